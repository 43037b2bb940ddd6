/*
 * Binds the activity_pid_select layout, a LinearLayout root containing a RecyclerView and a back
 * ImageButton, into public final fields. bind resolves the RecyclerView first and then the button,
 * so when both are absent the exception names the RecyclerView. The inflate overloads build the
 * view and pass it to bind.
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

public final class ActivityPidSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addBoardStreamRecyclerView;

  @NonNull
  public final ImageButton imageViewBackSet;

  private ActivityPidSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addBoardStreamRecyclerView, @NonNull ImageButton imageViewBackSet) {
    this.rootView = rootView;
    this.addBoardStreamRecyclerView = addBoardStreamRecyclerView;
    this.imageViewBackSet = imageViewBackSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPidSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPidSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pid_select, parent, false);
    if (attachToParent) {
      // Attaching manually after inflating with attachToRoot false keeps the inflated root, rather
      // than parent, as the view given to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPidSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's descendants and returns null instead of throwing
      // when the id is absent.
      id = R.id.add_board_stream_recycler_view;
      RecyclerView addBoardStreamRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addBoardStreamRecyclerView == null) {
        break missingId;
      }

      id = R.id.imageView_back_set;
      ImageButton imageViewBackSet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackSet == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's top element is a LinearLayout.
      return new ActivityPidSelectBinding((LinearLayout) rootView, addBoardStreamRecyclerView,
          imageViewBackSet);
    }
    // Only reached through a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
