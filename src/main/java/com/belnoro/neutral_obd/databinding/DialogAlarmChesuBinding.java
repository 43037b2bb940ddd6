/*
 * Binds the dialog_alarm_chesu layout, with a LinearLayout root, to the same seven child fields
 * and IDs as DialogAlarmBinding. The IDs come from the shared R.id class, so R.id.content,
 * R.id.layout_cancle and the others are the same values here; only the inflated layout differs.
 * bind checks all seven in order and constructs the holder only when each is found, otherwise it
 * throws with the first missing ID's name.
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

/**
 * The fields are final and assigned only by the private constructor, which bind calls after every
 * lookup succeeded.
 */
public final class DialogAlarmChesuBinding implements ViewBinding {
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
   * Must be an EditText in the layout; a plain TextView under textView_change makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final EditText textViewChange;

  private DialogAlarmChesuBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ConstraintLayout layoutCancle,
      @NonNull ConstraintLayout layoutQueding, @NonNull ConstraintLayout layoutQuxiao,
      @NonNull TextView textView10, @NonNull TextView textView9,
      @NonNull EditText textViewChange) {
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
  public static DialogAlarmChesuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlarmChesuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return this layout's own root, and the optional
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_alarm_chesu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlarmChesuBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup sets id before searching, so at a break id names exactly the child that was not
    // found, and the lookups after it never run.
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

      // The root cast throws ClassCastException if bind was given anything other than a
      // LinearLayout.
      return new DialogAlarmChesuBinding((LinearLayout) rootView, content, layoutCancle,
          layoutQueding, layoutQuxiao, textView10, textView9, textViewChange);
    }
    // For a missing textView_change, the message ends in id/textView_change.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
