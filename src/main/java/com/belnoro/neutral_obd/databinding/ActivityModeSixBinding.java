/*
 * Binds the activity_mode_six layout, rooted at a RelativeLayout, to fields for a back button, a
 * LinearLayout, a RecyclerView and a TextView. Callers either inflate, optionally attaching to a
 * parent, or pass an already inflated view to bind. Both paths end in bind, which resolves the
 * four ids in declaration order and stops at the first absent one.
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

public final class ActivityModeSixBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imageViewBackSet;

  @NonNull
  public final LinearLayout modeSixNav;

  @NonNull
  public final RecyclerView modeSixRecyclerView;

  @NonNull
  public final TextView smokeTestNoData;

  private ActivityModeSixBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imageViewBackSet, @NonNull LinearLayout modeSixNav,
      @NonNull RecyclerView modeSixRecyclerView, @NonNull TextView smokeTestNoData) {
    this.rootView = rootView;
    this.imageViewBackSet = imageViewBackSet;
    this.modeSixNav = modeSixNav;
    this.modeSixRecyclerView = modeSixRecyclerView;
    this.smokeTestNoData = smokeTestNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModeSixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModeSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mode_six, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModeSixBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below reassigns id before searching, so after a break id still names the view
    // that failed; lookups after it are never tried.
    missingId: {
      id = R.id.imageView_back_set;
      ImageButton imageViewBackSet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackSet == null) {
        break missingId;
      }

      id = R.id.mode_six_nav;
      LinearLayout modeSixNav = ViewBindings.findChildViewById(rootView, id);
      if (modeSixNav == null) {
        break missingId;
      }

      id = R.id.mode_six_recycler_view;
      RecyclerView modeSixRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (modeSixRecyclerView == null) {
        break missingId;
      }

      id = R.id.smoke_test_no_data;
      TextView smokeTestNoData = ViewBindings.findChildViewById(rootView, id);
      if (smokeTestNoData == null) {
        break missingId;
      }

      // Reached only once all four lookups return non-null; the root cast fails with
      // ClassCastException unless the layout's top view is a RelativeLayout.
      return new ActivityModeSixBinding((RelativeLayout) rootView, imageViewBackSet, modeSixNav,
          modeSixRecyclerView, smokeTestNoData);
    }
    // Turns the numeric id into its readable package:type/entry name, so the exception identifies
    // which layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
