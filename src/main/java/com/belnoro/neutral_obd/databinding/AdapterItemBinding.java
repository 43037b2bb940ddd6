/*
 * Binds the adapter_item layout: a LinearLayout root with a RelativeLayout under id device_select
 * and a TextView under id id_name. inflate(inflater, parent, false) reads the layout with a parent
 * for layout params but does not attach it. bind then looks up both views and throws a
 * NullPointerException naming whichever one is missing first.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class AdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * AdapterItemGetBinding declares the same two ids and types but inflates a different layout
   * file.
   */
  @NonNull
  public final RelativeLayout deviceSelect;

  @NonNull
  public final TextView idName;

  private AdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout deviceSelect, @NonNull TextView idName) {
    this.rootView = rootView;
    this.deviceSelect = deviceSelect;
    this.idName = idName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the row's LinearLayout rather than parent, which the cast in
    // bind needs.
    View root = inflater.inflate(R.layout.adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If device_select is missing, id is R.id.device_select at the break and id_name is never
    // searched.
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

      // The cast requires the layout root to be a LinearLayout.
      return new AdapterItemBinding((LinearLayout) rootView, deviceSelect, idName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
