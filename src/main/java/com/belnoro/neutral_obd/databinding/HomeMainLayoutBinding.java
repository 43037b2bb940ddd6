/*
 * Holds typed references to the ten child views of home_main_layout, nine LinearLayout entries and
 * one TextView title, under a LinearLayout root. The inflate methods inflate the resource and hand
 * the root to bind. bind finds each child by id in a fixed order and throws on the first one that
 * is absent, so an instance exists only with every field filled. No public field aliases the root;
 * getRoot is the only way to reach it.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class HomeMainLayoutBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the passed view to LinearLayout, so binding
   * a view of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeCarInfoView;

  @NonNull
  public final LinearLayout homeClearDtcView;

  @NonNull
  public final LinearLayout homeCnCheckView;

  @NonNull
  public final TextView homeDataStreamTitle;

  @NonNull
  public final LinearLayout homeDataStreamView;

  @NonNull
  public final LinearLayout homeDtcView;

  @NonNull
  public final LinearLayout homeFreezeView;

  @NonNull
  public final LinearLayout homeMilView;

  @NonNull
  public final LinearLayout homeSmokeView;

  @NonNull
  public final LinearLayout homeTestView;

  /**
   * Only bind calls this, and only after every lookup has succeeded; it stores the references as
   * given.
   */
  private HomeMainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeCarInfoView, @NonNull LinearLayout homeClearDtcView,
      @NonNull LinearLayout homeCnCheckView, @NonNull TextView homeDataStreamTitle,
      @NonNull LinearLayout homeDataStreamView, @NonNull LinearLayout homeDtcView,
      @NonNull LinearLayout homeFreezeView, @NonNull LinearLayout homeMilView,
      @NonNull LinearLayout homeSmokeView, @NonNull LinearLayout homeTestView) {
    this.rootView = rootView;
    this.homeCarInfoView = homeCarInfoView;
    this.homeClearDtcView = homeClearDtcView;
    this.homeCnCheckView = homeCnCheckView;
    this.homeDataStreamTitle = homeDataStreamTitle;
    this.homeDataStreamView = homeDataStreamView;
    this.homeDtcView = homeDtcView;
    this.homeFreezeView = homeFreezeView;
    this.homeMilView = homeMilView;
    this.homeSmokeView = homeSmokeView;
    this.homeTestView = homeTestView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: the returned root has no parent-derived layout params
   * and is not attached anywhere.
   */
  @NonNull
  public static HomeMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than parent. If
    // attachToParent is true and parent is null, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.home_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup and breaks on null, so after the block id names the
    // first missing view in this order. For example, if home_dtc_view and home_mil_view are both
    // absent, only home_dtc_view is reported, because its lookup runs first.
    missingId: {
      id = R.id.home_car_info_view;
      LinearLayout homeCarInfoView = ViewBindings.findChildViewById(rootView, id);
      if (homeCarInfoView == null) {
        break missingId;
      }

      id = R.id.home_clear_dtc_view;
      LinearLayout homeClearDtcView = ViewBindings.findChildViewById(rootView, id);
      if (homeClearDtcView == null) {
        break missingId;
      }

      id = R.id.home_cn_check_view;
      LinearLayout homeCnCheckView = ViewBindings.findChildViewById(rootView, id);
      if (homeCnCheckView == null) {
        break missingId;
      }

      id = R.id.home_data_stream_title;
      TextView homeDataStreamTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeDataStreamTitle == null) {
        break missingId;
      }

      id = R.id.home_data_stream_view;
      LinearLayout homeDataStreamView = ViewBindings.findChildViewById(rootView, id);
      if (homeDataStreamView == null) {
        break missingId;
      }

      id = R.id.home_dtc_view;
      LinearLayout homeDtcView = ViewBindings.findChildViewById(rootView, id);
      if (homeDtcView == null) {
        break missingId;
      }

      id = R.id.home_freeze_view;
      LinearLayout homeFreezeView = ViewBindings.findChildViewById(rootView, id);
      if (homeFreezeView == null) {
        break missingId;
      }

      id = R.id.home_mil_view;
      LinearLayout homeMilView = ViewBindings.findChildViewById(rootView, id);
      if (homeMilView == null) {
        break missingId;
      }

      id = R.id.home_smoke_view;
      LinearLayout homeSmokeView = ViewBindings.findChildViewById(rootView, id);
      if (homeSmokeView == null) {
        break missingId;
      }

      id = R.id.home_test_view;
      LinearLayout homeTestView = ViewBindings.findChildViewById(rootView, id);
      if (homeTestView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null.
      return new HomeMainLayoutBinding((LinearLayout) rootView, homeCarInfoView, homeClearDtcView,
          homeCnCheckView, homeDataStreamTitle, homeDataStreamView, homeDtcView, homeFreezeView,
          homeMilView, homeSmokeView, homeTestView);
    }
    // Converts the failing numeric id into its resource name for the exception message, so a
    // layout that lacks one of the ids fails with a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
