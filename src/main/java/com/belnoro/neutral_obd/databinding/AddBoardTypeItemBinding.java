/*
 * Wraps one add_board_type_item layout, a LinearLayout root holding two ImageViews, a TextView and
 * a RelativeLayout, in an object whose public fields point straight at those views. Either inflate
 * overload loads the layout and passes its root to bind; bind can also be called directly on a
 * view inflated elsewhere. bind looks up every child by ID before the private constructor runs, so
 * a returned binding has no null field.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class AddBoardTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView boardTypeImg;

  @NonNull
  public final ImageView boardTypeSelectImg;

  @NonNull
  public final TextView boardTypeTitle;

  @NonNull
  public final RelativeLayout dashTypeBack;

  private AddBoardTypeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView boardTypeImg,
      @NonNull ImageView boardTypeSelectImg, @NonNull TextView boardTypeTitle,
      @NonNull RelativeLayout dashTypeBack) {
    this.rootView = rootView;
    this.boardTypeImg = boardTypeImg;
    this.boardTypeSelectImg = boardTypeSelectImg;
    this.boardTypeTitle = boardTypeTitle;
    this.dashTypeBack = dashTypeBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBoardTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams from the root element's layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBoardTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attachToParent is true, because attaching inside inflate
    // would make it return the parent instead of the layout root that bind needs; the parent is
    // still passed so the root gets LayoutParams from it.
    View root = inflater.inflate(R.layout.add_board_type_item, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBoardTypeItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.board_type_img;
      ImageView boardTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (boardTypeImg == null) {
        break missingId;
      }

      id = R.id.board_type_select_img;
      ImageView boardTypeSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (boardTypeSelectImg == null) {
        break missingId;
      }

      id = R.id.board_type_title;
      TextView boardTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (boardTypeTitle == null) {
        break missingId;
      }

      id = R.id.dash_type_back;
      RelativeLayout dashTypeBack = ViewBindings.findChildViewById(rootView, id);
      if (dashTypeBack == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new AddBoardTypeItemBinding((LinearLayout) rootView, boardTypeImg, boardTypeSelectImg,
          boardTypeTitle, dashTypeBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if board_type_title is absent, id still holds R.id.board_type_title and the message
    // ends with its full name in the form package:id/board_type_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
