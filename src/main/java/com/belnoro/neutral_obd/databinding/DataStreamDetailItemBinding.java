/*
 * Binds the four TextViews of the data_stream_detail_item layout to final fields, so callers can
 * reach them without their own lookups. Either inflate overload turns the layout into a
 * LinearLayout root and hands it to bind. bind finds every child by ID and builds the holder only
 * when all four are present. An already inflated root can also go straight to bind.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

/**
 * Holds a LinearLayout root and four TextViews, each set once by the private constructor, which
 * only bind calls after every lookup succeeded.
 */
public final class DataStreamDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataStreamDetailPidMax;

  @NonNull
  public final TextView dataStreamDetailPidMin;

  @NonNull
  public final TextView dataStreamDetailPidName;

  @NonNull
  public final TextView dataStreamDetailPidValue;

  private DataStreamDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dataStreamDetailPidMax, @NonNull TextView dataStreamDetailPidMin,
      @NonNull TextView dataStreamDetailPidName, @NonNull TextView dataStreamDetailPidValue) {
    this.rootView = rootView;
    this.dataStreamDetailPidMax = dataStreamDetailPidMax;
    this.dataStreamDetailPidMin = dataStreamDetailPidMin;
    this.dataStreamDetailPidName = dataStreamDetailPidName;
    this.dataStreamDetailPidValue = dataStreamDetailPidValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataStreamDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataStreamDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply to the root, and attaching is left
    // to the next step; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.data_stream_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataStreamDetailItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing ID, skipping the
    // constructor and reaching the throw below; if both pid_max and pid_min are absent, pid_max is
    // reported.
    missingId: {
      id = R.id.data_stream_detail_pid_max;
      TextView dataStreamDetailPidMax = ViewBindings.findChildViewById(rootView, id);
      if (dataStreamDetailPidMax == null) {
        break missingId;
      }

      id = R.id.data_stream_detail_pid_min;
      TextView dataStreamDetailPidMin = ViewBindings.findChildViewById(rootView, id);
      if (dataStreamDetailPidMin == null) {
        break missingId;
      }

      id = R.id.data_stream_detail_pid_name;
      TextView dataStreamDetailPidName = ViewBindings.findChildViewById(rootView, id);
      if (dataStreamDetailPidName == null) {
        break missingId;
      }

      id = R.id.data_stream_detail_pid_value;
      TextView dataStreamDetailPidValue = ViewBindings.findChildViewById(rootView, id);
      if (dataStreamDetailPidValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DataStreamDetailItemBinding((LinearLayout) rootView, dataStreamDetailPidMax,
          dataStreamDetailPidMin, dataStreamDetailPidName, dataStreamDetailPidValue);
    }
    // For a missing pid_value view, the message ends in id/data_stream_detail_pid_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
