/*
 * Wraps the dialog_tongbushuju layout so callers reach its seven child views through typed final
 * fields instead of repeated lookups. Both inflate methods end in bind, and a caller holding an
 * already inflated root can call bind directly. bind resolves every child id in a fixed order and
 * builds an instance through the private constructor only when all are found. The first id that is
 * not found stops the search and raises an exception naming it. The root must be a LinearLayout,
 * and getRoot hands it back with that type.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class DialogTongbushujuBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a LinearLayout rather than the
   * plain View the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ConstraintLayout layoutCancle;

  @NonNull
  public final ConstraintLayout layoutLine;

  @NonNull
  public final ConstraintLayout layoutTongbu;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textViewDetail;

  private DialogTongbushujuBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout15, @NonNull ImageView imageView6,
      @NonNull ConstraintLayout layoutCancle, @NonNull ConstraintLayout layoutLine,
      @NonNull ConstraintLayout layoutTongbu, @NonNull TextView textView10,
      @NonNull TextView textViewDetail) {
    this.rootView = rootView;
    this.constraintLayout15 = constraintLayout15;
    this.imageView6 = imageView6;
    this.layoutCancle = layoutCancle;
    this.layoutLine = layoutLine;
    this.layoutTongbu = layoutTongbu;
    this.textView10 = textView10;
    this.textViewDetail = textViewDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTongbushujuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTongbushujuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand below lets the inflater still use parent to build the
    // root's layout params, while attaching stays under the caller's flag.
    View root = inflater.inflate(R.layout.dialog_tongbushuju, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTongbushujuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a null result breaks out with id set to the
    // first missing view. For example, if constraintLayout15 and imageView6 are found but
    // layout_cancle is not, id holds R.id.layout_cancle and the later ids are never checked.
    missingId: {
      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.layout_cancle;
      ConstraintLayout layoutCancle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancle == null) {
        break missingId;
      }

      id = R.id.layout_line;
      ConstraintLayout layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.layout_tongbu;
      ConstraintLayout layoutTongbu = ViewBindings.findChildViewById(rootView, id);
      if (layoutTongbu == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView_detail;
      TextView textViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetail == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogTongbushujuBinding((LinearLayout) rootView, constraintLayout15, imageView6,
          layoutCancle, layoutLine, layoutTongbu, textView10, textViewDetail);
    }
    // Turns the numeric id into its resource name, so the message names the missing view instead
    // of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
