/*
 * Wraps the dialog_unconnect layout and exposes its eight child views as typed final fields, with
 * the LinearLayout root returned by getRoot. Either inflate method inflates the layout and then
 * delegates to bind, which is also usable on a root inflated elsewhere. bind checks each required
 * id in a fixed sequence and creates the instance only when every one is present. Otherwise it
 * throws, naming the first absent id. imageView6 is held as a GifImageView, so the view under that
 * id must be of that type.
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

public final class DialogUnconnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout15;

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

  private DialogUnconnectBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static DialogUnconnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes the layout params; the explicit
    // addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.dialog_unconnect, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnconnectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every block assigns id before its lookup, so breaking out leaves id naming the first missing
    // view in this order. For example, with layout_queding absent, the three earlier views are
    // found, id becomes R.id.layout_queding, and layout_quxiao and the text views are not
    // searched.
    missingId: {
      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      // The lookup result is assigned to a GifImageView, so a view of another type under this id
      // throws ClassCastException here rather than returning null.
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

      // Runs only when all eight views were found; the root is cast to LinearLayout, and a root of
      // another type throws ClassCastException.
      return new DialogUnconnectBinding((LinearLayout) rootView, constraintLayout15, imageView6,
          layoutCancle, layoutQueding, layoutQuxiao, textView10, textView9, textViewDetail);
    }
    // The resource name replaces the integer id, so the exception shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
