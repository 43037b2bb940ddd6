/*
 * Binds the activity_mode_five layout, rooted in a RelativeLayout, to four required views: an
 * ImageButton, a RecyclerView, a LinearLayout and a TextView. The inflate overloads create the
 * tree and pass its root to bind. bind resolves the four ids in order and either returns a fully
 * populated binding or throws a NullPointerException naming the first id it could not find.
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

public final class ActivityModeFiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imageViewBackSet;

  /**
   * Only the reference is held. This binding sets no adapter or layout manager, so the caller must
   * supply them.
   */
  @NonNull
  public final RecyclerView modeFiveRecyclerView;

  @NonNull
  public final LinearLayout modeSixNav;

  @NonNull
  public final TextView smokeTestNoData;

  private ActivityModeFiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imageViewBackSet, @NonNull RecyclerView modeFiveRecyclerView,
      @NonNull LinearLayout modeSixNav, @NonNull TextView smokeTestNoData) {
    this.rootView = rootView;
    this.imageViewBackSet = imageViewBackSet;
    this.modeFiveRecyclerView = modeFiveRecyclerView;
    this.modeSixNav = modeSixNav;
    this.smokeTestNoData = smokeTestNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModeFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModeFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, which keeps root as the layout's own RelativeLayout. If
    // attachToParent is true, parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.activity_mode_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModeFiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView_back_set;
      ImageButton imageViewBackSet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackSet == null) {
        break missingId;
      }

      // Typed RecyclerView, so a view with this id of another class fails the cast at the
      // assignment instead of producing the missing-view message.
      id = R.id.mode_five_recycler_view;
      RecyclerView modeFiveRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (modeFiveRecyclerView == null) {
        break missingId;
      }

      id = R.id.mode_six_nav;
      LinearLayout modeSixNav = ViewBindings.findChildViewById(rootView, id);
      if (modeSixNav == null) {
        break missingId;
      }

      id = R.id.smoke_test_no_data;
      TextView smokeTestNoData = ViewBindings.findChildViewById(rootView, id);
      if (smokeTestNoData == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, and all four views passed here
      // were checked for null.
      return new ActivityModeFiveBinding((RelativeLayout) rootView, imageViewBackSet,
          modeFiveRecyclerView, modeSixNav, smokeTestNoData);
    }
    // Reached only after a break, so id is the first lookup that returned null; getResourceName
    // formats it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
