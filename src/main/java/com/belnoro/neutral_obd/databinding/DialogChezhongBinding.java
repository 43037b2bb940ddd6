/*
 * Binds the dialog_chezhong layout, whose LinearLayout root must hold seven descendants: four
 * ConstraintLayouts, two TextViews and an EditText. Callers obtain a binding from inflate, which
 * inflates and then binds, or from bind directly on an existing tree. bind finds each view by ID,
 * stops at the first that is absent and throws, and otherwise passes all seven to the private
 * constructor. Every public field of a returned binding is therefore non-null.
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
 * Created only inside bind, so its fields are assigned once, after every lookup has succeeded.
 */
public final class DialogChezhongBinding implements ViewBinding {
  /**
   * Hidden behind getRoot, which returns it as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout layoutCancle;

  @NonNull
  public final ConstraintLayout layoutQuedingChezhong;

  @NonNull
  public final ConstraintLayout layoutQuxiaoChezhong;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  /**
   * Declared as EditText despite its textView prefix, so bind requires the view with ID
   * textView_dialogchezhong to be an EditText or a subclass.
   */
  @NonNull
  public final EditText textViewDialogchezhong;

  /**
   * Copies the references as given; null checks happen earlier, in bind.
   */
  private DialogChezhongBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout content,
      @NonNull ConstraintLayout layoutCancle, @NonNull ConstraintLayout layoutQuedingChezhong,
      @NonNull ConstraintLayout layoutQuxiaoChezhong, @NonNull TextView textView10,
      @NonNull TextView textView9, @NonNull EditText textViewDialogchezhong) {
    this.rootView = rootView;
    this.content = content;
    this.layoutCancle = layoutCancle;
    this.layoutQuedingChezhong = layoutQuedingChezhong;
    this.layoutQuxiaoChezhong = layoutQuxiaoChezhong;
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.textViewDialogchezhong = textViewDialogchezhong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies LayoutParams, and the root stays
   * detached.
   */
  @NonNull
  public static DialogChezhongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChezhongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToRoot would make inflate return parent instead of the new root, which would
    // break bind and its cast. The method attaches the root itself below instead.
    View root = inflater.inflate(R.layout.dialog_chezhong, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the seven IDs in the order below. If several are absent, only the first, for example
   * content before layout_cancle, appears in the NullPointerException.
   */
  @NonNull
  public static DialogChezhongBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // Every failed check breaks here to the error path; the return inside this block is reached
    // only when all views are found.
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

      id = R.id.layout_queding_chezhong;
      ConstraintLayout layoutQuedingChezhong = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuedingChezhong == null) {
        break missingId;
      }

      id = R.id.layout_quxiao_chezhong;
      ConstraintLayout layoutQuxiaoChezhong = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuxiaoChezhong == null) {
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

      id = R.id.textView_dialogchezhong;
      // findChildViewById searches rootView's descendants, and the result is cast to EditText by
      // inference, so a plain TextView under this ID throws ClassCastException.
      EditText textViewDialogchezhong = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogchezhong == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; a different root type throws
      // ClassCastException at this cast.
      return new DialogChezhongBinding((LinearLayout) rootView, content, layoutCancle,
          layoutQuedingChezhong, layoutQuxiaoChezhong, textView10, textView9,
          textViewDialogchezhong);
    }
    // id is left at the failed lookup. If layout_queding_chezhong is absent, the message ends with
    // package:id/layout_queding_chezhong.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
