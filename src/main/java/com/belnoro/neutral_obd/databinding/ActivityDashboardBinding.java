/*
 * Inflates the dashboard layout, or wraps a view tree that is already inflated, and holds typed
 * references to its root and six child views. Both inflate overloads lead into bind. bind looks up
 * each child by ID and then either builds the holder or throws, naming the first ID it could not
 * find. All view fields are final and are set once in the private constructor, so a holder exists
 * only when every required view was found.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belnoro.neutral_obd.R;

public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * This is the layout's root. It is private and is exposed through getRoot so that callers can
   * hand it to setContentView or to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutTitle;

  @NonNull
  public final ImageButton imageViewAdd;

  @NonNull
  public final ImageButton imageViewBackDashboard;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ViewPager viewpager;

  private ActivityDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutTitle, @NonNull ImageButton imageViewAdd,
      @NonNull ImageButton imageViewBackDashboard, @NonNull LinearLayout llContainer,
      @NonNull TextView textView2, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.constraintLayoutTitle = constraintLayoutTitle;
    this.imageViewAdd = imageViewAdd;
    this.imageViewBackDashboard = imageViewBackDashboard;
    this.llContainer = llContainer;
    this.textView2 = textView2;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent. The root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. With true, LayoutInflater.inflate would
    // return the parent instead of the layout root. The parent is still passed so that the root
    // gets layout params that suit that container.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.constraintLayout_title;
      ConstraintLayout constraintLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTitle == null) {
        break missingId;
      }

      id = R.id.imageView_add;
      ImageButton imageViewAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAdd == null) {
        break missingId;
      }

      id = R.id.imageView_back_dashboard;
      ImageButton imageViewBackDashboard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackDashboard == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A root of any other type raises
      // ClassCastException here.
      return new ActivityDashboardBinding((ConstraintLayout) rootView, constraintLayoutTitle,
          imageViewAdd, imageViewBackDashboard, llContainer, textView2, viewpager);
    }
    // This line is reached only through a break, so id still holds the ID whose lookup returned
    // null. getResourceName turns that ID into package:type/entry form, for example a name ending
    // in id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
