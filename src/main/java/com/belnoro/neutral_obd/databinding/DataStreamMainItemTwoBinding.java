/*
 * Binds the data_stream_main_item_two layout to final fields. The layout has a LinearLayout root
 * holding a content view, edit and delete ImageButtons, a name TextView, eleven LinearLayouts and
 * eight title TextViews. Callers either inflate the layout through one of the two inflate
 * overloads or pass an existing root to bind, and both paths end in bind. bind looks up all
 * twenty-three children by ID in a fixed order and constructs the holder only when every one is
 * found.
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
 * Every public field is set exactly once by the private constructor, and bind is its only caller,
 * so no field of a returned binding is null.
 */
public final class DataStreamMainItemTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the lookup for data_stream_main_content_view accepts any widget class;
   * the other lookups throw ClassCastException when the view type does not match.
   */
  @NonNull
  public final View dataStreamMainContentView;

  @NonNull
  public final ImageButton dataStreamMainDelete;

  @NonNull
  public final ImageButton dataStreamMainEdit;

  @NonNull
  public final TextView dataStreamMainName;

  /**
   * The eleven LinearLayout fields map one-to-one onto the IDs data_stream_main_view_1 through
   * data_stream_main_view_3_4, with the underscores dropped in the field names; for example,
   * data_stream_main_view_2_3 becomes dataStreamMainView23.
   */
  @NonNull
  public final LinearLayout dataStreamMainView1;

  @NonNull
  public final LinearLayout dataStreamMainView2;

  @NonNull
  public final LinearLayout dataStreamMainView21;

  @NonNull
  public final LinearLayout dataStreamMainView22;

  @NonNull
  public final LinearLayout dataStreamMainView23;

  @NonNull
  public final LinearLayout dataStreamMainView24;

  @NonNull
  public final LinearLayout dataStreamMainView3;

  @NonNull
  public final LinearLayout dataStreamMainView31;

  @NonNull
  public final LinearLayout dataStreamMainView32;

  @NonNull
  public final LinearLayout dataStreamMainView33;

  @NonNull
  public final LinearLayout dataStreamMainView34;

  /**
   * Titles 1 to 8 map to the IDs data_stream_title_1 to data_stream_title_8.
   */
  @NonNull
  public final TextView dataStreamTitle1;

  @NonNull
  public final TextView dataStreamTitle2;

  @NonNull
  public final TextView dataStreamTitle3;

  @NonNull
  public final TextView dataStreamTitle4;

  @NonNull
  public final TextView dataStreamTitle5;

  @NonNull
  public final TextView dataStreamTitle6;

  @NonNull
  public final TextView dataStreamTitle7;

  @NonNull
  public final TextView dataStreamTitle8;

  /**
   * Takes the root and all twenty-three children in declaration order. Keep this argument order
   * aligned with the call at the end of bind: many parameters share a type, so swapping two of
   * them would still compile but bind the wrong views.
   */
  private DataStreamMainItemTwoBinding(@NonNull LinearLayout rootView,
      @NonNull View dataStreamMainContentView, @NonNull ImageButton dataStreamMainDelete,
      @NonNull ImageButton dataStreamMainEdit, @NonNull TextView dataStreamMainName,
      @NonNull LinearLayout dataStreamMainView1, @NonNull LinearLayout dataStreamMainView2,
      @NonNull LinearLayout dataStreamMainView21, @NonNull LinearLayout dataStreamMainView22,
      @NonNull LinearLayout dataStreamMainView23, @NonNull LinearLayout dataStreamMainView24,
      @NonNull LinearLayout dataStreamMainView3, @NonNull LinearLayout dataStreamMainView31,
      @NonNull LinearLayout dataStreamMainView32, @NonNull LinearLayout dataStreamMainView33,
      @NonNull LinearLayout dataStreamMainView34, @NonNull TextView dataStreamTitle1,
      @NonNull TextView dataStreamTitle2, @NonNull TextView dataStreamTitle3,
      @NonNull TextView dataStreamTitle4, @NonNull TextView dataStreamTitle5,
      @NonNull TextView dataStreamTitle6, @NonNull TextView dataStreamTitle7,
      @NonNull TextView dataStreamTitle8) {
    this.rootView = rootView;
    this.dataStreamMainContentView = dataStreamMainContentView;
    this.dataStreamMainDelete = dataStreamMainDelete;
    this.dataStreamMainEdit = dataStreamMainEdit;
    this.dataStreamMainName = dataStreamMainName;
    this.dataStreamMainView1 = dataStreamMainView1;
    this.dataStreamMainView2 = dataStreamMainView2;
    this.dataStreamMainView21 = dataStreamMainView21;
    this.dataStreamMainView22 = dataStreamMainView22;
    this.dataStreamMainView23 = dataStreamMainView23;
    this.dataStreamMainView24 = dataStreamMainView24;
    this.dataStreamMainView3 = dataStreamMainView3;
    this.dataStreamMainView31 = dataStreamMainView31;
    this.dataStreamMainView32 = dataStreamMainView32;
    this.dataStreamMainView33 = dataStreamMainView33;
    this.dataStreamMainView34 = dataStreamMainView34;
    this.dataStreamTitle1 = dataStreamTitle1;
    this.dataStreamTitle2 = dataStreamTitle2;
    this.dataStreamTitle3 = dataStreamTitle3;
    this.dataStreamTitle4 = dataStreamTitle4;
    this.dataStreamTitle5 = dataStreamTitle5;
    this.dataStreamTitle6 = dataStreamTitle6;
    this.dataStreamTitle7 = dataStreamTitle7;
    this.dataStreamTitle8 = dataStreamTitle8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataStreamMainItemTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataStreamMainItemTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToParent is passed as false here, the inflater returns the item root itself
    // rather than the parent. When attachment is requested, the root is added by hand, and a null
    // parent then fails with NullPointerException.
    View root = inflater.inflate(R.layout.data_stream_main_item_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataStreamMainItemTwoBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Twenty-three lookups run in field order, and the first null breaks out with id left at that
    // lookup's ID. Only the earliest missing view is reported, even when several are absent.
    missingId: {
      id = R.id.data_stream_main_content_view;
      View dataStreamMainContentView = ViewBindings.findChildViewById(rootView, id);
      if (dataStreamMainContentView == null) {
        break missingId;
      }

      id = R.id.data_stream_main_delete;
      ImageButton dataStreamMainDelete = ViewBindings.findChildViewById(rootView, id);
      if (dataStreamMainDelete == null) {
        break missingId;
      }

      id = R.id.data_stream_main_edit;
      ImageButton dataStreamMainEdit = ViewBindings.findChildViewById(rootView, id);
      if (dataStreamMainEdit == null) {
        break missingId;
      }

      id = R.id.data_stream_main_name;
      TextView dataStreamMainName = ViewBindings.findChildViewById(rootView, id);
      if (dataStreamMainName == null) {
        break missingId;
      }

      id = R.id.data_stream_main_view_1;
      LinearLayout dataStreamMainView1 = ViewBindings.findChildViewById(rootView, id);
      if (dataStreamMainView1 == null) {
        break missingId;
      }

      id = R.id.data_stream_main_view_2;
      LinearLayout dataStreamMainView2 = ViewBindings.findChildViewById(rootView, id);
      if (dataStreamMainView2 == null) {
        break missingId;
      }

      // Each numbered sub-container is checked after its group container, so a layout missing both
      // data_stream_main_view_2 and data_stream_main_view_2_1 reports view_2.
      id = R.id.data_stream_main_view_2_1;
      LinearLayout dataStreamMainView21 = ViewBindings.findChildViewById(rootView, id);
      if (dataStreamMainView21 == null) {
        break missingId;
      }

      id = R.id.data_stream_main_view_2_2;
      LinearLayout dataStreamMainView22 = ViewBindings.findChildViewById(rootView, id);
      if (dataStreamMainView22 == null) {
        break missingId;
      }

      id = R.id.data_stream_main_view_2_3;
      LinearLayout dataStreamMainView23 = ViewBindings.findChildViewById(rootView, id);
      if (dataStreamMainView23 == null) {
        break missingId;
      }

      id = R.id.data_stream_main_view_2_4;
      LinearLayout dataStreamMainView24 = ViewBindings.findChildViewById(rootView, id);
      if (dataStreamMainView24 == null) {
        break missingId;
      }

      id = R.id.data_stream_main_view_3;
      LinearLayout dataStreamMainView3 = ViewBindings.findChildViewById(rootView, id);
      if (dataStreamMainView3 == null) {
        break missingId;
      }

      id = R.id.data_stream_main_view_3_1;
      LinearLayout dataStreamMainView31 = ViewBindings.findChildViewById(rootView, id);
      if (dataStreamMainView31 == null) {
        break missingId;
      }

      id = R.id.data_stream_main_view_3_2;
      LinearLayout dataStreamMainView32 = ViewBindings.findChildViewById(rootView, id);
      if (dataStreamMainView32 == null) {
        break missingId;
      }

      id = R.id.data_stream_main_view_3_3;
      LinearLayout dataStreamMainView33 = ViewBindings.findChildViewById(rootView, id);
      if (dataStreamMainView33 == null) {
        break missingId;
      }

      id = R.id.data_stream_main_view_3_4;
      LinearLayout dataStreamMainView34 = ViewBindings.findChildViewById(rootView, id);
      if (dataStreamMainView34 == null) {
        break missingId;
      }

      // The title lookups come last, so a title is reported missing only when every container and
      // button before it was found.
      id = R.id.data_stream_title_1;
      TextView dataStreamTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (dataStreamTitle1 == null) {
        break missingId;
      }

      id = R.id.data_stream_title_2;
      TextView dataStreamTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (dataStreamTitle2 == null) {
        break missingId;
      }

      id = R.id.data_stream_title_3;
      TextView dataStreamTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (dataStreamTitle3 == null) {
        break missingId;
      }

      id = R.id.data_stream_title_4;
      TextView dataStreamTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (dataStreamTitle4 == null) {
        break missingId;
      }

      id = R.id.data_stream_title_5;
      TextView dataStreamTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (dataStreamTitle5 == null) {
        break missingId;
      }

      id = R.id.data_stream_title_6;
      TextView dataStreamTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (dataStreamTitle6 == null) {
        break missingId;
      }

      id = R.id.data_stream_title_7;
      TextView dataStreamTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (dataStreamTitle7 == null) {
        break missingId;
      }

      id = R.id.data_stream_title_8;
      TextView dataStreamTitle8 = ViewBindings.findChildViewById(rootView, id);
      if (dataStreamTitle8 == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root passed to bind is another
      // view type, even after all children were found.
      return new DataStreamMainItemTwoBinding((LinearLayout) rootView, dataStreamMainContentView,
          dataStreamMainDelete, dataStreamMainEdit, dataStreamMainName, dataStreamMainView1,
          dataStreamMainView2, dataStreamMainView21, dataStreamMainView22, dataStreamMainView23,
          dataStreamMainView24, dataStreamMainView3, dataStreamMainView31, dataStreamMainView32,
          dataStreamMainView33, dataStreamMainView34, dataStreamTitle1, dataStreamTitle2,
          dataStreamTitle3, dataStreamTitle4, dataStreamTitle5, dataStreamTitle6, dataStreamTitle7,
          dataStreamTitle8);
    }
    // Turns the failing ID into its full resource name, for example one ending in
    // id/data_stream_title_8 when only the last title is absent. getResourceName itself throws if
    // these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
