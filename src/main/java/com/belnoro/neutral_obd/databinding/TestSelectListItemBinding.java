/*
 * Binds the test_select_list_item layout to typed fields. inflate loads the layout, optionally
 * adds it to a parent, and hands the root to bind. bind finds the image and title children by id
 * and keeps them with the RelativeLayout root. If either child is missing, bind throws a
 * NullPointerException that names the missing resource, so a layout that loses one of these ids
 * fails when it is bound rather than when a field is first used.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class TestSelectListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView testSelectImage;

  @NonNull
  public final TextView testSelectTitle;

  private TestSelectListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView testSelectImage, @NonNull TextView testSelectTitle) {
    this.rootView = rootView;
    this.testSelectImage = testSelectImage;
    this.testSelectTitle = testSelectTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestSelectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestSelectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so a true attachToParent needs a non-null parent
    // before addView runs.
    View root = inflater.inflate(R.layout.test_select_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestSelectListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.test_select_image;
      ImageView testSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (testSelectImage == null) {
        break missingId;
      }

      id = R.id.test_select_title;
      TextView testSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (testSelectTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes that is the layout's root element; any other root throws
      // ClassCastException.
      return new TestSelectListItemBinding((RelativeLayout) rootView, testSelectImage,
          testSelectTitle);
    }
    // The image is checked first, so when both children are absent, the message names the image
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
