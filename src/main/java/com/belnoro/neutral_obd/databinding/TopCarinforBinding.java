/*
 * Binds the top_carinfor layout to typed fields. inflate loads the layout, optionally attaches it
 * to a parent, and passes the root to bind. bind finds two TextViews by id, textView and
 * textView_Add, and keeps them with the ConstraintLayout root. If either child is missing, bind
 * throws a NullPointerException that names that resource.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class TopCarinforBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewAdd;

  private TopCarinforBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView,
      @NonNull TextView textViewAdd) {
    this.rootView = rootView;
    this.textView = textView;
    this.textViewAdd = textViewAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopCarinforBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is returned without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopCarinforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by inflate itself; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.top_carinfor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopCarinforBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView_Add;
      TextView textViewAdd = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdd == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new TopCarinforBinding((ConstraintLayout) rootView, textView, textViewAdd);
    }
    // Because textView is looked up first, its id is the one reported when both children are
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
