/*
 * Binds the test_histroy_item layout to typed, non-null fields for its LinearLayout root and the
 * views below it. inflate builds the tree from R.layout.test_histroy_item and passes its root to
 * bind. bind looks up each required id and returns an instance only when all are found; otherwise
 * it throws, naming the first missing id.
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

public final class TestHistroyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView testDetailTitle1;

  @NonNull
  public final TextView testDetailTitle2;

  @NonNull
  public final TextView testDetailTitle3;

  @NonNull
  public final LinearLayout testMainView1;

  @NonNull
  public final TextView testTimeTitle;

  @NonNull
  public final TextView testTypeName;

  /**
   * Reached only from bind after all six lookups succeed. Five of the six view parameters are
   * TextViews, so arguments passed in swapped order would compile unnoticed.
   */
  private TestHistroyItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView testDetailTitle1, @NonNull TextView testDetailTitle2,
      @NonNull TextView testDetailTitle3, @NonNull LinearLayout testMainView1,
      @NonNull TextView testTimeTitle, @NonNull TextView testTypeName) {
    this.rootView = rootView;
    this.testDetailTitle1 = testDetailTitle1;
    this.testDetailTitle2 = testDetailTitle2;
    this.testDetailTitle3 = testDetailTitle3;
    this.testMainView1 = testMainView1;
    this.testTimeTitle = testTimeTitle;
    this.testTypeName = testTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestHistroyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestHistroyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the item's own root, and parent, if given,
    // only supplies its layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.test_histroy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestHistroyItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    // Lookup order fixes which id is reported. With test_detail_title_2 and test_time_title both
    // absent, the error names test_detail_title_2.
    missingId: {
      id = R.id.test_detail_title_1;
      TextView testDetailTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (testDetailTitle1 == null) {
        break missingId;
      }

      id = R.id.test_detail_title_2;
      TextView testDetailTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (testDetailTitle2 == null) {
        break missingId;
      }

      id = R.id.test_detail_title_3;
      TextView testDetailTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (testDetailTitle3 == null) {
        break missingId;
      }

      id = R.id.test_main_view_1;
      LinearLayout testMainView1 = ViewBindings.findChildViewById(rootView, id);
      if (testMainView1 == null) {
        break missingId;
      }

      id = R.id.test_time_title;
      TextView testTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (testTimeTitle == null) {
        break missingId;
      }

      id = R.id.test_type_name;
      TextView testTypeName = ViewBindings.findChildViewById(rootView, id);
      if (testTypeName == null) {
        break missingId;
      }

      // The cast needs the item's top view to be a LinearLayout, and it runs only after every
      // child id was found.
      return new TestHistroyItemBinding((LinearLayout) rootView, testDetailTitle1, testDetailTitle2,
          testDetailTitle3, testMainView1, testTimeTitle, testTypeName);
    }
    // Control reaches here only after a break, so id holds the missing one. Its resource name goes
    // into the message, and no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
