/*
 * Binds the data_stream_title_item layout, whose root is a RelativeLayout holding a single
 * TextView. inflate produces that root and passes it to bind, which returns the holder only when
 * the TextView is found and otherwise throws with that ID's resource name.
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

/**
 * getRoot returns RelativeLayout here, narrowing the View return type declared by ViewBinding.
 */
public final class DataStreamTitleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dataStreamTitle;

  private DataStreamTitleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dataStreamTitle) {
    this.rootView = rootView;
    this.dataStreamTitle = dataStreamTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataStreamTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataStreamTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies the parent's layout parameters and leaves the
    // addView call to attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.data_stream_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataStreamTitleItemBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.data_stream_title;
      TextView dataStreamTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataStreamTitle == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException.
      return new DataStreamTitleItemBinding((RelativeLayout) rootView, dataStreamTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
