/*
 * Gives typed access to the four required views of the activity_smoke layout, whose top-level view
 * is a RelativeLayout. inflate and bind follow the same path as ActivitySetBinding: the layout is
 * inflated detached and optionally added to a parent. Each ID is then looked up in order, and the
 * first one that is missing is reported by its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class ActivitySmokeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imageViewBackSet;

  @NonNull
  public final LinearLayout smokeTestNav;

  @NonNull
  public final TextView smokeTestNoData;

  /**
   * The list view of the screen. It is held next to smokeTestNoData, and this binding itself sets
   * neither one's visibility.
   */
  @NonNull
  public final RecyclerView smokeTestRecyclerView;

  private ActivitySmokeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imageViewBackSet, @NonNull LinearLayout smokeTestNav,
      @NonNull TextView smokeTestNoData, @NonNull RecyclerView smokeTestRecyclerView) {
    this.rootView = rootView;
    this.imageViewBackSet = imageViewBackSet;
    this.smokeTestNav = smokeTestNav;
    this.smokeTestNoData = smokeTestNoData;
    this.smokeTestRecyclerView = smokeTestRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching happens just below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_smoke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmokeBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the error path with id left on the missing ID. If smoke_test_nav
    // and smoke_test_recycler_view were both missing, smoke_test_nav would be named, because it is
    // checked first.
    missingId: {
      id = R.id.imageView_back_set;
      ImageButton imageViewBackSet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackSet == null) {
        break missingId;
      }

      id = R.id.smoke_test_nav;
      LinearLayout smokeTestNav = ViewBindings.findChildViewById(rootView, id);
      if (smokeTestNav == null) {
        break missingId;
      }

      id = R.id.smoke_test_no_data;
      TextView smokeTestNoData = ViewBindings.findChildViewById(rootView, id);
      if (smokeTestNoData == null) {
        break missingId;
      }

      id = R.id.smoke_test_recycler_view;
      RecyclerView smokeTestRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smokeTestRecyclerView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires a RelativeLayout root and
      // throws ClassCastException otherwise.
      return new ActivitySmokeBinding((RelativeLayout) rootView, imageViewBackSet, smokeTestNav,
          smokeTestNoData, smokeTestRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
