/*
 * Wraps the dialog_xieyi_no layout, giving typed access to five child views: buttonRight and the
 * two text views are TextViews, and the other two are LinearLayouts. Inflation through either
 * inflate method ends in bind, which looks up each required id in turn. bind constructs the object
 * only if every view exists, and otherwise throws with the first missing id's name. The root must
 * itself be a LinearLayout.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class DialogXieyiNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonRight;

  @NonNull
  public final LinearLayout llBtnBottom;

  @NonNull
  public final LinearLayout nextLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogXieyiNoBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonRight,
      @NonNull LinearLayout llBtnBottom, @NonNull LinearLayout nextLayout,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonRight = buttonRight;
    this.llBtnBottom = llBtnBottom;
    this.nextLayout = nextLayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXieyiNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXieyiNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards keeps parent's layout params
    // while leaving attachment to attachToParent, which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.dialog_xieyi_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXieyiNoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so the first null result exits with id naming that view.
    // For example, if button_right and ll_btn_bottom exist but next_layout does not, next_layout
    // is reported and tv_content and tv_title are skipped.
    missingId: {
      id = R.id.button_right;
      TextView buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.ll_btn_bottom;
      LinearLayout llBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBtnBottom == null) {
        break missingId;
      }

      id = R.id.next_layout;
      LinearLayout nextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) {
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

      // Only reached when all five lookups succeed; a root that is not a LinearLayout fails the
      // cast.
      return new DialogXieyiNoBinding((LinearLayout) rootView, buttonRight, llBtnBottom, nextLayout,
          tvContent, tvTitle);
    }
    // Resolves the id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
