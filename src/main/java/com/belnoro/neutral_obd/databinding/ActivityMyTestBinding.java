/*
 * Binds the activity_my_test layout, a LinearLayout root holding a single RecyclerView, so callers
 * reach both without findViewById. The inflate overloads delegate to bind, which fails fast with
 * an exception naming the id if the RecyclerView is not under the root.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class ActivityMyTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rclMain;

  private ActivityMyTestBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rclMain) {
    this.rootView = rootView;
    this.rclMain = rclMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added separately, so the returned view is the layout's own
    // root, not parent.
    View root = inflater.inflate(R.layout.activity_my_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTestBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks past the return to the throw below, with id already pointing at
    // rcl_main.
    missingId: {
      id = R.id.rcl_main;
      RecyclerView rclMain = ViewBindings.findChildViewById(rootView, id);
      if (rclMain == null) {
        break missingId;
      }

      return new ActivityMyTestBinding((LinearLayout) rootView, rclMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
