/*
 * Exposes the two TextViews of the test_record_detail_item layout as non-null fields next to its
 * RelativeLayout root. inflate builds R.layout.test_record_detail_item and hands the root to bind.
 * bind finds both ids in turn and builds the instance, or throws with the name of the first id it
 * could not find.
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

public final class TestRecordDetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView testDataRecordDetailMessage;

  @NonNull
  public final TextView testDataRecordDetailTitle1;

  /**
   * Private, so an instance exists only once bind has found both views, and neither field is ever
   * null.
   */
  private TestRecordDetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView testDataRecordDetailMessage,
      @NonNull TextView testDataRecordDetailTitle1) {
    this.rootView = rootView;
    this.testDataRecordDetailMessage = testDataRecordDetailMessage;
    this.testDataRecordDetailTitle1 = testDataRecordDetailTitle1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestRecordDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestRecordDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item's own root. When a parent is given, it only
    // lends layout params.
    View root = inflater.inflate(R.layout.test_record_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestRecordDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.test_data_record_detail_message;
      TextView testDataRecordDetailMessage = ViewBindings.findChildViewById(rootView, id);
      if (testDataRecordDetailMessage == null) {
        break missingId;
      }

      id = R.id.test_data_record_detail_title_1;
      TextView testDataRecordDetailTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (testDataRecordDetailTitle1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // lookups have already succeeded.
      return new TestRecordDetailItemBinding((RelativeLayout) rootView, testDataRecordDetailMessage,
          testDataRecordDetailTitle1);
    }
    // Reached only after a break. With both ids missing, the message names
    // test_data_record_detail_message, the first one looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
