/*
 * Binds the add_delete_move_dialog layout, a LinearLayout root with three ConstraintLayouts and
 * three TextViews, and exposes each child as a public final field. inflate loads the layout,
 * optionally adds it to a parent and hands the root to bind. bind resolves the six children in a
 * fixed order and builds the object only when all are found; otherwise it throws, naming the first
 * missing ID.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class AddDeleteMoveDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutMove;

  @NonNull
  public final ConstraintLayout constraintLayoutZhiding;

  @NonNull
  public final ConstraintLayout laoutDelete;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  /**
   * Private, so bind is the only way to construct a binding, and every view passed in has already
   * been null-checked there.
   */
  private AddDeleteMoveDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayoutMove,
      @NonNull ConstraintLayout constraintLayoutZhiding, @NonNull ConstraintLayout laoutDelete,
      @NonNull TextView textView37, @NonNull TextView textView38, @NonNull TextView textView39) {
    this.rootView = rootView;
    this.constraintLayoutMove = constraintLayoutMove;
    this.constraintLayoutZhiding = constraintLayoutZhiding;
    this.laoutDelete = laoutDelete;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDeleteMoveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned unattached, with no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDeleteMoveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is always the layout's own root, not the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.add_delete_move_dialog, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers asking to attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDeleteMoveDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.constraintLayout_move;
      // The generic result is cast on assignment, so a view with this ID that is not a
      // ConstraintLayout throws ClassCastException instead of being reported as missing.
      ConstraintLayout constraintLayoutMove = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMove == null) {
        break missingId;
      }

      id = R.id.constraintLayout_zhiding;
      ConstraintLayout constraintLayoutZhiding = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutZhiding == null) {
        break missingId;
      }

      id = R.id.laout_delete;
      ConstraintLayout laoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (laoutDelete == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new AddDeleteMoveDialogBinding((LinearLayout) rootView, constraintLayoutMove,
          constraintLayoutZhiding, laoutDelete, textView37, textView38, textView39);
    }
    // Lookups run in the order constraintLayout_move, constraintLayout_zhiding, laout_delete,
    // textView37, textView38, textView39, so when several are absent only the earliest in that
    // order is named; for example, missing textView38 and textView39 reports textView38.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
