/*
 * Gives typed access to the dialog_cancel_indent layout: a LinearLayout root holding four
 * TextViews (cancel, confirm, textView2 and textView7) and a RelativeLayout, topPanel. Both
 * inflate overloads end in bind. bind resolves the five IDs in order and either returns a fully
 * filled binding or throws for the first one that is absent.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

/**
 * The private constructor means instances exist only through bind, with all five views present.
 */
public final class DialogCancelIndentBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the other fields are views inside this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView7;

  /**
   * Typed as RelativeLayout, unlike the ConstraintLayout containers used elsewhere, so the view
   * with ID topPanel must be a RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout topPanel;

  private DialogCancelIndentBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView textView2, @NonNull TextView textView7,
      @NonNull RelativeLayout topPanel) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.textView2 = textView2;
    this.textView7 = textView7;
    this.topPanel = topPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelIndentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelIndentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the root, which bind needs; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_cancel_indent, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null for this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run cancel, confirm, textView2, textView7, then topPanel; the first one missing is the
   * one named in the NullPointerException.
   */
  @NonNull
  public static DialogCancelIndentBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.topPanel;
      RelativeLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DialogCancelIndentBinding((LinearLayout) rootView, cancel, confirm, textView2,
          textView7, topPanel);
    }
    // Only a break reaches here, leaving id at the failed lookup. For example, a missing topPanel
    // yields a message ending in package:id/topPanel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
