/*
 * Binds the activity_unit layout, whose root is a ConstraintLayout, to nine typed fields: three
 * nested ConstraintLayouts, two ImageViews, one ImageButton and three TextViews. inflate reads the
 * layout and hands its root to bind. bind searches the ids in a fixed order and stops at the first
 * one it cannot find, throwing a NullPointerException that names it. A returned instance therefore
 * has every field non-null, and getRoot yields the ConstraintLayout to display.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class ActivityUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout ids with underscores turned to camel case. For example,
   * constraintLayout_gongzhi becomes constraintLayoutGongzhi and imageView_unit_back becomes
   * imageViewUnitBack.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayoutGongzhi;

  @NonNull
  public final ConstraintLayout constraintLayoutYingzhi;

  @NonNull
  public final ImageView imageViewGongzhi;

  /**
   * Declared as ImageButton although its id starts with imageView. The lookup result is assigned
   * to this type, so the layout element must be an ImageButton or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageButton imageViewUnitBack;

  @NonNull
  public final ImageView imageViewYingzhi;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView3;

  /**
   * Parameters follow the alphabetical order of the ids, which is also the order bind searches
   * them in.
   */
  private ActivityUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayoutGongzhi,
      @NonNull ConstraintLayout constraintLayoutYingzhi, @NonNull ImageView imageViewGongzhi,
      @NonNull ImageButton imageViewUnitBack, @NonNull ImageView imageViewYingzhi,
      @NonNull TextView textView2, @NonNull TextView textView23, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayoutGongzhi = constraintLayoutGongzhi;
    this.constraintLayoutYingzhi = constraintLayoutYingzhi;
    this.imageViewGongzhi = imageViewGongzhi;
    this.imageViewUnitBack = imageViewUnitBack;
    this.imageViewYingzhi = imageViewYingzhi;
    this.textView2 = textView2;
    this.textView23 = textView23;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated ConstraintLayout rather than parent. When
    // attachToParent is true the view is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if imageView_gongzhi is absent, the three ConstraintLayouts are found first and the
    // break leaves id equal to R.id.imageView_gongzhi. The back button and the text views are then
    // never searched.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout_gongzhi;
      ConstraintLayout constraintLayoutGongzhi = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutGongzhi == null) {
        break missingId;
      }

      id = R.id.constraintLayout_yingzhi;
      ConstraintLayout constraintLayoutYingzhi = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutYingzhi == null) {
        break missingId;
      }

      id = R.id.imageView_gongzhi;
      ImageView imageViewGongzhi = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGongzhi == null) {
        break missingId;
      }

      id = R.id.imageView_unit_back;
      ImageButton imageViewUnitBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUnitBack == null) {
        break missingId;
      }

      id = R.id.imageView_yingzhi;
      ImageView imageViewYingzhi = ViewBindings.findChildViewById(rootView, id);
      if (imageViewYingzhi == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; by this point all nine lookups
      // have succeeded.
      return new ActivityUnitBinding((ConstraintLayout) rootView, constraintLayout2,
          constraintLayoutGongzhi, constraintLayoutYingzhi, imageViewGongzhi, imageViewUnitBack,
          imageViewYingzhi, textView2, textView23, textView3);
    }
    // getResourceName gives package:id/entry, for example ending in id/textView23 when only that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
