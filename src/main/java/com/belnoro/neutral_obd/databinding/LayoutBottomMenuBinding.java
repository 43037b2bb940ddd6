/*
 * Binds layout_bottom_menu, a RelativeLayout holding two buttons, to the fields menu1 and menu2.
 * Both inflate methods end in bind, which finds the buttons by id and throws NullPointerException
 * naming whichever of menu_1 or menu_2 is missing first.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class LayoutBottomMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button menu1;

  @NonNull
  public final Button menu2;

  private LayoutBottomMenuBinding(@NonNull RelativeLayout rootView, @NonNull Button menu1,
      @NonNull Button menu2) {
    this.rootView = rootView;
    this.menu1 = menu1;
    this.menu2 = menu2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the RelativeLayout root for bind to cast. Passing
    // true for attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // menu_1 is checked before menu_2, so if both are absent the message names menu_1.
    missingId: {
      id = R.id.menu_1;
      Button menu1 = ViewBindings.findChildViewById(rootView, id);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.menu_2;
      Button menu2 = ViewBindings.findChildViewById(rootView, id);
      if (menu2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails here with ClassCastException,
      // after both buttons were found.
      return new LayoutBottomMenuBinding((RelativeLayout) rootView, menu1, menu2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
