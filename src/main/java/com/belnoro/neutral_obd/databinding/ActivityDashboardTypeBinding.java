/*
 * Wraps the dashboard-type layout, whose LinearLayout root holds a text view, a RecyclerView and
 * an image button, in a holder with typed, final fields. Callers either inflate the layout through
 * this class or hand it an existing root. Both paths end in bind, which returns a holder only when
 * all three child IDs resolve.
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

public final class ActivityDashboardTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBoardTypeNext;

  @NonNull
  public final RecyclerView addBoardTypeRecyclerView;

  @NonNull
  public final ImageButton imageViewBackSet;

  private ActivityDashboardTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addBoardTypeNext, @NonNull RecyclerView addBoardTypeRecyclerView,
      @NonNull ImageButton imageViewBackSet) {
    this.rootView = rootView;
    this.addBoardTypeNext = addBoardTypeNext;
    this.addBoardTypeRecyclerView = addBoardTypeRecyclerView;
    this.imageViewBackSet = imageViewBackSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent and no attaching. The root keeps no
    // container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root rather than the parent. The
    // parent, when given, only supplies the layout params.
    View root = inflater.inflate(R.layout.activity_dashboard_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardTypeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block works as a forward jump. Any break skips the constructor call and falls
    // through to the error path, with id still set to the lookup that failed.
    missingId: {
      id = R.id.add_board_type_next;
      TextView addBoardTypeNext = ViewBindings.findChildViewById(rootView, id);
      if (addBoardTypeNext == null) {
        break missingId;
      }

      id = R.id.add_board_type_recycler_view;
      RecyclerView addBoardTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addBoardTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.imageView_back_set;
      ImageButton imageViewBackSet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackSet == null) {
        break missingId;
      }

      // The views are passed to the constructor in the same order as its parameters. The cast
      // needs the root to be a LinearLayout.
      return new ActivityDashboardTypeBinding((LinearLayout) rootView, addBoardTypeNext,
          addBoardTypeRecyclerView, imageViewBackSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
