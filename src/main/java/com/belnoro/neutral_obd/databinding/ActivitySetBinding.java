/*
 * Holds typed references to the views of the activity_set layout, so callers can reach them
 * without doing their own ID lookups. Both inflate overloads inflate that layout detached, add it
 * to the given parent if asked, and then hand the root to bind. bind is also the entry point for a
 * view that was inflated some other way. It looks up 47 required child IDs in a fixed order and
 * stops at the first one that is not found, reporting that ID's resource name in a
 * NullPointerException. Only when every lookup succeeds does it cast the root to LinearLayout and
 * call the private constructor.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class ActivitySetBinding implements ViewBinding {
  /**
   * Top-level view of the layout. It is the view that bind searched for every child below, and
   * getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the private constructor. The only caller of that
   * constructor is bind, so every field holds a view found under rootView in the same bind call.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LinearLayout constraintLayout23;

  @NonNull
  public final LinearLayout constraintLayout24;

  /**
   * Three RelativeLayout fields share the connectselect name. This one maps to the ID
   * constraintLayout_connectselect, while the next maps to constraintLayoutConnectselect1, which
   * has no underscore, and the one after to constraintLayout_connectselect2.
   */
  @NonNull
  public final RelativeLayout constraintLayoutConnectselect;

  @NonNull
  public final RelativeLayout constraintLayoutConnectselect1;

  @NonNull
  public final RelativeLayout constraintLayoutConnectselect2;

  /**
   * Field names drop the underscores of their IDs. For example, imageView142 holds the view with
   * ID imageView14_2, and imageView4 holds the one whose ID is also imageView4.
   */
  @NonNull
  public final ImageView imageView142;

  @NonNull
  public final ImageView imageView143;

  @NonNull
  public final ImageView imageView151;

  @NonNull
  public final ImageView imageView152;

  @NonNull
  public final ImageView imageView153;

  @NonNull
  public final ImageView imageView154;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView341;

  @NonNull
  public final ImageView imageView342;

  @NonNull
  public final ImageView imageView343;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView44;

  @NonNull
  public final ImageView imageView45;

  @NonNull
  public final ImageView imageView51;

  @NonNull
  public final ImageView imageView52;

  @NonNull
  public final ImageView imageView53;

  @NonNull
  public final ImageView imageView64;

  @NonNull
  public final ImageView imageView65;

  @NonNull
  public final ImageView imageView84;

  @NonNull
  public final ImageView imageView85;

  /**
   * The only ImageButton in this binding. ActivitySmokeBinding looks up the same ID
   * imageView_back_set, but each binding finds its own instance under its own root.
   */
  @NonNull
  public final ImageButton imageViewBackSet;

  /**
   * Seven RelativeLayout rows found by the layout_* IDs. bind checks them after all the image
   * views, so a missing row is only reported when every earlier ID was found.
   */
  @NonNull
  public final RelativeLayout layoutAbout;

  @NonNull
  public final RelativeLayout layoutAlarm;

  @NonNull
  public final RelativeLayout layoutLanguage;

  @NonNull
  public final RelativeLayout layoutResetDefault;

  @NonNull
  public final RelativeLayout layoutSetContact;

  @NonNull
  public final RelativeLayout layoutSetSearch;

  @NonNull
  public final RelativeLayout layoutUnit;

  /**
   * The thirteen TextView fields from here on are checked last in bind. Their IDs, such as
   * textView15_2 or textView_sousuo_name, lose underscores in the same way as the image views.
   */
  @NonNull
  public final TextView textView152;

  @NonNull
  public final TextView textView153;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView351;

  @NonNull
  public final TextView textView352;

  @NonNull
  public final TextView textView353;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView textViewDanWeiZhi;

  @NonNull
  public final TextView textViewLanguage;

  @NonNull
  public final TextView textViewSousuoName;

  /**
   * Private, so a binding exists only after bind has found every view. It stores its arguments
   * into the same-named fields and does no checking of its own.
   */
  private ActivitySetBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull LinearLayout constraintLayout23,
      @NonNull LinearLayout constraintLayout24, @NonNull RelativeLayout constraintLayoutConnectselect,
      @NonNull RelativeLayout constraintLayoutConnectselect1,
      @NonNull RelativeLayout constraintLayoutConnectselect2, @NonNull ImageView imageView142,
      @NonNull ImageView imageView143, @NonNull ImageView imageView151,
      @NonNull ImageView imageView152, @NonNull ImageView imageView153,
      @NonNull ImageView imageView154, @NonNull ImageView imageView24,
      @NonNull ImageView imageView341, @NonNull ImageView imageView342,
      @NonNull ImageView imageView343, @NonNull ImageView imageView4, @NonNull ImageView imageView44,
      @NonNull ImageView imageView45, @NonNull ImageView imageView51, @NonNull ImageView imageView52,
      @NonNull ImageView imageView53, @NonNull ImageView imageView64, @NonNull ImageView imageView65,
      @NonNull ImageView imageView84, @NonNull ImageView imageView85,
      @NonNull ImageButton imageViewBackSet, @NonNull RelativeLayout layoutAbout,
      @NonNull RelativeLayout layoutAlarm, @NonNull RelativeLayout layoutLanguage,
      @NonNull RelativeLayout layoutResetDefault, @NonNull RelativeLayout layoutSetContact,
      @NonNull RelativeLayout layoutSetSearch, @NonNull RelativeLayout layoutUnit,
      @NonNull TextView textView152, @NonNull TextView textView153, @NonNull TextView textView25,
      @NonNull TextView textView351, @NonNull TextView textView352, @NonNull TextView textView353,
      @NonNull TextView textView45, @NonNull TextView textView5, @NonNull TextView textView65,
      @NonNull TextView textView85, @NonNull TextView textViewDanWeiZhi,
      @NonNull TextView textViewLanguage, @NonNull TextView textViewSousuoName) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout23 = constraintLayout23;
    this.constraintLayout24 = constraintLayout24;
    this.constraintLayoutConnectselect = constraintLayoutConnectselect;
    this.constraintLayoutConnectselect1 = constraintLayoutConnectselect1;
    this.constraintLayoutConnectselect2 = constraintLayoutConnectselect2;
    this.imageView142 = imageView142;
    this.imageView143 = imageView143;
    this.imageView151 = imageView151;
    this.imageView152 = imageView152;
    this.imageView153 = imageView153;
    this.imageView154 = imageView154;
    this.imageView24 = imageView24;
    this.imageView341 = imageView341;
    this.imageView342 = imageView342;
    this.imageView343 = imageView343;
    this.imageView4 = imageView4;
    this.imageView44 = imageView44;
    this.imageView45 = imageView45;
    this.imageView51 = imageView51;
    this.imageView52 = imageView52;
    this.imageView53 = imageView53;
    this.imageView64 = imageView64;
    this.imageView65 = imageView65;
    this.imageView84 = imageView84;
    this.imageView85 = imageView85;
    this.imageViewBackSet = imageViewBackSet;
    this.layoutAbout = layoutAbout;
    this.layoutAlarm = layoutAlarm;
    this.layoutLanguage = layoutLanguage;
    this.layoutResetDefault = layoutResetDefault;
    this.layoutSetContact = layoutSetContact;
    this.layoutSetSearch = layoutSetSearch;
    this.layoutUnit = layoutUnit;
    this.textView152 = textView152;
    this.textView153 = textView153;
    this.textView25 = textView25;
    this.textView351 = textView351;
    this.textView352 = textView352;
    this.textView353 = textView353;
    this.textView45 = textView45;
    this.textView5 = textView5;
    this.textView65 = textView65;
    this.textView85 = textView85;
    this.textViewDanWeiZhi = textViewDanWeiZhi;
    this.textViewLanguage = textViewLanguage;
    this.textViewSousuoName = textViewSousuoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind, typed as LinearLayout because of the cast
    // there.
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout's root parameters are not resolved against a container,
    // and the result is left detached. The caller then has to place getRoot() somewhere, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The parent is still passed so
    // the root gets layout parameters built for that container. Attaching is done separately
    // below, because inflating with attachToRoot true would return the parent instead of the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block straight to the error path after it. The
    // only other way out is the return at its end, so the code after the block runs only when id
    // holds the ID that was not found.
    missingId: {
      // Lookups run in this fixed order. If both constraintLayout2 and layout_about were missing,
      // the exception would name constraintLayout2, because it is checked first.
      id = R.id.constraintLayout2;
      // findChildViewById searches the children of rootView and returns null when none has the ID.
      // The view type comes from the assignment, so a view of another class under this ID fails
      // with a ClassCastException here rather than with the missing-view error.
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout23;
      LinearLayout constraintLayout23 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout23 == null) {
        break missingId;
      }

      id = R.id.constraintLayout24;
      LinearLayout constraintLayout24 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout24 == null) {
        break missingId;
      }

      // This ID has an underscore before connectselect and the next one does not. They are
      // separate resources, and each must be present.
      id = R.id.constraintLayout_connectselect;
      RelativeLayout constraintLayoutConnectselect = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutConnectselect == null) {
        break missingId;
      }

      id = R.id.constraintLayoutConnectselect1;
      RelativeLayout constraintLayoutConnectselect1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutConnectselect1 == null) {
        break missingId;
      }

      id = R.id.constraintLayout_connectselect2;
      RelativeLayout constraintLayoutConnectselect2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutConnectselect2 == null) {
        break missingId;
      }

      // From here the image views are checked one by one. Any of them being absent stops bind
      // before any layout row or text view is looked up.
      id = R.id.imageView14_2;
      ImageView imageView142 = ViewBindings.findChildViewById(rootView, id);
      if (imageView142 == null) {
        break missingId;
      }

      id = R.id.imageView14_3;
      ImageView imageView143 = ViewBindings.findChildViewById(rootView, id);
      if (imageView143 == null) {
        break missingId;
      }

      id = R.id.imageView15_1;
      ImageView imageView151 = ViewBindings.findChildViewById(rootView, id);
      if (imageView151 == null) {
        break missingId;
      }

      id = R.id.imageView15_2;
      ImageView imageView152 = ViewBindings.findChildViewById(rootView, id);
      if (imageView152 == null) {
        break missingId;
      }

      id = R.id.imageView15_3;
      ImageView imageView153 = ViewBindings.findChildViewById(rootView, id);
      if (imageView153 == null) {
        break missingId;
      }

      id = R.id.imageView15_4;
      ImageView imageView154 = ViewBindings.findChildViewById(rootView, id);
      if (imageView154 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView34_1;
      ImageView imageView341 = ViewBindings.findChildViewById(rootView, id);
      if (imageView341 == null) {
        break missingId;
      }

      id = R.id.imageView34_2;
      ImageView imageView342 = ViewBindings.findChildViewById(rootView, id);
      if (imageView342 == null) {
        break missingId;
      }

      id = R.id.imageView34_3;
      ImageView imageView343 = ViewBindings.findChildViewById(rootView, id);
      if (imageView343 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView44;
      ImageView imageView44 = ViewBindings.findChildViewById(rootView, id);
      if (imageView44 == null) {
        break missingId;
      }

      id = R.id.imageView45;
      ImageView imageView45 = ViewBindings.findChildViewById(rootView, id);
      if (imageView45 == null) {
        break missingId;
      }

      id = R.id.imageView5_1;
      ImageView imageView51 = ViewBindings.findChildViewById(rootView, id);
      if (imageView51 == null) {
        break missingId;
      }

      id = R.id.imageView5_2;
      ImageView imageView52 = ViewBindings.findChildViewById(rootView, id);
      if (imageView52 == null) {
        break missingId;
      }

      id = R.id.imageView5_3;
      ImageView imageView53 = ViewBindings.findChildViewById(rootView, id);
      if (imageView53 == null) {
        break missingId;
      }

      id = R.id.imageView64;
      ImageView imageView64 = ViewBindings.findChildViewById(rootView, id);
      if (imageView64 == null) {
        break missingId;
      }

      id = R.id.imageView65;
      ImageView imageView65 = ViewBindings.findChildViewById(rootView, id);
      if (imageView65 == null) {
        break missingId;
      }

      id = R.id.imageView84;
      ImageView imageView84 = ViewBindings.findChildViewById(rootView, id);
      if (imageView84 == null) {
        break missingId;
      }

      id = R.id.imageView85;
      ImageView imageView85 = ViewBindings.findChildViewById(rootView, id);
      if (imageView85 == null) {
        break missingId;
      }

      // This lookup expects an ImageButton specifically. A plain ImageView under this ID would
      // fail the assignment instead of being reported as missing.
      id = R.id.imageView_back_set;
      ImageButton imageViewBackSet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackSet == null) {
        break missingId;
      }

      id = R.id.layout_about;
      RelativeLayout layoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }

      id = R.id.layout_alarm;
      RelativeLayout layoutAlarm = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlarm == null) {
        break missingId;
      }

      id = R.id.layout_language;
      RelativeLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.layout_reset_default;
      RelativeLayout layoutResetDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutResetDefault == null) {
        break missingId;
      }

      id = R.id.layout_set_contact;
      RelativeLayout layoutSetContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetContact == null) {
        break missingId;
      }

      id = R.id.layout_set_search;
      RelativeLayout layoutSetSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetSearch == null) {
        break missingId;
      }

      id = R.id.layout_unit;
      RelativeLayout layoutUnit = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnit == null) {
        break missingId;
      }

      id = R.id.textView15_2;
      TextView textView152 = ViewBindings.findChildViewById(rootView, id);
      if (textView152 == null) {
        break missingId;
      }

      id = R.id.textView15_3;
      TextView textView153 = ViewBindings.findChildViewById(rootView, id);
      if (textView153 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView35_1;
      TextView textView351 = ViewBindings.findChildViewById(rootView, id);
      if (textView351 == null) {
        break missingId;
      }

      id = R.id.textView35_2;
      TextView textView352 = ViewBindings.findChildViewById(rootView, id);
      if (textView352 == null) {
        break missingId;
      }

      id = R.id.textView35_3;
      TextView textView353 = ViewBindings.findChildViewById(rootView, id);
      if (textView353 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = ViewBindings.findChildViewById(rootView, id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView textView85 = ViewBindings.findChildViewById(rootView, id);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.textView_danWeiZhi;
      TextView textViewDanWeiZhi = ViewBindings.findChildViewById(rootView, id);
      if (textViewDanWeiZhi == null) {
        break missingId;
      }

      id = R.id.textView_language;
      TextView textViewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textViewLanguage == null) {
        break missingId;
      }

      // Last lookup of the block. Once it passes, all 47 locals are non-null and the constructor
      // call below can run.
      id = R.id.textView_sousuo_name;
      TextView textViewSousuoName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSousuoName == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a LinearLayout. If it were not, bind would
      // throw ClassCastException even though every lookup had succeeded.
      return new ActivitySetBinding((LinearLayout) rootView, constraintLayout2, constraintLayout23,
          constraintLayout24, constraintLayoutConnectselect, constraintLayoutConnectselect1,
          constraintLayoutConnectselect2, imageView142, imageView143, imageView151, imageView152,
          imageView153, imageView154, imageView24, imageView341, imageView342, imageView343,
          imageView4, imageView44, imageView45, imageView51, imageView52, imageView53, imageView64,
          imageView65, imageView84, imageView85, imageViewBackSet, layoutAbout, layoutAlarm,
          layoutLanguage, layoutResetDefault, layoutSetContact, layoutSetSearch, layoutUnit,
          textView152, textView153, textView25, textView351, textView352, textView353, textView45,
          textView5, textView65, textView85, textViewDanWeiZhi, textViewLanguage,
          textViewSousuoName);
    }
    // getResourceName gives the full package:type/entry form of the failed ID. For example, a
    // missing layout_unit would be reported with a name ending in id/layout_unit.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception, which matches the @NonNull return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
