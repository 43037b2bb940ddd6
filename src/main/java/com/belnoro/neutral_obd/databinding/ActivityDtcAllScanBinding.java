/*
 * Binds the layout that lists scanned trouble codes. It has a RelativeLayout root, a RecyclerView,
 * an image button and six LinearLayouts that include two bottom bars and three button areas. Both
 * inflate overloads end in bind. bind walks the eight child IDs in order and stores each found
 * view in a final public field. If any one of them is absent, a NullPointerException names the
 * first missing ID and no holder is returned.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class ActivityDtcAllScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView allScanDtcRecyclerView;

  /**
   * This button area is a LinearLayout rather than a Button, so any click handling is set on the
   * layout itself.
   */
  @NonNull
  public final LinearLayout clearDtcCodeButton;

  @NonNull
  public final LinearLayout dtcBottomButtonView;

  /**
   * dtcBottomButtonView and dtcBottomButtonView2 are separate IDs, and both must be present for
   * bind to succeed.
   */
  @NonNull
  public final LinearLayout dtcBottomButtonView2;

  @NonNull
  public final LinearLayout dtcNavTitle;

  @NonNull
  public final ImageButton imageViewBackSet;

  @NonNull
  public final LinearLayout refreshDtcCodeButton;

  /**
   * This is paired with refreshDtcCodeButton under its own ID. A layout that has only one of them
   * fails in bind.
   */
  @NonNull
  public final LinearLayout refreshDtcCodeButton2;

  /**
   * This constructor is private, so bind is the only way to get a holder. Its arguments are
   * already checked as non-null.
   */
  private ActivityDtcAllScanBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView allScanDtcRecyclerView, @NonNull LinearLayout clearDtcCodeButton,
      @NonNull LinearLayout dtcBottomButtonView, @NonNull LinearLayout dtcBottomButtonView2,
      @NonNull LinearLayout dtcNavTitle, @NonNull ImageButton imageViewBackSet,
      @NonNull LinearLayout refreshDtcCodeButton, @NonNull LinearLayout refreshDtcCodeButton2) {
    this.rootView = rootView;
    this.allScanDtcRecyclerView = allScanDtcRecyclerView;
    this.clearDtcCodeButton = clearDtcCodeButton;
    this.dtcBottomButtonView = dtcBottomButtonView;
    this.dtcBottomButtonView2 = dtcBottomButtonView2;
    this.dtcNavTitle = dtcNavTitle;
    this.imageViewBackSet = imageViewBackSet;
    this.refreshDtcCodeButton = refreshDtcCodeButton;
    this.refreshDtcCodeButton2 = refreshDtcCodeButton2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDtcAllScanBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no container. The root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDtcAllScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. Attaching, if requested,
    // follows explicitly.
    View root = inflater.inflate(R.layout.activity_dtc_all_scan, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDtcAllScanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The order of the lookups sets the reported ID. If both bottom bars are absent,
    // dtc_bottom_button_view is the one named, because it is checked first.
    missingId: {
      id = R.id.all_scan_dtc_recycler_view;
      RecyclerView allScanDtcRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allScanDtcRecyclerView == null) {
        break missingId;
      }

      id = R.id.clear_dtc_code_button;
      LinearLayout clearDtcCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (clearDtcCodeButton == null) {
        break missingId;
      }

      id = R.id.dtc_bottom_button_view;
      LinearLayout dtcBottomButtonView = ViewBindings.findChildViewById(rootView, id);
      if (dtcBottomButtonView == null) {
        break missingId;
      }

      id = R.id.dtc_bottom_button_view_2;
      LinearLayout dtcBottomButtonView2 = ViewBindings.findChildViewById(rootView, id);
      if (dtcBottomButtonView2 == null) {
        break missingId;
      }

      id = R.id.dtc_nav_title;
      LinearLayout dtcNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (dtcNavTitle == null) {
        break missingId;
      }

      id = R.id.imageView_back_set;
      ImageButton imageViewBackSet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackSet == null) {
        break missingId;
      }

      id = R.id.refresh_dtc_code_button;
      LinearLayout refreshDtcCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshDtcCodeButton == null) {
        break missingId;
      }

      // This is the last of the eight lookups. Passing it means every earlier local is non-null.
      id = R.id.refresh_dtc_code_button_2;
      LinearLayout refreshDtcCodeButton2 = ViewBindings.findChildViewById(rootView, id);
      if (refreshDtcCodeButton2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. The constructor arguments
      // follow its parameter order.
      return new ActivityDtcAllScanBinding((RelativeLayout) rootView, allScanDtcRecyclerView,
          clearDtcCodeButton, dtcBottomButtonView, dtcBottomButtonView2, dtcNavTitle,
          imageViewBackSet, refreshDtcCodeButton, refreshDtcCodeButton2);
    }
    // Only a break reaches this line. getResourceName gives the failing ID in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
