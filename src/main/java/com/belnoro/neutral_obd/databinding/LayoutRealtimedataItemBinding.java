/*
 * Binds layout_realtimedata_item, a LinearLayout root holding a RelativeLayout (device_select), a
 * TextView (id_name_mac) and an ImageView (id_select_device). The inflate methods hand the new
 * root to bind, which finds the three children in that order. It throws NullPointerException with
 * the resource name of the first missing one, so an instance always carries all three views.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class LayoutRealtimedataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout deviceSelect;

  @NonNull
  public final TextView idNameMac;

  @NonNull
  public final ImageView idSelectDevice;

  private LayoutRealtimedataItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout deviceSelect, @NonNull TextView idNameMac,
      @NonNull ImageView idSelectDevice) {
    this.rootView = rootView;
    this.deviceSelect = deviceSelect;
    this.idNameMac = idNameMac;
    this.idSelectDevice = idSelectDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRealtimedataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRealtimedataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the LinearLayout root itself for bind to cast. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_realtimedata_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRealtimedataItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. For example, if device_select is present but id_name_mac is
    // not, the break leaves id at R.id.id_name_mac and that name is reported.
    missingId: {
      id = R.id.device_select;
      RelativeLayout deviceSelect = ViewBindings.findChildViewById(rootView, id);
      if (deviceSelect == null) {
        break missingId;
      }

      id = R.id.id_name_mac;
      TextView idNameMac = ViewBindings.findChildViewById(rootView, id);
      if (idNameMac == null) {
        break missingId;
      }

      id = R.id.id_select_device;
      ImageView idSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (idSelectDevice == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast happens only after all three children were
      // found.
      return new LayoutRealtimedataItemBinding((LinearLayout) rootView, deviceSelect, idNameMac,
          idSelectDevice);
    }
    // Resolves the failing numeric id to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
