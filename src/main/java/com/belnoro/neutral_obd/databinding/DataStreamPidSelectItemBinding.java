/*
 * Binds the data_stream_pid_select_item layout, a LinearLayout root holding an ImageView and a
 * TextView, to final fields. Both inflate overloads end in bind, which finds the two children by
 * ID. It builds the holder only if both exist and otherwise throws with the missing ID's resource
 * name.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class DataStreamPidSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pidSelectMarkImage;

  @NonNull
  public final TextView pidSelectMarkName;

  private DataStreamPidSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pidSelectMarkImage, @NonNull TextView pidSelectMarkName) {
    this.rootView = rootView;
    this.pidSelectMarkImage = pidSelectMarkImage;
    this.pidSelectMarkName = pidSelectMarkName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataStreamPidSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataStreamPidSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the item root itself is returned; with attachToParent true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.data_stream_pid_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataStreamPidSelectItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // pid_select_mark_image is checked first, so when both children are absent the image's ID is
    // the one reported.
    missingId: {
      id = R.id.pid_select_mark_image;
      // Assigning the result to ImageView throws ClassCastException if the view under this ID is
      // another type.
      ImageView pidSelectMarkImage = ViewBindings.findChildViewById(rootView, id);
      if (pidSelectMarkImage == null) {
        break missingId;
      }

      id = R.id.pid_select_mark_name;
      TextView pidSelectMarkName = ViewBindings.findChildViewById(rootView, id);
      if (pidSelectMarkName == null) {
        break missingId;
      }

      // Throws ClassCastException here if rootView is not a LinearLayout.
      return new DataStreamPidSelectItemBinding((LinearLayout) rootView, pidSelectMarkImage,
          pidSelectMarkName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
