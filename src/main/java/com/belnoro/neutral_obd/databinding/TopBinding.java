/*
 * Binds the top layout, which is a header bar, to typed fields. inflate loads the layout and
 * optionally attaches it, then bind looks up four children by id: a nested ConstraintLayout, two
 * ImageButtons and a TextView. bind wraps them together with the ConstraintLayout root. Callers
 * reach these views through the public final fields and attach their own listeners. If any child
 * is missing, bind throws a NullPointerException that names the first missing id in lookup order.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class TopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutConnect;

  @NonNull
  public final ImageButton imageViewHelp;

  @NonNull
  public final ImageButton imageViewMenu;

  @NonNull
  public final TextView textViewAppname;

  private TopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutConnect, @NonNull ImageButton imageViewHelp,
      @NonNull ImageButton imageViewMenu, @NonNull TextView textViewAppname) {
    this.rootView = rootView;
    this.constraintLayoutConnect = constraintLayoutConnect;
    this.imageViewHelp = imageViewHelp;
    this.imageViewMenu = imageViewMenu;
    this.textViewAppname = textViewAppname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned unattached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView separately keeps the returned
    // root the inflated view itself; this needs a non-null parent when attaching.
    View root = inflater.inflate(R.layout.top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Lookups run in a fixed order: the connect layout, help, menu, then app name. That order
      // decides which id is reported when several are missing.
      id = R.id.constraintLayout_connect;
      ConstraintLayout constraintLayoutConnect = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutConnect == null) {
        break missingId;
      }

      id = R.id.imageView_help;
      ImageButton imageViewHelp = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHelp == null) {
        break missingId;
      }

      id = R.id.imageView_menu;
      ImageButton imageViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenu == null) {
        break missingId;
      }

      id = R.id.textView_appname;
      TextView textViewAppname = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppname == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout in the layout XML, otherwise this cast throws
      // ClassCastException.
      return new TopBinding((ConstraintLayout) rootView, constraintLayoutConnect, imageViewHelp,
          imageViewMenu, textViewAppname);
    }
    // id holds whichever id failed last, for example imageView_menu when the first two lookups
    // succeed and the third returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
