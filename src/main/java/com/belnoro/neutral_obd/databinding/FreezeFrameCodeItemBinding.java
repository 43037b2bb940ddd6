/*
 * Binds the freeze_frame_code_item layout to its LinearLayout root and two TextViews found by id.
 * inflate inflates the layout and hands the root to bind, which builds the object only when both
 * TextViews are present and otherwise throws NullPointerException naming the first missing id.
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

public final class FreezeFrameCodeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView freezeFrameCodeMessage;

  @NonNull
  public final TextView freezeFrameCodeName;

  private FreezeFrameCodeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView freezeFrameCodeMessage, @NonNull TextView freezeFrameCodeName) {
    this.rootView = rootView;
    this.freezeFrameCodeMessage = freezeFrameCodeMessage;
    this.freezeFrameCodeName = freezeFrameCodeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreezeFrameCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is left to addView so bind gets the inflated root, not parent; with attachToParent
   * true, parent must not be null.
   */
  @NonNull
  public static FreezeFrameCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.freeze_frame_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreezeFrameCodeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The message view is checked before the name view, so when both are missing only
      // freeze_frame_code_message is reported.
      id = R.id.freeze_frame_code_message;
      TextView freezeFrameCodeMessage = ViewBindings.findChildViewById(rootView, id);
      if (freezeFrameCodeMessage == null) {
        break missingId;
      }

      id = R.id.freeze_frame_code_name;
      TextView freezeFrameCodeName = ViewBindings.findChildViewById(rootView, id);
      if (freezeFrameCodeName == null) {
        break missingId;
      }

      // Casting the root last means a root that is not a LinearLayout, with both TextViews
      // present, fails with ClassCastException.
      return new FreezeFrameCodeItemBinding((LinearLayout) rootView, freezeFrameCodeMessage,
          freezeFrameCodeName);
    }
    // For a missing name view the full resource name ends in :id/freeze_frame_code_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
