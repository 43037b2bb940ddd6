/*
 * Binds the fragment_distance layout to typed, final references for its root ConstraintLayout and
 * 21 child views found by id. Instances come only from bind. A caller can call bind directly on a
 * root that is already inflated, or call inflate, which inflates the layout resource and then
 * hands the root to bind. bind looks up each child in a fixed order and builds the object only
 * when every lookup succeeds; otherwise it throws NullPointerException naming the first missing
 * id. After construction the references never change, so callers read the public fields directly.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class FragmentDistanceBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the passed view to ConstraintLayout before storing it
   * here, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonStartdistance;

  @NonNull
  public final ConstraintLayout constraintLayout20;

  @NonNull
  public final ConstraintLayout constraintLayout21;

  @NonNull
  public final ConstraintLayout constraintLayout30;

  @NonNull
  public final EditText editTextEndxie;

  @NonNull
  public final LinearLayout reslultBreak1;

  @NonNull
  public final ConstraintLayout resuleDistance;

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
  public final ImageView textViewButtonImage;

  @NonNull
  public final TextView textViewDistance;

  @NonNull
  public final TextView textViewDistancetishi;

  @NonNull
  public final TextView textViewHaoshi;

  @NonNull
  public final TextView textViewKaishidistance;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewZuidachesu;

  @NonNull
  public final TextView textViewZuidajiasudu;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned
   * non-null; arguments arrive in the same order as the fields and as bind's lookups.
   */
  private FragmentDistanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonStartdistance, @NonNull ConstraintLayout constraintLayout20,
      @NonNull ConstraintLayout constraintLayout21, @NonNull ConstraintLayout constraintLayout30,
      @NonNull EditText editTextEndxie, @NonNull LinearLayout reslultBreak1,
      @NonNull ConstraintLayout resuleDistance, @NonNull TextView textView301,
      @NonNull TextView textView304, @NonNull TextView textView305, @NonNull TextView textView306,
      @NonNull TextView textView311, @NonNull TextView textView41,
      @NonNull ImageView textViewButtonImage, @NonNull TextView textViewDistance,
      @NonNull TextView textViewDistancetishi, @NonNull TextView textViewHaoshi,
      @NonNull TextView textViewKaishidistance, @NonNull TextView textViewSecond,
      @NonNull TextView textViewZuidachesu, @NonNull TextView textViewZuidajiasudu) {
    this.rootView = rootView;
    this.buttonStartdistance = buttonStartdistance;
    this.constraintLayout20 = constraintLayout20;
    this.constraintLayout21 = constraintLayout21;
    this.constraintLayout30 = constraintLayout30;
    this.editTextEndxie = editTextEndxie;
    this.reslultBreak1 = reslultBreak1;
    this.resuleDistance = resuleDistance;
    this.textView301 = textView301;
    this.textView304 = textView304;
    this.textView305 = textView305;
    this.textView306 = textView306;
    this.textView311 = textView311;
    this.textView41 = textView41;
    this.textViewButtonImage = textViewButtonImage;
    this.textViewDistance = textViewDistance;
    this.textViewDistancetishi = textViewDistancetishi;
    this.textViewHaoshi = textViewHaoshi;
    this.textViewKaishidistance = textViewKaishidistance;
    this.textViewSecond = textViewSecond;
    this.textViewZuidachesu = textViewZuidachesu;
    this.textViewZuidajiasudu = textViewZuidajiasudu;
  }

  /**
   * Returns the same root object given to bind, typed as ConstraintLayout; each call yields that
   * one instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes get no LayoutParams
   * from a parent until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so it can build LayoutParams for the root; attaching
   * there is kept false because the inflater would then return parent itself, and bind needs the
   * inflated root.
   */
  @NonNull
  public static FragmentDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_distance, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // adding happens before bind, so if a child view is missing the root stays attached to parent
    // when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root inflated from fragment_distance by any means, not only by inflate; the root must
   * be a ConstraintLayout, which is checked only by the cast after all lookups pass.
   */
  @NonNull
  public static FragmentDistanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and the block is left at the first failure, so if textView304
      // and textView_Second were both missing, only textView304 would be named.
      id = R.id.button_startdistance;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // has it; the result is cast to the local's type, so a view of another class with this id
      // throws ClassCastException.
      LinearLayout buttonStartdistance = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartdistance == null) {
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

      id = R.id.reslult_break_1;
      LinearLayout reslultBreak1 = ViewBindings.findChildViewById(rootView, id);
      if (reslultBreak1 == null) {
        break missingId;
      }

      id = R.id.resule_distance;
      ConstraintLayout resuleDistance = ViewBindings.findChildViewById(rootView, id);
      if (resuleDistance == null) {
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
      // This id must belong to an ImageView or a subclass, since the local and the field are typed
      // ImageView.
      ImageView textViewButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (textViewButtonImage == null) {
        break missingId;
      }

      id = R.id.textView_distance;
      TextView textViewDistance = ViewBindings.findChildViewById(rootView, id);
      if (textViewDistance == null) {
        break missingId;
      }

      id = R.id.textView_distancetishi;
      TextView textViewDistancetishi = ViewBindings.findChildViewById(rootView, id);
      if (textViewDistancetishi == null) {
        break missingId;
      }

      id = R.id.textView_haoshi;
      TextView textViewHaoshi = ViewBindings.findChildViewById(rootView, id);
      if (textViewHaoshi == null) {
        break missingId;
      }

      id = R.id.textView_kaishidistance;
      TextView textViewKaishidistance = ViewBindings.findChildViewById(rootView, id);
      if (textViewKaishidistance == null) {
        break missingId;
      }

      id = R.id.textView_Second;
      TextView textViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecond == null) {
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

      // Reached only after all 21 lookups succeed; since rootView is cast last, a root that is
      // both of the wrong type and missing a child reports the missing id, not a
      // ClassCastException.
      return new FragmentDistanceBinding((ConstraintLayout) rootView, buttonStartdistance,
          constraintLayout20, constraintLayout21, constraintLayout30, editTextEndxie, reslultBreak1,
          resuleDistance, textView301, textView304, textView305, textView306, textView311,
          textView41, textViewButtonImage, textViewDistance, textViewDistancetishi, textViewHaoshi,
          textViewKaishidistance, textViewSecond, textViewZuidachesu, textViewZuidajiasudu);
    }
    // getResourceName expands the remembered id to the full package:type/entry name; with
    // editText_endxie missing, the name ends in :id/editText_endxie.
    String missingId = rootView.getResources().getResourceName(id);
    // The constructor call sits inside the block, so no binding with absent views is ever
    // returned; the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
