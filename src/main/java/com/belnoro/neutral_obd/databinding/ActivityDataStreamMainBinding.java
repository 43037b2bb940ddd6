/*
 * Creates or wraps the data-stream main layout and holds its LinearLayout root, an add image
 * button, a RecyclerView and a back image button. inflate builds the tree and passes its root to
 * bind. bind resolves the three children by ID and builds the holder only when all of them are
 * found.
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

public final class ActivityDataStreamMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton dataStreamAdd;

  @NonNull
  public final RecyclerView dataStreamMainRecyclerView;

  @NonNull
  public final ImageButton imageViewBackSet;

  private ActivityDataStreamMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton dataStreamAdd, @NonNull RecyclerView dataStreamMainRecyclerView,
      @NonNull ImageButton imageViewBackSet) {
    this.rootView = rootView;
    this.dataStreamAdd = dataStreamAdd;
    this.dataStreamMainRecyclerView = dataStreamMainRecyclerView;
    this.imageViewBackSet = imageViewBackSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataStreamMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and false, so the caller gets the bare root without a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataStreamMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the root's layout params. attachToRoot stays false, so
    // the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_data_stream_main, parent, false);
    // A true attachToParent with a null parent is not allowed, because addView is called on parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataStreamMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.data_stream_add;
      ImageButton dataStreamAdd = ViewBindings.findChildViewById(rootView, id);
      if (dataStreamAdd == null) {
        break missingId;
      }

      id = R.id.data_stream_main_recycler_view;
      RecyclerView dataStreamMainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dataStreamMainRecyclerView == null) {
        break missingId;
      }

      // This lookup runs last. A missing back button is reported only if the add button and the
      // list were both found first.
      id = R.id.imageView_back_set;
      ImageButton imageViewBackSet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackSet == null) {
        break missingId;
      }

      // This is reached only when all three lookups returned non-null. The cast expects a
      // LinearLayout root.
      return new ActivityDataStreamMainBinding((LinearLayout) rootView, dataStreamAdd,
          dataStreamMainRecyclerView, imageViewBackSet);
    }
    // The failing id is turned into its resource name, in package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
