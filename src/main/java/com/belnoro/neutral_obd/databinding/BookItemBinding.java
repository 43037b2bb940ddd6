/*
 * Binds the book_item layout, a LinearLayout root with one TextView: inflate loads and optionally
 * attaches it, and bind looks up the TextView by ID, throwing if it is absent.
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

public final class BookItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idBookName;

  private BookItemBinding(@NonNull LinearLayout rootView, @NonNull TextView idBookName) {
    this.rootView = rootView;
    this.idBookName = idBookName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): returns an unattached root without parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root; a parent, if given, still
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.book_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.id_book_name;
      TextView idBookName = ViewBindings.findChildViewById(rootView, id);
      if (idBookName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new BookItemBinding((LinearLayout) rootView, idBookName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The only lookup is id_book_name, so that is the only name this message can report.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
