/*
 * Binds the dialog_alarm_temperature layout, whose LinearLayout root must contain seven
 * descendants: four ConstraintLayouts, the EditText edittextLengqueye and two TextViews. Each
 * inflate overload inflates the layout, optionally attaches it, and then passes it to bind. bind
 * resolves every ID in a fixed order and builds the object only when none is missing. The result
 * is that every public field of a returned binding refers to a live view in that tree.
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
 * Instances come only from bind, since the constructor is private. The views it holds belong to
 * the tree under getRoot and are not copies.
 */
public final class DialogAlarmTemperatureBinding implements ViewBinding {
  /**
   * Returned by getRoot; callers reach the tree's top through that method, not through this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Declared as EditText, so the view with ID edittext_lengqueye must be an EditText or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final EditText edittextLengqueye;

  @NonNull
  public final ConstraintLayout layoutCancle;

  @NonNull
  public final ConstraintLayout layoutQuedingTemperature;

  @NonNull
  public final ConstraintLayout layoutQuxiaoTemperature;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  /**
   * Stores its arguments without checking them; only bind calls it, after all seven lookups have
   * returned non-null.
   */
  private DialogAlarmTemperatureBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout content, @NonNull EditText edittextLengqueye,
      @NonNull ConstraintLayout layoutCancle, @NonNull ConstraintLayout layoutQuedingTemperature,
      @NonNull ConstraintLayout layoutQuxiaoTemperature, @NonNull TextView textView10,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.content = content;
    this.edittextLengqueye = edittextLengqueye;
    this.layoutCancle = layoutCancle;
    this.layoutQuedingTemperature = layoutQuedingTemperature;
    this.layoutQuxiaoTemperature = layoutQuxiaoTemperature;
    this.textView10 = textView10;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is built without a parent, so its own
   * layout_* attributes are dropped, and it is left unattached.
   */
  @NonNull
  public static DialogAlarmTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlarmTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because a true value would make inflate return the
    // parent. bind would then search the wrong tree and cast the parent to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_alarm_temperature, parent, false);
    // A null parent combined with attachToParent true fails at addView with NullPointerException,
    // after the layout is already inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first absent ID, in the order checked below, so a layout
   * missing several views reports only one of them.
   */
  @NonNull
  public static DialogAlarmTemperatureBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // Any null lookup breaks out of this block to the error path below; only a complete pass
    // reaches the return inside it.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edittext_lengqueye;
      EditText edittextLengqueye = ViewBindings.findChildViewById(rootView, id);
      if (edittextLengqueye == null) {
        break missingId;
      }

      id = R.id.layout_cancle;
      ConstraintLayout layoutCancle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancle == null) {
        break missingId;
      }

      id = R.id.layout_queding_temperature;
      ConstraintLayout layoutQuedingTemperature = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuedingTemperature == null) {
        break missingId;
      }

      id = R.id.layout_quxiao_temperature;
      ConstraintLayout layoutQuxiaoTemperature = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuxiaoTemperature == null) {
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

      // The root is cast to LinearLayout; a root of another class raises ClassCastException here
      // rather than the missing-view message.
      return new DialogAlarmTemperatureBinding((LinearLayout) rootView, content, edittextLengqueye,
          layoutCancle, layoutQuedingTemperature, layoutQuxiaoTemperature, textView10, textView9);
    }
    // Uses the id from the last lookup. If layout_cancle is absent, that is R.id.layout_cancle,
    // and the message reads "Missing required view with ID: " followed by
    // package:id/layout_cancle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
