/*
 * Wraps the activity_mode_nine layout in a typed holder whose root is a LinearLayout and which
 * exposes a back ImageButton and a RecyclerView. Both inflate overloads funnel into bind. bind
 * looks up each required id under the root in a fixed order, then either builds the holder or
 * throws, naming the first id it could not find.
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

public final class ActivityModeNineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageViewBackSet;

  @NonNull
  public final RecyclerView modeNineRecyclerView;

  private ActivityModeNineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageViewBackSet, @NonNull RecyclerView modeNineRecyclerView) {
    this.rootView = rootView;
    this.imageViewBackSet = imageViewBackSet;
    this.modeNineRecyclerView = modeNineRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModeNineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModeNineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while the inflated
    // root stays the return value; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_mode_nine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModeNineBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control breaks out of this block with id still set to the view that was
    // missing.
    missingId: {
      id = R.id.imageView_back_set;
      ImageButton imageViewBackSet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackSet == null) {
        break missingId;
      }

      id = R.id.mode_nine_recycler_view;
      RecyclerView modeNineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (modeNineRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityModeNineBinding((LinearLayout) rootView, imageViewBackSet,
          modeNineRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
