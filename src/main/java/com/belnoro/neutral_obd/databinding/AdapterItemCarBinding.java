/*
 * Binds the adapter_item_car layout: a LinearLayout root with the device_select RelativeLayout,
 * the id_name TextView and the pid_select_mark_image ImageView. inflate reads the layout without
 * attaching and passes the root to bind. bind searches the three ids in that order and throws a
 * NullPointerException naming the first one absent.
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

public final class AdapterItemCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout deviceSelect;

  @NonNull
  public final TextView idName;

  /**
   * The only field beyond those in AdapterItemBinding; this binding only finds it and changes
   * neither its visibility nor its image.
   */
  @NonNull
  public final ImageView pidSelectMarkImage;

  private AdapterItemCarBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout deviceSelect, @NonNull TextView idName,
      @NonNull ImageView pidSelectMarkImage) {
    this.rootView = rootView;
    this.deviceSelect = deviceSelect;
    this.idName = idName;
    this.pidSelectMarkImage = pidSelectMarkImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the LinearLayout root; parent, when given, only supplies
    // layout params until the addView below.
    View root = inflater.inflate(R.layout.adapter_item_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if only pid_select_mark_image is missing, the first two lookups succeed, id
    // ends as R.id.pid_select_mark_image, and the exception names that resource.
    missingId: {
      id = R.id.device_select;
      RelativeLayout deviceSelect = ViewBindings.findChildViewById(rootView, id);
      if (deviceSelect == null) {
        break missingId;
      }

      id = R.id.id_name;
      TextView idName = ViewBindings.findChildViewById(rootView, id);
      if (idName == null) {
        break missingId;
      }

      id = R.id.pid_select_mark_image;
      ImageView pidSelectMarkImage = ViewBindings.findChildViewById(rootView, id);
      if (pidSelectMarkImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; all three lookups have succeeded
      // by this point.
      return new AdapterItemCarBinding((LinearLayout) rootView, deviceSelect, idName,
          pidSelectMarkImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
