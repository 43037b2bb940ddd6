/*
 * Binds the views of the activity_cn_check_result layout to typed, final fields so callers reach
 * them without their own findViewById calls. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or passes an already inflated tree straight to
 * bind. bind looks up all twenty-nine child views by id and throws at the first one it cannot
 * find. Otherwise it passes every view plus the root to the private constructor. The object holds
 * only these references and keeps no other state.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every public field is
 * final and assigned once in the constructor, so a binding never points at a different view after
 * it is created.
 */
public final class ActivityCnCheckResultBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot. bind casts the
   * view it is given to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below matches one id in the layout. Because bind reaches the
   * constructor only after every lookup returned non-null, none of these fields is ever null.
   */
  @NonNull
  public final CardView checkCarImCard;

  @NonNull
  public final CardView checkCarInfoCard;

  @NonNull
  public final TextView checkCarInfoObdTitle;

  @NonNull
  public final TextView checkCarInfoVinTitle;

  @NonNull
  public final CardView checkCarMilCard;

  @NonNull
  public final TextView checkDtcNumberTitle;

  /**
   * This bad/good pair, like the later on/off, bad/good and fail/success pairs, is bound as two
   * independent views. This class sets no visibility on either one.
   */
  @NonNull
  public final ImageView checkFinalBadImage;

  @NonNull
  public final ImageView checkFinalGoodImage;

  @NonNull
  public final CardView checkFinalResultCard;

  @NonNull
  public final ImageView checkImCatalyzerImage;

  @NonNull
  public final ImageView checkImEgrVvtImage;

  @NonNull
  public final ImageView checkImOxygenHeatImage;

  @NonNull
  public final ImageView checkImOxygenImage;

  @NonNull
  public final ImageView checkImWuImage;

  @NonNull
  public final ImageView checkImYouImage;

  @NonNull
  public final ImageView checkMilOffImage;

  @NonNull
  public final ImageView checkMilOnImage;

  @NonNull
  public final TextView checkMilTitle;

  @NonNull
  public final ImageView checkObdBadImage;

  @NonNull
  public final ImageView checkObdLightBadImageview;

  @NonNull
  public final ImageView checkObdLightGoodImageview;

  @NonNull
  public final ImageView checkObdNotFoundImage;

  @NonNull
  public final CardView checkResultMessageCard;

  @NonNull
  public final LinearLayout checkResultObdDtcNumberView;

  @NonNull
  public final LinearLayout checkResultObdLightOnView;

  @NonNull
  public final LinearLayout checkResultObdLightStateView;

  @NonNull
  public final ImageView checkTongXunFailImage;

  @NonNull
  public final ImageView checkTongXunSuccessImage;

  /**
   * Bound from imageView_back_set, an id name ActivityConnectBinding also looks up. Both use the
   * same R.id constant, but each binding searches only its own tree.
   */
  @NonNull
  public final ImageButton imageViewBackSet;

  /**
   * Private, so bind is the only way to get an instance and every argument has already been found.
   * Arguments are positional and many share a type, so a swap in the call at the end of bind would
   * still compile.
   */
  private ActivityCnCheckResultBinding(@NonNull LinearLayout rootView,
      @NonNull CardView checkCarImCard, @NonNull CardView checkCarInfoCard,
      @NonNull TextView checkCarInfoObdTitle, @NonNull TextView checkCarInfoVinTitle,
      @NonNull CardView checkCarMilCard, @NonNull TextView checkDtcNumberTitle,
      @NonNull ImageView checkFinalBadImage, @NonNull ImageView checkFinalGoodImage,
      @NonNull CardView checkFinalResultCard, @NonNull ImageView checkImCatalyzerImage,
      @NonNull ImageView checkImEgrVvtImage, @NonNull ImageView checkImOxygenHeatImage,
      @NonNull ImageView checkImOxygenImage, @NonNull ImageView checkImWuImage,
      @NonNull ImageView checkImYouImage, @NonNull ImageView checkMilOffImage,
      @NonNull ImageView checkMilOnImage, @NonNull TextView checkMilTitle,
      @NonNull ImageView checkObdBadImage, @NonNull ImageView checkObdLightBadImageview,
      @NonNull ImageView checkObdLightGoodImageview, @NonNull ImageView checkObdNotFoundImage,
      @NonNull CardView checkResultMessageCard, @NonNull LinearLayout checkResultObdDtcNumberView,
      @NonNull LinearLayout checkResultObdLightOnView,
      @NonNull LinearLayout checkResultObdLightStateView,
      @NonNull ImageView checkTongXunFailImage, @NonNull ImageView checkTongXunSuccessImage,
      @NonNull ImageButton imageViewBackSet) {
    this.rootView = rootView;
    this.checkCarImCard = checkCarImCard;
    this.checkCarInfoCard = checkCarInfoCard;
    this.checkCarInfoObdTitle = checkCarInfoObdTitle;
    this.checkCarInfoVinTitle = checkCarInfoVinTitle;
    this.checkCarMilCard = checkCarMilCard;
    this.checkDtcNumberTitle = checkDtcNumberTitle;
    this.checkFinalBadImage = checkFinalBadImage;
    this.checkFinalGoodImage = checkFinalGoodImage;
    this.checkFinalResultCard = checkFinalResultCard;
    this.checkImCatalyzerImage = checkImCatalyzerImage;
    this.checkImEgrVvtImage = checkImEgrVvtImage;
    this.checkImOxygenHeatImage = checkImOxygenHeatImage;
    this.checkImOxygenImage = checkImOxygenImage;
    this.checkImWuImage = checkImWuImage;
    this.checkImYouImage = checkImYouImage;
    this.checkMilOffImage = checkMilOffImage;
    this.checkMilOnImage = checkMilOnImage;
    this.checkMilTitle = checkMilTitle;
    this.checkObdBadImage = checkObdBadImage;
    this.checkObdLightBadImageview = checkObdLightBadImageview;
    this.checkObdLightGoodImageview = checkObdLightGoodImageview;
    this.checkObdNotFoundImage = checkObdNotFoundImage;
    this.checkResultMessageCard = checkResultMessageCard;
    this.checkResultObdDtcNumberView = checkResultObdDtcNumberView;
    this.checkResultObdLightOnView = checkResultObdLightOnView;
    this.checkResultObdLightStateView = checkResultObdLightStateView;
    this.checkTongXunFailImage = checkTongXunFailImage;
    this.checkTongXunSuccessImage = checkTongXunSuccessImage;
    this.imageViewBackSet = imageViewBackSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The result is a detached tree the
   * caller must add itself, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityCnCheckResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false,
   * because the attach step calls parent.addView directly.
   */
  @NonNull
  public static ActivityCnCheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent. When parent is given, it still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_cn_check_result, parent, false);
    if (attachToParent) {
      // Adding the view here gives the same tree as attaching in the inflater, while root still
      // refers to the layout's top view, which bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that every required view exists under rootView and builds the binding. Lookups run in
   * field order and the first missing id stops the rest, so when several are missing only the
   * earliest is reported.
   */
  @NonNull
  public static ActivityCnCheckResultBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is assigned before each lookup so that, after a
    // break, it still names the view that was not found.
    int id;
    // Labeled block used as a forward jump. A failed lookup breaks out to the error code; only the
    // full success path returns from inside the block.
    missingId: {
      // Each lookup is cast to the declared type of its local variable. A view with the right id
      // but an incompatible class therefore fails with a ClassCastException, not the missing-view
      // error.
      id = R.id.check_car_im_card;
      CardView checkCarImCard = ViewBindings.findChildViewById(rootView, id);
      // A null result means the id is absent from this tree. Breaking here leaves id set to
      // R.id.check_car_im_card, which the code after the block turns into a name.
      if (checkCarImCard == null) {
        break missingId;
      }

      id = R.id.check_car_info_card;
      CardView checkCarInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (checkCarInfoCard == null) {
        break missingId;
      }

      id = R.id.check_car_info_obd_title;
      TextView checkCarInfoObdTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkCarInfoObdTitle == null) {
        break missingId;
      }

      id = R.id.check_car_info_vin_title;
      TextView checkCarInfoVinTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkCarInfoVinTitle == null) {
        break missingId;
      }

      id = R.id.check_car_mil_card;
      CardView checkCarMilCard = ViewBindings.findChildViewById(rootView, id);
      if (checkCarMilCard == null) {
        break missingId;
      }

      id = R.id.check_dtc_number_title;
      TextView checkDtcNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkDtcNumberTitle == null) {
        break missingId;
      }

      id = R.id.check_final_bad_image;
      ImageView checkFinalBadImage = ViewBindings.findChildViewById(rootView, id);
      if (checkFinalBadImage == null) {
        break missingId;
      }

      id = R.id.check_final_good_image;
      ImageView checkFinalGoodImage = ViewBindings.findChildViewById(rootView, id);
      if (checkFinalGoodImage == null) {
        break missingId;
      }

      id = R.id.check_final_result_card;
      CardView checkFinalResultCard = ViewBindings.findChildViewById(rootView, id);
      if (checkFinalResultCard == null) {
        break missingId;
      }

      id = R.id.check_im_catalyzer_image;
      ImageView checkImCatalyzerImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImCatalyzerImage == null) {
        break missingId;
      }

      id = R.id.check_im_egr_vvt_image;
      ImageView checkImEgrVvtImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImEgrVvtImage == null) {
        break missingId;
      }

      id = R.id.check_im_oxygen_heat_image;
      ImageView checkImOxygenHeatImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImOxygenHeatImage == null) {
        break missingId;
      }

      id = R.id.check_im_oxygen_image;
      ImageView checkImOxygenImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImOxygenImage == null) {
        break missingId;
      }

      id = R.id.check_im_wu_image;
      ImageView checkImWuImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImWuImage == null) {
        break missingId;
      }

      id = R.id.check_im_you_image;
      ImageView checkImYouImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImYouImage == null) {
        break missingId;
      }

      id = R.id.check_mil_off_image;
      ImageView checkMilOffImage = ViewBindings.findChildViewById(rootView, id);
      if (checkMilOffImage == null) {
        break missingId;
      }

      id = R.id.check_mil_on_image;
      ImageView checkMilOnImage = ViewBindings.findChildViewById(rootView, id);
      if (checkMilOnImage == null) {
        break missingId;
      }

      id = R.id.check_mil_title;
      TextView checkMilTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkMilTitle == null) {
        break missingId;
      }

      id = R.id.check_obd_bad_image;
      ImageView checkObdBadImage = ViewBindings.findChildViewById(rootView, id);
      if (checkObdBadImage == null) {
        break missingId;
      }

      id = R.id.check_obd_light_bad_imageview;
      ImageView checkObdLightBadImageview = ViewBindings.findChildViewById(rootView, id);
      if (checkObdLightBadImageview == null) {
        break missingId;
      }

      id = R.id.check_obd_light_good_imageview;
      ImageView checkObdLightGoodImageview = ViewBindings.findChildViewById(rootView, id);
      if (checkObdLightGoodImageview == null) {
        break missingId;
      }

      id = R.id.check_obd_not_found_image;
      ImageView checkObdNotFoundImage = ViewBindings.findChildViewById(rootView, id);
      if (checkObdNotFoundImage == null) {
        break missingId;
      }

      id = R.id.check_result_message_card;
      CardView checkResultMessageCard = ViewBindings.findChildViewById(rootView, id);
      if (checkResultMessageCard == null) {
        break missingId;
      }

      id = R.id.check_result_obd_dtc_number_view;
      LinearLayout checkResultObdDtcNumberView = ViewBindings.findChildViewById(rootView, id);
      if (checkResultObdDtcNumberView == null) {
        break missingId;
      }

      id = R.id.check_result_obd_light_on_view;
      LinearLayout checkResultObdLightOnView = ViewBindings.findChildViewById(rootView, id);
      if (checkResultObdLightOnView == null) {
        break missingId;
      }

      id = R.id.check_result_obd_light_state_view;
      LinearLayout checkResultObdLightStateView = ViewBindings.findChildViewById(rootView, id);
      if (checkResultObdLightStateView == null) {
        break missingId;
      }

      id = R.id.check_tong_xun_fail_image;
      ImageView checkTongXunFailImage = ViewBindings.findChildViewById(rootView, id);
      if (checkTongXunFailImage == null) {
        break missingId;
      }

      id = R.id.check_tong_xun_success_image;
      ImageView checkTongXunSuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (checkTongXunSuccessImage == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-nine child views were found.
      id = R.id.imageView_back_set;
      ImageButton imageViewBackSet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackSet == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout is not checked like the child ids. A root of another
      // type throws ClassCastException here instead of producing the missing-view message.
      return new ActivityCnCheckResultBinding((LinearLayout) rootView, checkCarImCard,
          checkCarInfoCard, checkCarInfoObdTitle, checkCarInfoVinTitle, checkCarMilCard,
          checkDtcNumberTitle, checkFinalBadImage, checkFinalGoodImage, checkFinalResultCard,
          checkImCatalyzerImage, checkImEgrVvtImage, checkImOxygenHeatImage, checkImOxygenImage,
          checkImWuImage, checkImYouImage, checkMilOffImage, checkMilOnImage, checkMilTitle,
          checkObdBadImage, checkObdLightBadImageview, checkObdLightGoodImageview,
          checkObdNotFoundImage, checkResultMessageCard, checkResultObdDtcNumberView,
          checkResultObdLightOnView, checkResultObdLightStateView, checkTongXunFailImage,
          checkTongXunSuccessImage, imageViewBackSet);
    }
    // Reached only through a break. getResourceName turns the stored int back into its full
    // resource name; for example, a missing check_mil_title yields a name ending in
    // id/check_mil_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required view with a NullPointerException naming the id,
    // rather than leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
