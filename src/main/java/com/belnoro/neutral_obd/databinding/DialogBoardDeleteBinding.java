/*
 * Wraps the dialog_board_delete layout: a LinearLayout root with eight required descendants,
 * namely four ConstraintLayouts, three TextViews and a GifImageView from the pl.droidsonroids.gif
 * library. Inflation always goes through the three-argument inflate and then bind. bind finds each
 * view by ID in a fixed order and returns a binding only if none is missing; otherwise it throws.
 * Callers read the views through the public final fields, and they read the root through getRoot.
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

import pl.droidsonroids.gif.GifImageView;

/**
 * Built only by bind, through the private constructor, so a caller never sees a partly filled
 * binding.
 */
public final class DialogBoardDeleteBinding implements ViewBinding {
  /**
   * The top of the inflated tree, which getRoot returns; every other field refers to a view
   * somewhere under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  /**
   * Typed as GifImageView, so bind needs the view with ID imageView6 in this layout to be that
   * class or a subclass, not just any ImageView.
   */
  @NonNull
  public final GifImageView imageView6;

  @NonNull
  public final ConstraintLayout layoutCancle;

  @NonNull
  public final ConstraintLayout layoutQueding;

  @NonNull
  public final ConstraintLayout layoutQuxiao;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewDetail;

  /**
   * Assigns its nine arguments without checks; bind passes only non-null views.
   */
  private DialogBoardDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout15, @NonNull GifImageView imageView6,
      @NonNull ConstraintLayout layoutCancle, @NonNull ConstraintLayout layoutQueding,
      @NonNull ConstraintLayout layoutQuxiao, @NonNull TextView textView10,
      @NonNull TextView textView9, @NonNull TextView textViewDetail) {
    this.rootView = rootView;
    this.constraintLayout15 = constraintLayout15;
    this.imageView6 = imageView6;
    this.layoutCancle = layoutCancle;
    this.layoutQueding = layoutQueding;
    this.layoutQuxiao = layoutQuxiao;
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.textViewDetail = textViewDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root's layout_* attributes
   * are not turned into LayoutParams.
   */
  @NonNull
  public static DialogBoardDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoardDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but attachToRoot false, so LayoutParams fit the parent while the return
    // value stays the inflated root for bind. Attaching happens next, and only on request.
    View root = inflater.inflate(R.layout.dialog_board_delete, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go in the order below, and the first null one ends the search. With both imageView6
   * and textView_detail absent, only imageView6 is reported.
   */
  @NonNull
  public static DialogBoardDeleteBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // A break from any check below skips the constructor and lands on the error path that follows
    // this block.
    missingId: {
      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      // findChildViewById looks only at descendants of rootView, not at rootView itself, and its
      // result is cast by inference to the declared type.
      GifImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.layout_cancle;
      ConstraintLayout layoutCancle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancle == null) {
        break missingId;
      }

      id = R.id.layout_queding;
      ConstraintLayout layoutQueding = ViewBindings.findChildViewById(rootView, id);
      if (layoutQueding == null) {
        break missingId;
      }

      id = R.id.layout_quxiao;
      ConstraintLayout layoutQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuxiao == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textView_detail;
      TextView textViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetail == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root class fails this cast with
      // ClassCastException instead of the missing-view error.
      return new DialogBoardDeleteBinding((LinearLayout) rootView, constraintLayout15, imageView6,
          layoutCancle, layoutQueding, layoutQuxiao, textView10, textView9, textViewDetail);
    }
    // id holds the ID whose lookup failed, so its resource name, in package:id/entry form, becomes
    // the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
