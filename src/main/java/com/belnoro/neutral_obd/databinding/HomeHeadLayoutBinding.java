/*
 * Holds typed references to the views of the home_head_layout resource, so callers reach the
 * connection tip, the ripple view, the speed texts, the top-bar images and the CircleProgress
 * through fields instead of repeated lookups. Callers either inflate the layout through one of the
 * two inflate methods, both of which end in bind, or call bind on a view tree they already have.
 * bind looks up each child by id in a fixed order, stops at the first one that is absent and
 * throws. A returned instance therefore has every field set and never holds a partial set of
 * views.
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
import com.belnoro.neutral_obd.module.home.view.CircleProgress;
import com.belnoro.neutral_obd.popupwindow.PFRippleView.WaterRippleView;

public final class HomeHeadLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is the same LinearLayout object later stored in homeHeadView,
   * because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView connectTitleTip;

  @NonNull
  public final WaterRippleView gifLoadView;

  @NonNull
  public final LinearLayout homeHeadDongHuaView;

  @NonNull
  public final TextView homeHeadNameTitle;

  @NonNull
  public final TextView homeHeadNameVin;

  @NonNull
  public final RelativeLayout homeHeadSpeedView;

  @NonNull
  public final TextView homeHeadSpeedViewUnit;

  @NonNull
  public final TextView homeHeadSpeedViewValue;

  @NonNull
  public final LinearLayout homeHeadStateView;

  @NonNull
  public final RelativeLayout homeHeadTopView;

  @NonNull
  public final ImageView homeHeadTopViewLeftImage;

  @NonNull
  public final ImageView homeHeadTopViewRightImage;

  @NonNull
  public final TextView homeHeadTopViewTitle;

  /**
   * Not filled by an id lookup: bind stores the root view itself here, so this field and getRoot()
   * return one object.
   */
  @NonNull
  public final LinearLayout homeHeadView;

  @NonNull
  public final CircleProgress mainSpeedCircleProgress;

  /**
   * Private, so an instance can only be obtained through bind or the inflate methods that call it;
   * the constructor only stores the references and checks nothing.
   */
  private HomeHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView connectTitleTip, @NonNull WaterRippleView gifLoadView,
      @NonNull LinearLayout homeHeadDongHuaView, @NonNull TextView homeHeadNameTitle,
      @NonNull TextView homeHeadNameVin, @NonNull RelativeLayout homeHeadSpeedView,
      @NonNull TextView homeHeadSpeedViewUnit, @NonNull TextView homeHeadSpeedViewValue,
      @NonNull LinearLayout homeHeadStateView, @NonNull RelativeLayout homeHeadTopView,
      @NonNull ImageView homeHeadTopViewLeftImage, @NonNull ImageView homeHeadTopViewRightImage,
      @NonNull TextView homeHeadTopViewTitle, @NonNull LinearLayout homeHeadView,
      @NonNull CircleProgress mainSpeedCircleProgress) {
    this.rootView = rootView;
    this.connectTitleTip = connectTitleTip;
    this.gifLoadView = gifLoadView;
    this.homeHeadDongHuaView = homeHeadDongHuaView;
    this.homeHeadNameTitle = homeHeadNameTitle;
    this.homeHeadNameVin = homeHeadNameVin;
    this.homeHeadSpeedView = homeHeadSpeedView;
    this.homeHeadSpeedViewUnit = homeHeadSpeedViewUnit;
    this.homeHeadSpeedViewValue = homeHeadSpeedViewValue;
    this.homeHeadStateView = homeHeadStateView;
    this.homeHeadTopView = homeHeadTopView;
    this.homeHeadTopViewLeftImage = homeHeadTopViewLeftImage;
    this.homeHeadTopViewRightImage = homeHeadTopViewRightImage;
    this.homeHeadTopViewTitle = homeHeadTopViewTitle;
    this.homeHeadView = homeHeadView;
    this.mainSpeedCircleProgress = mainSpeedCircleProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must add it somewhere itself.
   */
  @NonNull
  public static HomeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException. When it is false, parent only supplies layout params during inflation.
   */
  @NonNull
  public static HomeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root rather than
    // parent, which bind needs in order to cast it; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.home_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view under rootView by id and throws NullPointerException naming the
   * first id that is not found. rootView must be a LinearLayout, or the casts raise
   * ClassCastException.
   */
  @NonNull
  public static HomeHeadLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each of the fourteen lookups, so after a break it still holds the id
    // that failed. For example, if connect_title_tip is found but gif_load_view is not, id equals
    // R.id.gif_load_view and the message names that resource. When several views are missing, only
    // the first one in this order is reported.
    missingId: {
      id = R.id.connect_title_tip;
      TextView connectTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (connectTitleTip == null) {
        break missingId;
      }

      id = R.id.gif_load_view;
      WaterRippleView gifLoadView = ViewBindings.findChildViewById(rootView, id);
      if (gifLoadView == null) {
        break missingId;
      }

      id = R.id.home_head_dong_hua_view;
      LinearLayout homeHeadDongHuaView = ViewBindings.findChildViewById(rootView, id);
      if (homeHeadDongHuaView == null) {
        break missingId;
      }

      id = R.id.home_head_name_title;
      TextView homeHeadNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeHeadNameTitle == null) {
        break missingId;
      }

      id = R.id.home_head_name_vin;
      TextView homeHeadNameVin = ViewBindings.findChildViewById(rootView, id);
      if (homeHeadNameVin == null) {
        break missingId;
      }

      id = R.id.home_head_speed_view;
      RelativeLayout homeHeadSpeedView = ViewBindings.findChildViewById(rootView, id);
      if (homeHeadSpeedView == null) {
        break missingId;
      }

      id = R.id.home_head_speed_view_unit;
      TextView homeHeadSpeedViewUnit = ViewBindings.findChildViewById(rootView, id);
      if (homeHeadSpeedViewUnit == null) {
        break missingId;
      }

      id = R.id.home_head_speed_view_value;
      TextView homeHeadSpeedViewValue = ViewBindings.findChildViewById(rootView, id);
      if (homeHeadSpeedViewValue == null) {
        break missingId;
      }

      id = R.id.home_head_state_view;
      LinearLayout homeHeadStateView = ViewBindings.findChildViewById(rootView, id);
      if (homeHeadStateView == null) {
        break missingId;
      }

      id = R.id.home_head_top_view;
      RelativeLayout homeHeadTopView = ViewBindings.findChildViewById(rootView, id);
      if (homeHeadTopView == null) {
        break missingId;
      }

      id = R.id.home_head_top_view_left_image;
      ImageView homeHeadTopViewLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (homeHeadTopViewLeftImage == null) {
        break missingId;
      }

      id = R.id.home_head_top_view_right_image;
      ImageView homeHeadTopViewRightImage = ViewBindings.findChildViewById(rootView, id);
      if (homeHeadTopViewRightImage == null) {
        break missingId;
      }

      id = R.id.home_head_top_view_title;
      TextView homeHeadTopViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeHeadTopViewTitle == null) {
        break missingId;
      }

      // The root itself serves as homeHeadView. No search is made, so this step cannot take the
      // missing-id path, but it does fail with ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout homeHeadView = (LinearLayout) rootView;

      id = R.id.main_speed_circle_progress;
      CircleProgress mainSpeedCircleProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainSpeedCircleProgress == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the root is passed twice, as
      // rootView and as homeHeadView.
      return new HomeHeadLayoutBinding((LinearLayout) rootView, connectTitleTip, gifLoadView,
          homeHeadDongHuaView, homeHeadNameTitle, homeHeadNameVin, homeHeadSpeedView,
          homeHeadSpeedViewUnit, homeHeadSpeedViewValue, homeHeadStateView, homeHeadTopView,
          homeHeadTopViewLeftImage, homeHeadTopViewRightImage, homeHeadTopViewTitle, homeHeadView,
          mainSpeedCircleProgress);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads "Missing required view with ID: <package>:id/<entry>" instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
