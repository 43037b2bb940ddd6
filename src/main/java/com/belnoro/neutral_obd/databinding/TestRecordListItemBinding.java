/*
 * Binds the test_record_list_item layout to typed fields. Either inflate method loads the layout
 * and passes its root to bind. bind finds the time and title TextViews by id and stores them with
 * the RelativeLayout root. Callers then read the public fields instead of calling findViewById. If
 * either child is missing, bind throws a NullPointerException that names the resource, so removing
 * or renaming an id in the layout fails as soon as the layout is bound.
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

public final class TestRecordListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView testDataRecordTime;

  @NonNull
  public final TextView testDataRecordTitle;

  private TestRecordListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView testDataRecordTime, @NonNull TextView testDataRecordTitle) {
    this.rootView = rootView;
    this.testDataRecordTime = testDataRecordTime;
    this.testDataRecordTitle = testDataRecordTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand below; when attachToParent is true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.test_record_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestRecordListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.test_data_record_time;
      TextView testDataRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (testDataRecordTime == null) {
        break missingId;
      }

      id = R.id.test_data_record_title;
      TextView testDataRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (testDataRecordTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new TestRecordListItemBinding((RelativeLayout) rootView, testDataRecordTime,
          testDataRecordTitle);
    }
    // id still holds the last id tried, so the message names the first missing child; for example,
    // it names the time view when both children are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
