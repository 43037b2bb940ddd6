/*
 * Gives typed access to the views of the dialog_alarm_pilaojiashi layout: a LinearLayout root and
 * seven required descendants, namely four ConstraintLayouts, one EditText and two TextViews. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each descendant by ID
 * and calls the private constructor only after all seven are found, so a returned binding never
 * holds a null field. bind can also wrap a tree that was inflated elsewhere, as long as its root
 * is a LinearLayout.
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
 * The constructor is private, so every instance comes from bind, and each final field is set
 * exactly once.
 */
public final class DialogAlarmPilaojiashiBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EditText edittextPilao;

  @NonNull
  public final ConstraintLayout layoutQuedingPilao;

  @NonNull
  public final ConstraintLayout layoutQuxiaoPilao;

  @NonNull
  public final ConstraintLayout layoutQuxiaoTemperature;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  /**
   * Stores the references as given without checking them, because bind has already rejected every
   * null lookup.
   */
  private DialogAlarmPilaojiashiBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout content, @NonNull EditText edittextPilao,
      @NonNull ConstraintLayout layoutQuedingPilao, @NonNull ConstraintLayout layoutQuxiaoPilao,
      @NonNull ConstraintLayout layoutQuxiaoTemperature, @NonNull TextView textView10,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.content = content;
    this.edittextPilao = edittextPilao;
    this.layoutQuedingPilao = layoutQuedingPilao;
    this.layoutQuxiaoPilao = layoutQuxiaoPilao;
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
   * Passes no parent, so the root's layout_* attributes get no LayoutParams from a container, and
   * the root stays unattached.
   */
  @NonNull
  public static DialogAlarmPilaojiashiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static DialogAlarmPilaojiashiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container.
    // Attaching is left to the explicit addView below, so bind always gets the inflated root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_alarm_pilaojiashi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, so if both content and textView9 are absent, the error names
   * content.
   */
  @NonNull
  public static DialogAlarmPilaojiashiBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.content;
      // findChildViewById searches rootView's descendants, not rootView itself. The result is
      // typed by inference, so a view of another class under this ID fails with ClassCastException
      // here.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edittext_pilao;
      EditText edittextPilao = ViewBindings.findChildViewById(rootView, id);
      if (edittextPilao == null) {
        break missingId;
      }

      id = R.id.layout_queding_pilao;
      ConstraintLayout layoutQuedingPilao = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuedingPilao == null) {
        break missingId;
      }

      id = R.id.layout_quxiao_pilao;
      ConstraintLayout layoutQuxiaoPilao = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuxiaoPilao == null) {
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

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException instead of the missing-view error.
      return new DialogAlarmPilaojiashiBinding((LinearLayout) rootView, content, edittextPilao,
          layoutQuedingPilao, layoutQuxiaoPilao, layoutQuxiaoTemperature, textView10, textView9);
    }
    // Reached only via break. For example, with edittext_pilao absent, id still holds
    // R.id.edittext_pilao, and the message ends with its name in package:id/edittext_pilao form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
