/*
 * Binds the bottom layout, a LinearLayout root holding three LinearLayouts, two ImageButtons and a
 * TextView, and exposes them as public final fields. inflate loads the layout unattached, adds it
 * to the parent when asked, then calls bind. bind looks up the six children in declaration order
 * and only constructs the object when every one is present, otherwise throwing with the first
 * missing ID.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class BottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idLayoutCarInfo;

  @NonNull
  public final LinearLayout idLayoutShouYe;

  @NonNull
  public final ImageButton idTabCarInfoImg;

  @NonNull
  public final LinearLayout idTabConnectDevice;

  @NonNull
  public final ImageButton idTabZhuImg;

  @NonNull
  public final TextView textViewConnect;

  /**
   * Private, so instances only come from bind after all six views were found.
   */
  private BottomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout idLayoutCarInfo,
      @NonNull LinearLayout idLayoutShouYe, @NonNull ImageButton idTabCarInfoImg,
      @NonNull LinearLayout idTabConnectDevice, @NonNull ImageButton idTabZhuImg,
      @NonNull TextView textViewConnect) {
    this.rootView = rootView;
    this.idLayoutCarInfo = idLayoutCarInfo;
    this.idLayoutShouYe = idLayoutShouYe;
    this.idTabCarInfoImg = idTabCarInfoImg;
    this.idTabConnectDevice = idTabConnectDevice;
    this.idTabZhuImg = idTabZhuImg;
    this.textViewConnect = textViewConnect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no LayoutParams until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent, so the value handed to bind is
    // always the layout's LinearLayout root and not the parent.
    View root = inflater.inflate(R.layout.bottom, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.id_layout_car_info;
      // The result is cast to the declared type on assignment; a view with this ID of another
      // class throws ClassCastException rather than reaching the missing-view path.
      LinearLayout idLayoutCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (idLayoutCarInfo == null) {
        break missingId;
      }

      id = R.id.id_layout_shou_ye;
      LinearLayout idLayoutShouYe = ViewBindings.findChildViewById(rootView, id);
      if (idLayoutShouYe == null) {
        break missingId;
      }

      id = R.id.id_tab_car_info_img;
      ImageButton idTabCarInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (idTabCarInfoImg == null) {
        break missingId;
      }

      id = R.id.id_tab_connect_device;
      LinearLayout idTabConnectDevice = ViewBindings.findChildViewById(rootView, id);
      if (idTabConnectDevice == null) {
        break missingId;
      }

      id = R.id.id_tab_zhu_img;
      ImageButton idTabZhuImg = ViewBindings.findChildViewById(rootView, id);
      if (idTabZhuImg == null) {
        break missingId;
      }

      id = R.id.textView_connect;
      TextView textViewConnect = ViewBindings.findChildViewById(rootView, id);
      if (textViewConnect == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root must be a LinearLayout for
      // the cast.
      return new BottomBinding((LinearLayout) rootView, idLayoutCarInfo, idLayoutShouYe,
          idTabCarInfoImg, idTabConnectDevice, idTabZhuImg, textViewConnect);
    }
    // Example: if id_tab_connect_device is missing, the three earlier lookups succeed, id holds
    // R.id.id_tab_connect_device, and id_tab_zhu_img and textView_connect are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
