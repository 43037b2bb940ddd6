/*
 * Turns the data-detail layout into a holder with a LinearLayout root, a RecyclerView, a title
 * text view and a back image button. The inflate overloads build the view tree, and bind checks
 * that each required child is present before the private constructor stores it. After that,
 * callers reach the views through the public final fields and the root through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class ActivityDataDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dataStreamDetailRecyclerView;

  @NonNull
  public final TextView dataStreamDetailTitle;

  @NonNull
  public final ImageButton imageViewBackSet;

  /**
   * This constructor is private so that the lookups in bind are the only way to get a holder.
   * Every field it sets has already been checked as non-null.
   */
  private ActivityDataDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dataStreamDetailRecyclerView, @NonNull TextView dataStreamDetailTitle,
      @NonNull ImageButton imageViewBackSet) {
    this.rootView = rootView;
    this.dataStreamDetailRecyclerView = dataStreamDetailRecyclerView;
    this.dataStreamDetailTitle = dataStreamDetailTitle;
    this.imageViewBackSet = imageViewBackSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is for callers with no container, such as an activity that passes the returned
    // root to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_data_detail, parent, false);
    // When attachToParent is true, parent must be non-null. The root is added as the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.data_stream_detail_recycler_view;
      RecyclerView dataStreamDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dataStreamDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.data_stream_detail_title;
      TextView dataStreamDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataStreamDetailTitle == null) {
        break missingId;
      }

      // imageView_back_set is also looked up by several other layouts. The search runs only under
      // this rootView, so a view with the same ID on another screen is never matched.
      id = R.id.imageView_back_set;
      ImageButton imageViewBackSet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackSet == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. If the cast fails, no holder is returned.
      return new ActivityDataDetailBinding((LinearLayout) rootView, dataStreamDetailRecyclerView,
          dataStreamDetailTitle, imageViewBackSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
