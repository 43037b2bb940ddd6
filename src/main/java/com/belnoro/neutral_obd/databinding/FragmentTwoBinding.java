/*
 * Binds the fragment_two layout to its RelativeLayout root and one child of type Relative under id
 * waiLayoutTwo; inflate inflates the layout and delegates to bind, which throws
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
import com.belnoro.neutral_obd.module.dashboard.view.biaopan.Relative;

public final class FragmentTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Relative waiLayoutTwo;

  private FragmentTwoBinding(@NonNull RelativeLayout rootView, @NonNull Relative waiLayoutTwo) {
    this.rootView = rootView;
    this.waiLayoutTwo = waiLayoutTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams to the inflater; attaching via addView keeps the inflated
   * root, not parent, as what bind receives, and needs a non-null parent.
   */
  @NonNull
  public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.waiLayoutTwo;
      // The view under waiLayoutTwo must be a Relative or a subclass, or the assignment throws
      // ClassCastException; if it is absent, the message ends in :id/waiLayoutTwo.
      Relative waiLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (waiLayoutTwo == null) {
        break missingId;
      }

      return new FragmentTwoBinding((RelativeLayout) rootView, waiLayoutTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
