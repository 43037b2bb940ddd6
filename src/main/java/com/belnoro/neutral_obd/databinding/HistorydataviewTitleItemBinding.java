/*
 * Binds the historydataview_title_item layout to its LinearLayout root and one TextView under id
 * history_item_title_tv; inflate inflates the layout and delegates to bind, which throws
 * NullPointerException when that TextView is absent.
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

public final class HistorydataviewTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView historyItemTitleTv;

  private HistorydataviewTitleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView historyItemTitleTv) {
    this.rootView = rootView;
    this.historyItemTitleTv = historyItemTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistorydataviewTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams to the inflater; attachToParent true adds the root with
   * addView and so needs a non-null parent.
   */
  @NonNull
  public static HistorydataviewTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.historydataview_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistorydataviewTitleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      // A view under history_item_title_tv that is not a TextView fails the assignment below with
      // ClassCastException rather than taking the missing-id path.
      id = R.id.history_item_title_tv;
      TextView historyItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (historyItemTitleTv == null) {
        break missingId;
      }

      return new HistorydataviewTitleItemBinding((LinearLayout) rootView, historyItemTitleTv);
    }
    // For the absent TextView the full resource name ends in :id/history_item_title_tv and is
    // appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
