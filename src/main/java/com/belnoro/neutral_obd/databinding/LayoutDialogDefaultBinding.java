/*
 * Wraps the layout_dialog_default resource, a FrameLayout root with no child views exposed, so the
 * binding carries only the root. bind does no id lookups; it only rejects a null view and casts.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnoro.neutral_obd.R;

public final class LayoutDialogDefaultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutDialogDefaultBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDefaultBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null view would be stored as the
    // root. Instead it fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new LayoutDialogDefaultBinding((FrameLayout) rootView);
  }
}
