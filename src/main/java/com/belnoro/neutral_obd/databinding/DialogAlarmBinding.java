/*
 * Binds the dialog_alarm layout, whose LinearLayout root holds four ConstraintLayouts, two
 * TextViews and an EditText, to final fields. Callers inflate through either overload or hand an
 * existing root to bind. bind looks up the seven children by ID in field order and builds the
 * holder only when all are present, so every field of a returned binding is non-null. A missing
 * child ends the lookup at once with a NullPointerException naming that child's resource.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class DialogAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout content;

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

  /**
   * Declared as EditText, so the view under textView_change must be an EditText or a subclass, or
   * the lookup throws ClassCastException.
   */
  @NonNull
  public final EditText textViewChange;

  private DialogAlarmBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout content,
      @NonNull ConstraintLayout layoutCancle, @NonNull ConstraintLayout layoutQueding,
      @NonNull ConstraintLayout layoutQuxiao, @NonNull TextView textView10,
      @NonNull TextView textView9, @NonNull EditText textViewChange) {
    this.rootView = rootView;
    this.content = content;
    this.layoutCancle = layoutCancle;
    this.layoutQueding = layoutQueding;
    this.layoutQuxiao = layoutQuxiao;
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.textViewChange = textViewChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters and the root is added separately below, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlarmBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order is content, layout_cancle, layout_queding, layout_quxiao, textView10,
    // textView9, textView_change, and a break leaves id at the first one not found. For example,
    // if both layout_queding and textView9 are absent, layout_queding is reported.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.textView_change;
      EditText textViewChange = ViewBindings.findChildViewById(rootView, id);
      if (textViewChange == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogAlarmBinding((LinearLayout) rootView, content, layoutCancle, layoutQueding,
          layoutQuxiao, textView10, textView9, textViewChange);
    }
    // Turns the numeric ID into its resource name for the message, which is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
