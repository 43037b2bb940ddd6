/*
 * Binds the activity_test_record_list layout to typed fields. inflate reads it without attaching,
 * optionally adds it to a parent, and passes the root to bind. bind requires the
 * imageView_back_set ImageButton and the test_info_recycler_view RecyclerView, and a missing one
 * aborts with a NullPointerException naming its id. An instance therefore always has both fields
 * set.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class ActivityTestRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageViewBackSet;

  /**
   * The list container; this binding only locates it and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView testInfoRecyclerView;

  private ActivityTestRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageViewBackSet, @NonNull RecyclerView testInfoRecyclerView) {
    this.rootView = rootView;
    this.imageViewBackSet = imageViewBackSet;
    this.testInfoRecyclerView = testInfoRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent, which bind relies
    // on.
    View root = inflater.inflate(R.layout.activity_test_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestRecordListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If the back button is missing, id still holds R.id.imageView_back_set at the break and the
    // RecyclerView is never searched.
    missingId: {
      id = R.id.imageView_back_set;
      ImageButton imageViewBackSet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackSet == null) {
        break missingId;
      }

      id = R.id.test_info_recycler_view;
      RecyclerView testInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (testInfoRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityTestRecordListBinding((LinearLayout) rootView, imageViewBackSet,
          testInfoRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
