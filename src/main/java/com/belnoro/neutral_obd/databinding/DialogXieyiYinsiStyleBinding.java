/*
 * Wraps the dialog_xieyi_yinsi_style layout, exposing two Buttons, a LinearLayout and two
 * TextViews as typed fields over a LinearLayout root. The inflate methods inflate the layout and
 * pass the root to bind, which can also be called on its own. bind checks the required ids one
 * after another and builds the instance only when none is missing. Otherwise it throws, naming the
 * first missing id.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class DialogXieyiYinsiStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonLeft;

  @NonNull
  public final Button buttonRight;

  @NonNull
  public final LinearLayout llBtnBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogXieyiYinsiStyleBinding(@NonNull LinearLayout rootView, @NonNull Button buttonLeft,
      @NonNull Button buttonRight, @NonNull LinearLayout llBtnBottom, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.llBtnBottom = llBtnBottom;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXieyiYinsiStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root comes back unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXieyiYinsiStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflation so parent only supplies layout params; the addView below
    // attaches when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_xieyi_yinsi_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXieyiYinsiStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The current id is set before every lookup, so breaking out reports the first missing view.
    // For example, when button_left is found but button_right is absent, id is R.id.button_right
    // and no later views are searched.
    missingId: {
      id = R.id.button_left;
      // The result is assigned to a Button, so a view of another type under this id throws
      // ClassCastException rather than being reported as missing.
      Button buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.button_right;
      Button buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.ll_btn_bottom;
      LinearLayout llBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBtnBottom == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five views are present; the root is cast to LinearLayout.
      return new DialogXieyiYinsiStyleBinding((LinearLayout) rootView, buttonLeft, buttonRight,
          llBtnBottom, tvContent, tvTitle);
    }
    // Converts the id to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
