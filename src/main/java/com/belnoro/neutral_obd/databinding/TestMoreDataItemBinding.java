/*
 * Gives typed access to the two TextViews of the test_more_data_item layout under its
 * RelativeLayout root. inflate builds R.layout.test_more_data_item and passes the root to bind.
 * bind returns an instance only if both ids are found; otherwise it throws, naming the first
 * missing one.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class TestMoreDataItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView testMoreDataTime;

  @NonNull
  public final TextView testMoreDataTitle;

  /**
   * Only bind calls this, once both lookups have returned views. The two TextView parameters share
   * a type, so their order must match bind's call.
   */
  private TestMoreDataItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView testMoreDataTime, @NonNull TextView testMoreDataTitle) {
    this.rootView = rootView;
    this.testMoreDataTime = testMoreDataTime;
    this.testMoreDataTitle = testMoreDataTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestMoreDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestMoreDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only through the explicit addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.test_more_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestMoreDataItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.test_more_data_time;
      TextView testMoreDataTime = ViewBindings.findChildViewById(rootView, id);
      if (testMoreDataTime == null) {
        break missingId;
      }

      id = R.id.test_more_data_title;
      TextView testMoreDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (testMoreDataTitle == null) {
        break missingId;
      }

      return new TestMoreDataItemBinding((RelativeLayout) rootView, testMoreDataTime,
          testMoreDataTitle);
    }
    // If both ids are absent, test_more_data_time is checked first and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
