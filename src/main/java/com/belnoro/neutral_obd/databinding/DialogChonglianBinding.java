/*
 * Provides typed fields for the dialog_chonglian layout: a LinearLayout root with eight required
 * descendants, namely four ConstraintLayouts, one ImageView and three TextViews. inflate builds
 * the tree and may attach it to a parent, and in every case it hands the root to bind. bind
 * searches for each ID in a fixed order, throws for the first absent one, and otherwise constructs
 * the binding. All eight fields are therefore set to found views.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

/**
 * The private constructor, called only by bind, guarantees that each field refers to a view found
 * in the root's tree.
 */
public final class DialogChonglianBinding implements ViewBinding {
  /**
   * Exposed through getRoot; every public field is a view somewhere under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  /**
   * Typed as plain ImageView here, while the board-delete binding types imageView6 as
   * GifImageView, so each layout's own view class decides which lookup succeeds.
   */
  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ConstraintLayout layoutBangzhu;

  @NonNull
  public final ConstraintLayout layoutCancle;

  @NonNull
  public final ConstraintLayout layoutChongshi;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewDetail;

  /**
   * Assigns its arguments unchecked; bind supplies only non-null views.
   */
  private DialogChonglianBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout15, @NonNull ImageView imageView6,
      @NonNull ConstraintLayout layoutBangzhu, @NonNull ConstraintLayout layoutCancle,
      @NonNull ConstraintLayout layoutChongshi, @NonNull TextView textView10,
      @NonNull TextView textView9, @NonNull TextView textViewDetail) {
    this.rootView = rootView;
    this.constraintLayout15 = constraintLayout15;
    this.imageView6 = imageView6;
    this.layoutBangzhu = layoutBangzhu;
    this.layoutCancle = layoutCancle;
    this.layoutChongshi = layoutChongshi;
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
   * Shorthand for inflate(inflater, null, false), so the root is built without parent LayoutParams
   * and left detached.
   */
  @NonNull
  public static DialogChonglianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChonglianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new root for bind; the parent serves only to
    // build its LayoutParams.
    View root = inflater.inflate(R.layout.dialog_chonglian, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for error reporting. With layout_bangzhu and layout_chongshi both absent, the
   * NullPointerException names layout_bangzhu, since it is checked first.
   */
  @NonNull
  public static DialogChonglianBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // Each null check breaks to the error path after this block; the constructor runs only when
    // all eight lookups succeed.
    missingId: {
      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      // findChildViewById looks only among rootView's descendants, and the inferred cast to
      // ImageView fails with ClassCastException if the view under this ID is another class.
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.layout_bangzhu;
      ConstraintLayout layoutBangzhu = ViewBindings.findChildViewById(rootView, id);
      if (layoutBangzhu == null) {
        break missingId;
      }

      id = R.id.layout_cancle;
      ConstraintLayout layoutCancle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancle == null) {
        break missingId;
      }

      id = R.id.layout_chongshi;
      ConstraintLayout layoutChongshi = ViewBindings.findChildViewById(rootView, id);
      if (layoutChongshi == null) {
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

      // The root must be a LinearLayout; other root types fail this cast with ClassCastException.
      return new DialogChonglianBinding((LinearLayout) rootView, constraintLayout15, imageView6,
          layoutBangzhu, layoutCancle, layoutChongshi, textView10, textView9, textViewDetail);
    }
    // id still holds the failed ID, so a missing textView_detail gives a message ending in
    // package:id/textView_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
