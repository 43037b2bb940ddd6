/*
 * Binds the views of the fragment_break layout to typed fields. inflate builds the layout from an
 * inflater and passes its root to bind. bind looks up each required child by id, throws on the
 * first absent one, and otherwise hands all views to the private constructor. A returned object
 * therefore has a non-null view in every field. Its root must be a ConstraintLayout, because bind
 * casts it, and the checks run in the order the fields are declared.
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

public final class FragmentBreakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout found by the id button_startsha. A view of another type under that id fails in
   * bind with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout buttonStartsha;

  @NonNull
  public final ConstraintLayout constraintLayout20;

  @NonNull
  public final ConstraintLayout constraintLayout21;

  @NonNull
  public final ConstraintLayout constraintLayout30;

  /**
   * The only EditText bound from this layout.
   */
  @NonNull
  public final EditText editTextShaxie;

  /**
   * Holds a ConstraintLayout, while reslultBreak1 holds a LinearLayout. The ids reslult_break and
   * reslult_break_1 are distinct, so each needs its own element in the layout.
   */
  @NonNull
  public final ConstraintLayout reslultBreak;

  @NonNull
  public final LinearLayout reslultBreak1;

  @NonNull
  public final ScrollView scrollView2;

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

  /**
   * Holds an ImageView despite the TextView prefix in its name.
   */
  @NonNull
  public final ImageView textViewButtonImage;

  @NonNull
  public final TextView textViewHaoshi;

  @NonNull
  public final TextView textViewKaishibreak;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewShachetishi;

  /**
   * Bound from the id textView_speedunit, not from textView_speed_unit as in fragment_accelerate;
   * the field name follows that id.
   */
  @NonNull
  public final TextView textViewSpeedunit;

  @NonNull
  public final TextView textViewZuidachesu;

  @NonNull
  public final TextView textViewZuidajiasudu;

  /**
   * Private, so instances come only from bind, which calls this after every lookup has succeeded.
   */
  private FragmentBreakBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonStartsha, @NonNull ConstraintLayout constraintLayout20,
      @NonNull ConstraintLayout constraintLayout21, @NonNull ConstraintLayout constraintLayout30,
      @NonNull EditText editTextShaxie, @NonNull ConstraintLayout reslultBreak,
      @NonNull LinearLayout reslultBreak1, @NonNull ScrollView scrollView2,
      @NonNull TextView textView301, @NonNull TextView textView304, @NonNull TextView textView305,
      @NonNull TextView textView306, @NonNull TextView textView311, @NonNull TextView textView41,
      @NonNull ImageView textViewButtonImage, @NonNull TextView textViewHaoshi,
      @NonNull TextView textViewKaishibreak, @NonNull TextView textViewSecond,
      @NonNull TextView textViewShachetishi, @NonNull TextView textViewSpeedunit,
      @NonNull TextView textViewZuidachesu, @NonNull TextView textViewZuidajiasudu) {
    this.rootView = rootView;
    this.buttonStartsha = buttonStartsha;
    this.constraintLayout20 = constraintLayout20;
    this.constraintLayout21 = constraintLayout21;
    this.constraintLayout30 = constraintLayout30;
    this.editTextShaxie = editTextShaxie;
    this.reslultBreak = reslultBreak;
    this.reslultBreak1 = reslultBreak1;
    this.scrollView2 = scrollView2;
    this.textView301 = textView301;
    this.textView304 = textView304;
    this.textView305 = textView305;
    this.textView306 = textView306;
    this.textView311 = textView311;
    this.textView41 = textView41;
    this.textViewButtonImage = textViewButtonImage;
    this.textViewHaoshi = textViewHaoshi;
    this.textViewKaishibreak = textViewKaishibreak;
    this.textViewSecond = textViewSecond;
    this.textViewShachetishi = textViewShachetishi;
    this.textViewSpeedunit = textViewSpeedunit;
    this.textViewZuidachesu = textViewZuidachesu;
    this.textViewZuidajiasudu = textViewZuidajiasudu;
  }

  /**
   * Returns the root passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentBreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so it always returns the new root and not the
    // parent. The parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_break, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws after the root is already inside the
    // parent.
    return bind(root);
  }

  /**
   * Works on any root that is already built. rootView itself is not searched by id; it is only
   * cast once all children are found.
   */
  @NonNull
  public static FragmentBreakBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // As the first lookup, button_startsha is the id reported when the layout lacks several of
      // these views.
      id = R.id.button_startsha;
      // The generic lookup result is cast to LinearLayout on assignment. A null result means no
      // view with this id exists under the root.
      LinearLayout buttonStartsha = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartsha == null) {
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

      id = R.id.editText_shaxie;
      EditText editTextShaxie = ViewBindings.findChildViewById(rootView, id);
      if (editTextShaxie == null) {
        break missingId;
      }

      id = R.id.reslult_break;
      ConstraintLayout reslultBreak = ViewBindings.findChildViewById(rootView, id);
      if (reslultBreak == null) {
        break missingId;
      }

      id = R.id.reslult_break_1;
      LinearLayout reslultBreak1 = ViewBindings.findChildViewById(rootView, id);
      if (reslultBreak1 == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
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

      id = R.id.textView_kaishibreak;
      TextView textViewKaishibreak = ViewBindings.findChildViewById(rootView, id);
      if (textViewKaishibreak == null) {
        break missingId;
      }

      id = R.id.textView_second;
      TextView textViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecond == null) {
        break missingId;
      }

      id = R.id.textView_shachetishi;
      TextView textViewShachetishi = ViewBindings.findChildViewById(rootView, id);
      if (textViewShachetishi == null) {
        break missingId;
      }

      id = R.id.textView_speedunit;
      TextView textViewSpeedunit = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpeedunit == null) {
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

      // Reached only when no check broke out. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentBreakBinding((ConstraintLayout) rootView, buttonStartsha,
          constraintLayout20, constraintLayout21, constraintLayout30, editTextShaxie, reslultBreak,
          reslultBreak1, scrollView2, textView301, textView304, textView305, textView306,
          textView311, textView41, textViewButtonImage, textViewHaoshi, textViewKaishibreak,
          textViewSecond, textViewShachetishi, textViewSpeedunit, textViewZuidachesu,
          textViewZuidajiasudu);
    }
    // Reached only by a break, with id still holding the id that failed. getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that has every earlier view but lacks textView_shachetishi yields a
    // message ending in id/textView_shachetishi.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
