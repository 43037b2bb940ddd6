/*
 * Ties the views of the fragment_accelerate layout to typed fields so callers reach them without
 * repeated lookups. Callers either call inflate, which builds the layout and passes its root to
 * bind, or call bind on a root they already hold. bind finds every required child by id, stops at
 * the first absent one and throws, and otherwise hands all views to the private constructor. As a
 * result, a returned object holds a non-null view in each field. The root must be a
 * ConstraintLayout, because bind casts it to that type once all children are found.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

/**
 * Implementing ViewBinding lets code reach the root through getRoot without knowing this concrete
 * class.
 */
public final class FragmentAccelerateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id button_start and assigned in bind to a LinearLayout local. A layout that puts
   * that id on another view type therefore fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout buttonStart;

  @NonNull
  public final ConstraintLayout constraintLayout20;

  @NonNull
  public final ConstraintLayout constraintLayout21;

  @NonNull
  public final ConstraintLayout constraintLayout30;

  /**
   * This field and editTextStartxie are the only EditText views bound from this layout.
   */
  @NonNull
  public final EditText editTextEndxie;

  @NonNull
  public final EditText editTextStartxie;

  @NonNull
  public final ConstraintLayout resultAccelerate;

  @NonNull
  public final LinearLayout resultAccelerate1;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TextView textView301;

  @NonNull
  public final TextView textView304;

  @NonNull
  public final TextView textView305;

  @NonNull
  public final TextView textView306;

  @NonNull
  public final TextView textView311;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  /**
   * Holds an ImageView despite the TextView prefix in its name, so it cannot be used where a
   * TextView is expected.
   */
  @NonNull
  public final ImageView textViewButtonImage;

  @NonNull
  public final TextView textViewHaoshi;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewSpeedUnit;

  @NonNull
  public final TextView textViewStart;

  @NonNull
  public final TextView textViewTishi;

  @NonNull
  public final TextView textViewZuidachesu;

  @NonNull
  public final TextView textViewZuidajiasudu;

  private FragmentAccelerateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonStart, @NonNull ConstraintLayout constraintLayout20,
      @NonNull ConstraintLayout constraintLayout21, @NonNull ConstraintLayout constraintLayout30,
      @NonNull EditText editTextEndxie, @NonNull EditText editTextStartxie,
      @NonNull ConstraintLayout resultAccelerate, @NonNull LinearLayout resultAccelerate1,
      @NonNull ScrollView scrollView3, @NonNull TextView textView301, @NonNull TextView textView304,
      @NonNull TextView textView305, @NonNull TextView textView306, @NonNull TextView textView311,
      @NonNull TextView textView41, @NonNull TextView textView42,
      @NonNull ImageView textViewButtonImage, @NonNull TextView textViewHaoshi,
      @NonNull TextView textViewSecond, @NonNull TextView textViewSpeedUnit,
      @NonNull TextView textViewStart, @NonNull TextView textViewTishi,
      @NonNull TextView textViewZuidachesu, @NonNull TextView textViewZuidajiasudu) {
    this.rootView = rootView;
    this.buttonStart = buttonStart;
    this.constraintLayout20 = constraintLayout20;
    this.constraintLayout21 = constraintLayout21;
    this.constraintLayout30 = constraintLayout30;
    this.editTextEndxie = editTextEndxie;
    this.editTextStartxie = editTextStartxie;
    this.resultAccelerate = resultAccelerate;
    this.resultAccelerate1 = resultAccelerate1;
    this.scrollView3 = scrollView3;
    this.textView301 = textView301;
    this.textView304 = textView304;
    this.textView305 = textView305;
    this.textView306 = textView306;
    this.textView311 = textView311;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textViewButtonImage = textViewButtonImage;
    this.textViewHaoshi = textViewHaoshi;
    this.textViewSecond = textViewSecond;
    this.textViewSpeedUnit = textViewSpeedUnit;
    this.textViewStart = textViewStart;
    this.textViewTishi = textViewTishi;
    this.textViewZuidachesu = textViewZuidachesu;
    this.textViewZuidajiasudu = textViewZuidajiasudu;
  }

  /**
   * Returns the same root that bind received, already cast to ConstraintLayout; this is the view
   * to place in the hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentAccelerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccelerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit its type.
    // Attachment is always false here and done by hand below, so the inflater returns the new root
    // and never the parent.
    View root = inflater.inflate(R.layout.fragment_accelerate, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws after the root is already inside
    // the parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source. The root itself is not looked up by id; it is only cast when
   * the instance is built, so a root of another type throws ClassCastException after all children
   * were found.
   */
  @NonNull
  public static FragmentAccelerateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups follow the field order, so when several views are absent only the first in this
      // sequence is reported. For example, if both editText_endxie and textView41 are missing, the
      // message names editText_endxie.
      id = R.id.button_start;
      // findChildViewById is generic, so its result is cast to the local's type on assignment. A
      // null result means no view with this id was found under the root.
      LinearLayout buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.constraintLayout20;
      ConstraintLayout constraintLayout20 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout20 == null) {
        break missingId;
      }

      id = R.id.constraintLayout21;
      ConstraintLayout constraintLayout21 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout21 == null) {
        break missingId;
      }

      id = R.id.constraintLayout30;
      ConstraintLayout constraintLayout30 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout30 == null) {
        break missingId;
      }

      id = R.id.editText_endxie;
      EditText editTextEndxie = ViewBindings.findChildViewById(rootView, id);
      if (editTextEndxie == null) {
        break missingId;
      }

      id = R.id.editText_startxie;
      EditText editTextStartxie = ViewBindings.findChildViewById(rootView, id);
      if (editTextStartxie == null) {
        break missingId;
      }

      id = R.id.result_accelerate;
      ConstraintLayout resultAccelerate = ViewBindings.findChildViewById(rootView, id);
      if (resultAccelerate == null) {
        break missingId;
      }

      id = R.id.result_accelerate_1;
      LinearLayout resultAccelerate1 = ViewBindings.findChildViewById(rootView, id);
      if (resultAccelerate1 == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.textView301;
      TextView textView301 = ViewBindings.findChildViewById(rootView, id);
      if (textView301 == null) {
        break missingId;
      }

      id = R.id.textView304;
      TextView textView304 = ViewBindings.findChildViewById(rootView, id);
      if (textView304 == null) {
        break missingId;
      }

      id = R.id.textView305;
      TextView textView305 = ViewBindings.findChildViewById(rootView, id);
      if (textView305 == null) {
        break missingId;
      }

      id = R.id.textView306;
      TextView textView306 = ViewBindings.findChildViewById(rootView, id);
      if (textView306 == null) {
        break missingId;
      }

      id = R.id.textView311;
      TextView textView311 = ViewBindings.findChildViewById(rootView, id);
      if (textView311 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView_button_image;
      ImageView textViewButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (textViewButtonImage == null) {
        break missingId;
      }

      id = R.id.textView_haoshi;
      TextView textViewHaoshi = ViewBindings.findChildViewById(rootView, id);
      if (textViewHaoshi == null) {
        break missingId;
      }

      id = R.id.textView_second;
      TextView textViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecond == null) {
        break missingId;
      }

      id = R.id.textView_speed_unit;
      TextView textViewSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpeedUnit == null) {
        break missingId;
      }

      id = R.id.textView_start;
      TextView textViewStart = ViewBindings.findChildViewById(rootView, id);
      if (textViewStart == null) {
        break missingId;
      }

      id = R.id.textView_tishi;
      TextView textViewTishi = ViewBindings.findChildViewById(rootView, id);
      if (textViewTishi == null) {
        break missingId;
      }

      id = R.id.textView_zuidachesu;
      TextView textViewZuidachesu = ViewBindings.findChildViewById(rootView, id);
      if (textViewZuidachesu == null) {
        break missingId;
      }

      id = R.id.textView_zuidajiasudu;
      TextView textViewZuidajiasudu = ViewBindings.findChildViewById(rootView, id);
      if (textViewZuidajiasudu == null) {
        break missingId;
      }

      // Reached only when none of the checks above broke out, so every argument is non-null here.
      return new FragmentAccelerateBinding((ConstraintLayout) rootView, buttonStart,
          constraintLayout20, constraintLayout21, constraintLayout30, editTextEndxie,
          editTextStartxie, resultAccelerate, resultAccelerate1, scrollView3, textView301,
          textView304, textView305, textView306, textView311, textView41, textView42,
          textViewButtonImage, textViewHaoshi, textViewSecond, textViewSpeedUnit, textViewStart,
          textViewTishi, textViewZuidachesu, textViewZuidajiasudu);
    }
    // Control arrives here only through a break, with id still holding the last id tried, which is
    // the missing one. getResourceName turns that number into its package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with the resource name appended; for
    // example, a missing textView_tishi gives a message ending in id/textView_tishi.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
