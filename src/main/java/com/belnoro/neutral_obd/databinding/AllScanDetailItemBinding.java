/*
 * Binds the all_scan_detail_item layout, a RelativeLayout root with one plain View, two TextViews
 * and two ImageViews, to public final fields. inflate loads the layout without attaching it, adds
 * it to the parent only on request, then delegates to bind. bind checks the five children one by
 * one and constructs the object only once all exist, throwing with the first missing ID otherwise.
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

public final class AllScanDetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so whatever kind of view carries all_scan_detail_back is accepted without
   * a cast failure.
   */
  @NonNull
  public final View allScanDetailBack;

  @NonNull
  public final TextView allScanDetailMoreMessage;

  @NonNull
  public final TextView allScanDetailName;

  @NonNull
  public final ImageView allScanDetailNextImg;

  @NonNull
  public final ImageView allScanDetailStateImg;

  /**
   * Private; every instance comes from bind, which has confirmed each argument is non-null.
   */
  private AllScanDetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View allScanDetailBack, @NonNull TextView allScanDetailMoreMessage,
      @NonNull TextView allScanDetailName, @NonNull ImageView allScanDetailNextImg,
      @NonNull ImageView allScanDetailStateImg) {
    this.rootView = rootView;
    this.allScanDetailBack = allScanDetailBack;
    this.allScanDetailMoreMessage = allScanDetailMoreMessage;
    this.allScanDetailName = allScanDetailName;
    this.allScanDetailNextImg = allScanDetailNextImg;
    this.allScanDetailStateImg = allScanDetailStateImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllScanDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), leaving the root without a parent and without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllScanDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attaching here would make
    // inflate return the parent, not the RelativeLayout that bind casts.
    View root = inflater.inflate(R.layout.all_scan_detail_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllScanDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.all_scan_detail_back;
      View allScanDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (allScanDetailBack == null) {
        break missingId;
      }

      id = R.id.all_scan_detail_more_message;
      TextView allScanDetailMoreMessage = ViewBindings.findChildViewById(rootView, id);
      if (allScanDetailMoreMessage == null) {
        break missingId;
      }

      id = R.id.all_scan_detail_name;
      TextView allScanDetailName = ViewBindings.findChildViewById(rootView, id);
      if (allScanDetailName == null) {
        break missingId;
      }

      id = R.id.all_scan_detail_next_img;
      ImageView allScanDetailNextImg = ViewBindings.findChildViewById(rootView, id);
      if (allScanDetailNextImg == null) {
        break missingId;
      }

      id = R.id.all_scan_detail_state_img;
      ImageView allScanDetailStateImg = ViewBindings.findChildViewById(rootView, id);
      if (allScanDetailStateImg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // RelativeLayout.
      return new AllScanDetailItemBinding((RelativeLayout) rootView, allScanDetailBack,
          allScanDetailMoreMessage, allScanDetailName, allScanDetailNextImg, allScanDetailStateImg);
    }
    // Example: if both all_scan_detail_name and all_scan_detail_state_img are missing, the block
    // exits at the name lookup, id holds R.id.all_scan_detail_name, and the state image is never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
