/*
 * Binds the break_view layout, a LinearLayout root holding a LinearLayout and three TextViews, to
 * public final fields. inflate loads the layout, adds it to a parent only when asked, and passes
 * the root to bind. bind checks the four children in order and builds the object only if all are
 * present, otherwise throwing with the first missing ID.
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

public final class BreakViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout breakEdit;

  @NonNull
  public final TextView breakTitle1;

  @NonNull
  public final TextView breakTitle2;

  @NonNull
  public final TextView breakTitle3;

  /**
   * Private, so every instance comes from bind with all four views already null-checked.
   */
  private BreakViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout breakEdit,
      @NonNull TextView breakTitle1, @NonNull TextView breakTitle2,
      @NonNull TextView breakTitle3) {
    this.rootView = rootView;
    this.breakEdit = breakEdit;
    this.breakTitle1 = breakTitle1;
    this.breakTitle2 = breakTitle2;
    this.breakTitle3 = breakTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreakViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, no attaching, no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreakViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root; requesting attachment with a
    // null parent fails at the addView below.
    View root = inflater.inflate(R.layout.break_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreakViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.break_edit;
      // A view with this ID that is not a LinearLayout throws ClassCastException on this
      // assignment.
      LinearLayout breakEdit = ViewBindings.findChildViewById(rootView, id);
      if (breakEdit == null) {
        break missingId;
      }

      id = R.id.break_title_1;
      TextView breakTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (breakTitle1 == null) {
        break missingId;
      }

      id = R.id.break_title_2;
      TextView breakTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (breakTitle2 == null) {
        break missingId;
      }

      id = R.id.break_title_3;
      TextView breakTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (breakTitle3 == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new BreakViewBinding((LinearLayout) rootView, breakEdit, breakTitle1, breakTitle2,
          breakTitle3);
    }
    // Example: if break_title_2 and break_title_3 are both missing, the block exits at
    // break_title_2, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
