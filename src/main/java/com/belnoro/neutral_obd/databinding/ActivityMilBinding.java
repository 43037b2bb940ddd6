/*
 * Binds the activity_mil layout, whose root is a RelativeLayout, to eight required views: an
 * ImageButton, a title TextView, a LinearLayout and five value TextViews. The inflate overloads
 * build the view tree and hand its root to bind. bind looks up each id in order and calls the
 * private constructor only when all eight are found. Every public field of a returned binding
 * therefore holds a view from that tree.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class ActivityMilBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imageViewBackSet;

  @NonNull
  public final TextView milLightTitle;

  @NonNull
  public final LinearLayout milMainView;

  /**
   * The five value fields are ordered alphabetically, not numerically: five, four, one, three,
   * two. The constructor parameters and the call in bind follow the same order, so any change to
   * one must be mirrored in the others.
   */
  @NonNull
  public final TextView milValueFive;

  @NonNull
  public final TextView milValueFour;

  @NonNull
  public final TextView milValueOne;

  @NonNull
  public final TextView milValueThree;

  @NonNull
  public final TextView milValueTwo;

  /**
   * Private; bind is its only caller and passes views already checked for null.
   */
  private ActivityMilBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imageViewBackSet, @NonNull TextView milLightTitle,
      @NonNull LinearLayout milMainView, @NonNull TextView milValueFive,
      @NonNull TextView milValueFour, @NonNull TextView milValueOne, @NonNull TextView milValueThree,
      @NonNull TextView milValueTwo) {
    this.rootView = rootView;
    this.imageViewBackSet = imageViewBackSet;
    this.milLightTitle = milLightTitle;
    this.milMainView = milMainView;
    this.milValueFive = milValueFive;
    this.milValueFour = milValueFour;
    this.milValueOne = milValueOne;
    this.milValueThree = milValueThree;
    this.milValueTwo = milValueTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the RelativeLayout itself. If attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_mil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMilBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView_back_set;
      ImageButton imageViewBackSet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackSet == null) {
        break missingId;
      }

      id = R.id.mil_light_title;
      TextView milLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (milLightTitle == null) {
        break missingId;
      }

      id = R.id.mil_main_view;
      LinearLayout milMainView = ViewBindings.findChildViewById(rootView, id);
      if (milMainView == null) {
        break missingId;
      }

      // For example, if mil_value_five is missing, the break leaves id at R.id.mil_value_five. The
      // four lookups after it never run, and the exception names mil_value_five.
      id = R.id.mil_value_five;
      TextView milValueFive = ViewBindings.findChildViewById(rootView, id);
      if (milValueFive == null) {
        break missingId;
      }

      id = R.id.mil_value_four;
      TextView milValueFour = ViewBindings.findChildViewById(rootView, id);
      if (milValueFour == null) {
        break missingId;
      }

      id = R.id.mil_value_one;
      TextView milValueOne = ViewBindings.findChildViewById(rootView, id);
      if (milValueOne == null) {
        break missingId;
      }

      id = R.id.mil_value_three;
      TextView milValueThree = ViewBindings.findChildViewById(rootView, id);
      if (milValueThree == null) {
        break missingId;
      }

      id = R.id.mil_value_two;
      TextView milValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (milValueTwo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise a ClassCastException
      // is thrown here rather than the missing-view exception.
      return new ActivityMilBinding((RelativeLayout) rootView, imageViewBackSet, milLightTitle,
          milMainView, milValueFive, milValueFour, milValueOne, milValueThree, milValueTwo);
    }
    // Reached only through a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
