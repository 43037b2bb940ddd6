/*
 * Binds the all_scan_record_item layout, a LinearLayout root with a single TextView: inflate loads
 * it and optionally attaches it to a parent, then bind finds the TextView by ID or throws.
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

public final class AllScanRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allScanRecordTime;

  private AllScanRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allScanRecordTime) {
    this.rootView = rootView;
    this.allScanRecordTime = allScanRecordTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllScanRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllScanRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that bind receives this layout's root rather than the
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.all_scan_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllScanRecordItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.all_scan_record_time;
      // A view with this ID that is not a TextView throws ClassCastException at this assignment.
      TextView allScanRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (allScanRecordTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AllScanRecordItemBinding((LinearLayout) rootView, allScanRecordTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With only one lookup, any failure here always names all_scan_record_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
