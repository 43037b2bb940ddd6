package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

/**
 * A view Binding object that directly references the Views in the corresponding layout file.
 *
 * <p>To get an instance of this class, use {@link #inflate(LayoutInflater)}, {@link
 * #inflate(LayoutInflater, ViewGroup, boolean)}, or {@link #bind(View)}.
 */
public final class SmokeTestItemBinding implements ViewBinding {
  /**
   * The root view of this binding
   */
  private final RelativeLayout rootView;

  /**
   * Referenced views from this layout.
   */

  public final RelativeLayout smokeTestResultArea;

  public final TextView smokeTestResultAva;

  public final ImageView smokeTestResultAvaImg;

  public final LinearLayout smokeTestResultAvaView;

  public final TextView smokeTestResultCom;

  public final ImageView smokeTestResultComImg;

  public final TextView smokeTestResultName;

  private SmokeTestItemBinding(RelativeLayout rootView, RelativeLayout smokeTestResultArea,
      TextView smokeTestResultAva, ImageView smokeTestResultAvaImg,
      LinearLayout smokeTestResultAvaView, TextView smokeTestResultCom,
      ImageView smokeTestResultComImg, TextView smokeTestResultName) {
    this.rootView = rootView;
    this.smokeTestResultArea = smokeTestResultArea;
    this.smokeTestResultAva = smokeTestResultAva;
    this.smokeTestResultAvaImg = smokeTestResultAvaImg;
    this.smokeTestResultAvaView = smokeTestResultAvaView;
    this.smokeTestResultCom = smokeTestResultCom;
    this.smokeTestResultComImg = smokeTestResultComImg;
    this.smokeTestResultName = smokeTestResultName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this view Binding from the given parent.
   *
   * @param inflater The layout inflater used to inflate the view.
   * @return The new instance.
   */
  @NonNull
  public static SmokeTestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come from whatever container adds it later.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this view Binding from the given parent.
   *
   * @param inflater The layout inflater used to inflate the view.
   * @param parent The parent from which to inherit view attributes.
   * @param attachToParent Whether to attempt to attach this view to the parent.
   * @return The new instance.
   */
  @NonNull
  public static SmokeTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's RelativeLayout root,
    // which bind expects; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.smoke_test_item, parent, false);
    // Attaching needs a non-null parent; passing true with null makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a view Binding to the given view.
   *
   * @param rootView The view from which to access children.
   * @return The new instance.
   */
  @NonNull
  public static SmokeTestItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Seven views are required and checked in this order; id is updated before each lookup, so it
    // names the first one that is absent.
    id = R.id.smoke_test_result_area;
    // The search covers the descendants of rootView at any depth, but never the root itself.
    RelativeLayout smokeTestResultArea = ((RelativeLayout) ViewBindings.findChildViewById(rootView, id));
    if (smokeTestResultArea != null) {
      id = R.id.smoke_test_result_ava;
      TextView smokeTestResultAva = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (smokeTestResultAva != null) {
        id = R.id.smoke_test_result_ava_img;
        ImageView smokeTestResultAvaImg = ((ImageView) ViewBindings.findChildViewById(rootView, id));
        if (smokeTestResultAvaImg != null) {
          id = R.id.smoke_test_result_ava_view;
          LinearLayout smokeTestResultAvaView = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
          if (smokeTestResultAvaView != null) {
            id = R.id.smoke_test_result_com;
            TextView smokeTestResultCom = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (smokeTestResultCom != null) {
              id = R.id.smoke_test_result_com_img;
              ImageView smokeTestResultComImg = ((ImageView) ViewBindings.findChildViewById(rootView, id));
              if (smokeTestResultComImg != null) {
                id = R.id.smoke_test_result_name;
                TextView smokeTestResultName = ((TextView) ViewBindings.findChildViewById(rootView, id));
                if (smokeTestResultName != null) {
                  // rootView must be a RelativeLayout; any other root type throws
                  // ClassCastException here.
                  return new SmokeTestItemBinding((RelativeLayout) rootView, smokeTestResultArea,
                      smokeTestResultAva, smokeTestResultAvaImg, smokeTestResultAvaView, smokeTestResultCom,
                      smokeTestResultComImg, smokeTestResultName);
                }
              }
            }
          }
        }
      }
    }
    final String missingId;
    // Reached only when a lookup returned null; the message carries that view's resource name, for
    // example one ending in id/smoke_test_result_com_img when only that image is missing.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
