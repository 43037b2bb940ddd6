/*
 * Binds the activity_performance_test layout, a LinearLayout root, to eight child views: two
 * ConstraintLayouts, a FrameLayout, two ImageButtons, an InstrumentThreeView and two TextViews.
 * inflate builds the hierarchy from that layout and passes it to bind, which resolves the ids one
 * at a time in a fixed order. The first missing id ends the lookups and is reported in a
 * NullPointerException; otherwise a holder with every field set is returned.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.module.dashboard.view.biaopan.InstrumentThreeView;

public final class ActivityPerformanceTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final FrameLayout idContentTest;

  @NonNull
  public final ImageButton imageViewBackPerformancetest;

  @NonNull
  public final ImageButton imageViewHistory;

  /**
   * Typed as InstrumentThreeView, so the layout must declare that class or a subclass under this
   * id, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final InstrumentThreeView instrumentViewspeed;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView28;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only non-null views.
   */
  private ActivityPerformanceTestBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout18, @NonNull ConstraintLayout constraintLayout2,
      @NonNull FrameLayout idContentTest, @NonNull ImageButton imageViewBackPerformancetest,
      @NonNull ImageButton imageViewHistory, @NonNull InstrumentThreeView instrumentViewspeed,
      @NonNull TextView textView2, @NonNull TextView textView28) {
    this.rootView = rootView;
    this.constraintLayout18 = constraintLayout18;
    this.constraintLayout2 = constraintLayout2;
    this.idContentTest = idContentTest;
    this.imageViewBackPerformancetest = imageViewBackPerformancetest;
    this.imageViewHistory = imageViewHistory;
    this.instrumentViewspeed = instrumentViewspeed;
    this.textView2 = textView2;
    this.textView28 = textView28;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerformanceTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerformanceTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout's root even when parent is
    // given; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_performance_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerformanceTestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below; the labelled block lets each null check jump straight to the
    // error path with id naming the failing view, so later ids are not searched.
    missingId: {
      id = R.id.constraintLayout18;
      ConstraintLayout constraintLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout18 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.id_content_test;
      FrameLayout idContentTest = ViewBindings.findChildViewById(rootView, id);
      if (idContentTest == null) {
        break missingId;
      }

      id = R.id.imageView_back_performancetest;
      ImageButton imageViewBackPerformancetest = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackPerformancetest == null) {
        break missingId;
      }

      id = R.id.imageView_history;
      ImageButton imageViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHistory == null) {
        break missingId;
      }

      id = R.id.instrumentViewspeed;
      InstrumentThreeView instrumentViewspeed = ViewBindings.findChildViewById(rootView, id);
      if (instrumentViewspeed == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a LinearLayout, matching
      // getRoot's return type.
      return new ActivityPerformanceTestBinding((LinearLayout) rootView, constraintLayout18,
          constraintLayout2, idContentTest, imageViewBackPerformancetest, imageViewHistory,
          instrumentViewspeed, textView2, textView28);
    }
    // Example: if constraintLayout18 and constraintLayout2 are found but id_content_test is not,
    // id still holds R.id.id_content_test here, so the message names that entry and no later view
    // is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
