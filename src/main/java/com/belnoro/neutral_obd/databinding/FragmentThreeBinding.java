/*
 * Binds the fragment_three layout to its RelativeLayout root and one child of type RelativeThree
 * under id waiLayoutThree; inflate inflates the layout and delegates to bind, which throws
 * NullPointerException when that child is absent.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.module.dashboard.view.biaopan.RelativeThree;

public final class FragmentThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeThree waiLayoutThree;

  private FragmentThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeThree waiLayoutThree) {
    this.rootView = rootView;
    this.waiLayoutThree = waiLayoutThree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams to the inflater; attaching via addView keeps the inflated
   * root as what bind receives, and with attachToParent true parent must be non-null.
   */
  @NonNull
  public static FragmentThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.waiLayoutThree;
      // The view under waiLayoutThree must be a RelativeThree or a subclass, or this assignment
      // throws ClassCastException; when absent, the message ends in :id/waiLayoutThree.
      RelativeThree waiLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (waiLayoutThree == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new FragmentThreeBinding((RelativeLayout) rootView, waiLayoutThree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
