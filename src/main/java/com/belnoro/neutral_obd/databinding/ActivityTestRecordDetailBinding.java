/*
 * Binds the views of the activity_test_record_detail layout to typed fields. inflate reads the
 * layout and hands its root to bind. bind looks up one back ImageButton and ten TextViews by id,
 * in a fixed order, and builds the holder only when all of them are found. The first absent id
 * stops the lookup and is reported in a NullPointerException, so a caller either gets every field
 * non-null or no object at all. Callers use getRoot to get the LinearLayout to display and the
 * public final fields to reach each view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

/**
 * Holds one reference per required view of the layout. Every field is final and set once by the
 * private constructor, so an instance never changes which views it points to after bind returns.
 */
public final class ActivityTestRecordDetailBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id imageView_back_set, the same id the list screen's binding looks up.
   */
  @NonNull
  public final ImageButton imageViewBackSet;

  /**
   * Message fields are numbered 1 to 5, while the title fields below run from 2 to 6. Each field
   * maps to the resource id with the same number, so match them by number, not by position.
   */
  @NonNull
  public final TextView testDataRecordDetailMessage1;

  @NonNull
  public final TextView testDataRecordDetailMessage2;

  @NonNull
  public final TextView testDataRecordDetailMessage3;

  @NonNull
  public final TextView testDataRecordDetailMessage4;

  @NonNull
  public final TextView testDataRecordDetailMessage5;

  @NonNull
  public final TextView testDataRecordDetailTitle2;

  @NonNull
  public final TextView testDataRecordDetailTitle3;

  @NonNull
  public final TextView testDataRecordDetailTitle4;

  @NonNull
  public final TextView testDataRecordDetailTitle5;

  @NonNull
  public final TextView testDataRecordDetailTitle6;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores the references.
   */
  private ActivityTestRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageViewBackSet, @NonNull TextView testDataRecordDetailMessage1,
      @NonNull TextView testDataRecordDetailMessage2, @NonNull TextView testDataRecordDetailMessage3,
      @NonNull TextView testDataRecordDetailMessage4,
      @NonNull TextView testDataRecordDetailMessage5, @NonNull TextView testDataRecordDetailTitle2,
      @NonNull TextView testDataRecordDetailTitle3, @NonNull TextView testDataRecordDetailTitle4,
      @NonNull TextView testDataRecordDetailTitle5, @NonNull TextView testDataRecordDetailTitle6) {
    this.rootView = rootView;
    this.imageViewBackSet = imageViewBackSet;
    this.testDataRecordDetailMessage1 = testDataRecordDetailMessage1;
    this.testDataRecordDetailMessage2 = testDataRecordDetailMessage2;
    this.testDataRecordDetailMessage3 = testDataRecordDetailMessage3;
    this.testDataRecordDetailMessage4 = testDataRecordDetailMessage4;
    this.testDataRecordDetailMessage5 = testDataRecordDetailMessage5;
    this.testDataRecordDetailTitle2 = testDataRecordDetailTitle2;
    this.testDataRecordDetailTitle3 = testDataRecordDetailTitle3;
    this.testDataRecordDetailTitle4 = testDataRecordDetailTitle4;
    this.testDataRecordDetailTitle5 = testDataRecordDetailTitle5;
    this.testDataRecordDetailTitle6 = testDataRecordDetailTitle6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root instead of
    // parent. The parent still supplies layout params, and when asked the view is attached by hand
    // just below, so bind still receives the layout root.
    View root = inflater.inflate(R.layout.activity_test_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestRecordDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup writes id first, so a break leaves id naming the missing view. If message_3 is
    // absent, the back button and messages 1 and 2 are found, the break happens with id set to
    // R.id.test_data_record_detail_message_3, and the later ids are never searched.
    missingId: {
      id = R.id.imageView_back_set;
      ImageButton imageViewBackSet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackSet == null) {
        break missingId;
      }

      id = R.id.test_data_record_detail_message_1;
      TextView testDataRecordDetailMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (testDataRecordDetailMessage1 == null) {
        break missingId;
      }

      id = R.id.test_data_record_detail_message_2;
      TextView testDataRecordDetailMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (testDataRecordDetailMessage2 == null) {
        break missingId;
      }

      id = R.id.test_data_record_detail_message_3;
      TextView testDataRecordDetailMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (testDataRecordDetailMessage3 == null) {
        break missingId;
      }

      id = R.id.test_data_record_detail_message_4;
      TextView testDataRecordDetailMessage4 = ViewBindings.findChildViewById(rootView, id);
      if (testDataRecordDetailMessage4 == null) {
        break missingId;
      }

      id = R.id.test_data_record_detail_message_5;
      TextView testDataRecordDetailMessage5 = ViewBindings.findChildViewById(rootView, id);
      if (testDataRecordDetailMessage5 == null) {
        break missingId;
      }

      id = R.id.test_data_record_detail_title_2;
      TextView testDataRecordDetailTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (testDataRecordDetailTitle2 == null) {
        break missingId;
      }

      id = R.id.test_data_record_detail_title_3;
      TextView testDataRecordDetailTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (testDataRecordDetailTitle3 == null) {
        break missingId;
      }

      id = R.id.test_data_record_detail_title_4;
      TextView testDataRecordDetailTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (testDataRecordDetailTitle4 == null) {
        break missingId;
      }

      id = R.id.test_data_record_detail_title_5;
      TextView testDataRecordDetailTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (testDataRecordDetailTitle5 == null) {
        break missingId;
      }

      id = R.id.test_data_record_detail_title_6;
      TextView testDataRecordDetailTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (testDataRecordDetailTitle6 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast requires the layout root
      // to be a LinearLayout.
      return new ActivityTestRecordDetailBinding((LinearLayout) rootView, imageViewBackSet,
          testDataRecordDetailMessage1, testDataRecordDetailMessage2, testDataRecordDetailMessage3,
          testDataRecordDetailMessage4, testDataRecordDetailMessage5, testDataRecordDetailTitle2,
          testDataRecordDetailTitle3, testDataRecordDetailTitle4, testDataRecordDetailTitle5,
          testDataRecordDetailTitle6);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
