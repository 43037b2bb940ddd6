/*
 * Binds the activity_performance_select layout: a LinearLayout root with a back ImageButton and a
 * RecyclerView. The two inflate overloads create the view hierarchy and hand it to bind. bind
 * looks up the two ids in order and either returns a populated holder or throws a
 * NullPointerException carrying the resource name of the missing one.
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

/**
 * Instances come only from bind, since the constructor is private, so every field is non-null once
 * a holder exists.
 */
public final class ActivityPerformanceSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageViewBackSet;

  @NonNull
  public final RecyclerView testSelectRecyclerView;

  private ActivityPerformanceSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageViewBackSet, @NonNull RecyclerView testSelectRecyclerView) {
    this.rootView = rootView;
    this.imageViewBackSet = imageViewBackSet;
    this.testSelectRecyclerView = testSelectRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerformanceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerformanceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_performance_select, parent, false);
    // With attachToParent set, parent must be non-null; the view is added with the layout params
    // it got from parent during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerformanceSelectBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks straight to the throw, so if both ids are absent only
    // imageView_back_set is reported.
    missingId: {
      id = R.id.imageView_back_set;
      ImageButton imageViewBackSet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackSet == null) {
        break missingId;
      }

      id = R.id.test_select_recycler_view;
      RecyclerView testSelectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (testSelectRecyclerView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ActivityPerformanceSelectBinding((LinearLayout) rootView, imageViewBackSet,
          testSelectRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
