/*
 * Wraps the dtc_code_main_item layout, a RelativeLayout root with two ImageViews and a TextView
 * held as typed final fields. Callers inflate through either inflate method, which ends in bind,
 * or call bind on a root they already have. bind resolves the three ids in order and builds the
 * binding only when all exist. Otherwise it throws, naming the first missing id.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class DtcCodeMainItemBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dtcCodeMarkImage;

  @NonNull
  public final ImageView dtcCodeStateImage;

  @NonNull
  public final TextView dtcCodeTitle;

  private DtcCodeMainItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dtcCodeMarkImage, @NonNull ImageView dtcCodeStateImage,
      @NonNull TextView dtcCodeTitle) {
    this.rootView = rootView;
    this.dtcCodeMarkImage = dtcCodeMarkImage;
    this.dtcCodeStateImage = dtcCodeStateImage;
    this.dtcCodeTitle = dtcCodeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtcCodeMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtcCodeMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater uses parent only for layout params; the explicit addView
    // attaches the root when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dtc_code_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtcCodeMainItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set ahead of each lookup, so if dtc_code_state_image is missing while
    // dtc_code_mark_image is found, id names dtc_code_state_image and dtc_code_title is not
    // searched.
    missingId: {
      id = R.id.dtc_code_mark_image;
      ImageView dtcCodeMarkImage = ViewBindings.findChildViewById(rootView, id);
      if (dtcCodeMarkImage == null) {
        break missingId;
      }

      id = R.id.dtc_code_state_image;
      ImageView dtcCodeStateImage = ViewBindings.findChildViewById(rootView, id);
      if (dtcCodeStateImage == null) {
        break missingId;
      }

      id = R.id.dtc_code_title;
      TextView dtcCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (dtcCodeTitle == null) {
        break missingId;
      }

      // Reached only when all three views are found; the root must be a RelativeLayout for the
      // cast to succeed.
      return new DtcCodeMainItemBinding((RelativeLayout) rootView, dtcCodeMarkImage,
          dtcCodeStateImage, dtcCodeTitle);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
