/*
 * Wraps the distance_view layout and gives typed access to four child views: a LinearLayout, a
 * nested RelativeLayout and two TextViews. The root is a RelativeLayout. Both inflate methods hand
 * the inflated root to bind, which resolves the ids in a fixed order and constructs the binding
 * only when all are found. A missing id aborts with an exception carrying its resource name.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class DistanceViewBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a RelativeLayout, narrower than the View in the ViewBinding
   * interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout distanceEdit;

  @NonNull
  public final RelativeLayout distanceEditView;

  @NonNull
  public final TextView distanceTitle1;

  @NonNull
  public final TextView distanceTitle2;

  private DistanceViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout distanceEdit, @NonNull RelativeLayout distanceEditView,
      @NonNull TextView distanceTitle1, @NonNull TextView distanceTitle2) {
    this.rootView = rootView;
    this.distanceEdit = distanceEdit;
    this.distanceEditView = distanceEditView;
    this.distanceTitle1 = distanceTitle1;
    this.distanceTitle2 = distanceTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps parent for layout params only; attachment happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.distance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistanceViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is recorded before its lookup, so a failed lookup exits with id naming the first
    // missing view. For example, if distance_edit and distance_edit_view are found but
    // distance_title_1 is not, that id is reported and distance_title_2 is never checked.
    missingId: {
      id = R.id.distance_edit;
      LinearLayout distanceEdit = ViewBindings.findChildViewById(rootView, id);
      if (distanceEdit == null) {
        break missingId;
      }

      id = R.id.distance_edit_view;
      RelativeLayout distanceEditView = ViewBindings.findChildViewById(rootView, id);
      if (distanceEditView == null) {
        break missingId;
      }

      id = R.id.distance_title_1;
      TextView distanceTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (distanceTitle1 == null) {
        break missingId;
      }

      id = R.id.distance_title_2;
      TextView distanceTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (distanceTitle2 == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new DistanceViewBinding((RelativeLayout) rootView, distanceEdit, distanceEditView,
          distanceTitle1, distanceTitle2);
    }
    // The resource name makes the message point to the absent view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
