/*
 * Binds the activity_language layout to typed fields, so callers reach its views without repeated
 * id lookups. Either inflate overload builds the view tree and hands its root to bind. bind looks
 * up 27 required views under that root by id, in a fixed order, and stops at the first one that is
 * absent. Only bind calls the private constructor, so every public field of a returned instance
 * holds a view that was found. If any lookup fails, no instance is created, and a
 * NullPointerException names the missing id.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, already cast to ConstraintLayout. It is kept private and
   * exposed through getRoot, so the binding reports the same view its children were searched
   * under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields below are final and set once by the constructor. bind rejects any null
   * lookup, so each field stays non-null for the binding's lifetime and points at a view inside
   * rootView's tree.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayoutDe;

  @NonNull
  public final ConstraintLayout constraintLayoutEnglish;

  @NonNull
  public final ConstraintLayout constraintLayoutEyu;

  @NonNull
  public final ConstraintLayout constraintLayoutFa;

  @NonNull
  public final ConstraintLayout constraintLayoutJapanese;

  @NonNull
  public final ConstraintLayout constraintLayoutJiantizhongwen;

  @NonNull
  public final ConstraintLayout constraintLayoutWeiwuer;

  @NonNull
  public final ConstraintLayout constraintLayoutXibanya;

  @NonNull
  public final ImageView imageViewDe;

  @NonNull
  public final ImageView imageViewEnglish;

  @NonNull
  public final ImageView imageViewEyu;

  @NonNull
  public final ImageView imageViewFa;

  @NonNull
  public final ImageView imageViewJapanese;

  @NonNull
  public final ImageView imageViewJianti;

  @NonNull
  public final ImageButton imageViewLanguageBack;

  @NonNull
  public final ImageView imageViewWeiwuer;

  @NonNull
  public final ImageView imageViewXibanya;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textViewDe;

  @NonNull
  public final TextView textViewEyu;

  @NonNull
  public final TextView textViewFa;

  @NonNull
  public final TextView textViewJapanese;

  @NonNull
  public final TextView textViewSure;

  @NonNull
  public final TextView textViewXibanya;

  /**
   * Private, so an instance can only come from bind, directly or through inflate. The parameter
   * order must match the call at the end of bind. Swapping two parameters of the same type would
   * still compile but would wire fields to the wrong views.
   */
  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayoutDe,
      @NonNull ConstraintLayout constraintLayoutEnglish,
      @NonNull ConstraintLayout constraintLayoutEyu, @NonNull ConstraintLayout constraintLayoutFa,
      @NonNull ConstraintLayout constraintLayoutJapanese,
      @NonNull ConstraintLayout constraintLayoutJiantizhongwen,
      @NonNull ConstraintLayout constraintLayoutWeiwuer,
      @NonNull ConstraintLayout constraintLayoutXibanya, @NonNull ImageView imageViewDe,
      @NonNull ImageView imageViewEnglish, @NonNull ImageView imageViewEyu,
      @NonNull ImageView imageViewFa, @NonNull ImageView imageViewJapanese,
      @NonNull ImageView imageViewJianti, @NonNull ImageButton imageViewLanguageBack,
      @NonNull ImageView imageViewWeiwuer, @NonNull ImageView imageViewXibanya,
      @NonNull TextView textView2, @NonNull TextView textView23, @NonNull TextView textView3,
      @NonNull TextView textViewDe, @NonNull TextView textViewEyu, @NonNull TextView textViewFa,
      @NonNull TextView textViewJapanese, @NonNull TextView textViewSure,
      @NonNull TextView textViewXibanya) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayoutDe = constraintLayoutDe;
    this.constraintLayoutEnglish = constraintLayoutEnglish;
    this.constraintLayoutEyu = constraintLayoutEyu;
    this.constraintLayoutFa = constraintLayoutFa;
    this.constraintLayoutJapanese = constraintLayoutJapanese;
    this.constraintLayoutJiantizhongwen = constraintLayoutJiantizhongwen;
    this.constraintLayoutWeiwuer = constraintLayoutWeiwuer;
    this.constraintLayoutXibanya = constraintLayoutXibanya;
    this.imageViewDe = imageViewDe;
    this.imageViewEnglish = imageViewEnglish;
    this.imageViewEyu = imageViewEyu;
    this.imageViewFa = imageViewFa;
    this.imageViewJapanese = imageViewJapanese;
    this.imageViewJianti = imageViewJianti;
    this.imageViewLanguageBack = imageViewLanguageBack;
    this.imageViewWeiwuer = imageViewWeiwuer;
    this.imageViewXibanya = imageViewXibanya;
    this.textView2 = textView2;
    this.textView23 = textView23;
    this.textView3 = textView3;
    this.textViewDe = textViewDe;
    this.textViewEyu = textViewEyu;
    this.textViewFa = textViewFa;
    this.textViewJapanese = textViewJapanese;
    this.textViewSure = textViewSure;
    this.textViewXibanya = textViewXibanya;
  }

  /**
   * Returns the root given to bind, the view that contains every bound child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_language and always passes false to the inflater, so the inflater never
   * attaches the root itself. A non-null parent still supplies layout parameters for the root.
   * When attachToParent is true, parent must be non-null, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    // Attaching here rather than through the inflater keeps root as the layout's own root, which
    // bind must cast to ConstraintLayout. Had the inflater attached it, the inflater would have
    // returned parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a root already inflated from activity_language that is a ConstraintLayout, since the
   * final step casts it. Lookups run in the order below, and the first absent id ends the search.
   */
  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block serves as an early exit. The success path returns from inside it, so
    // reaching the code after it means a lookup returned null while id still held that lookup's
    // resource id.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // For example, if constraintLayout_de were absent, the break here would leave id equal to
      // R.id.constraintLayout_de. The lookups from constraintLayout_english onward would be
      // skipped, and the exception message would end with that entry's resource name.
      id = R.id.constraintLayout_de;
      ConstraintLayout constraintLayoutDe = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutDe == null) {
        break missingId;
      }

      id = R.id.constraintLayout_english;
      ConstraintLayout constraintLayoutEnglish = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutEnglish == null) {
        break missingId;
      }

      id = R.id.constraintLayout_eyu;
      ConstraintLayout constraintLayoutEyu = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutEyu == null) {
        break missingId;
      }

      id = R.id.constraintLayout_fa;
      ConstraintLayout constraintLayoutFa = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFa == null) {
        break missingId;
      }

      id = R.id.constraintLayout_japanese;
      ConstraintLayout constraintLayoutJapanese = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutJapanese == null) {
        break missingId;
      }

      id = R.id.constraintLayout_jiantizhongwen;
      ConstraintLayout constraintLayoutJiantizhongwen = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutJiantizhongwen == null) {
        break missingId;
      }

      id = R.id.constraintLayout_weiwuer;
      ConstraintLayout constraintLayoutWeiwuer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutWeiwuer == null) {
        break missingId;
      }

      id = R.id.constraintLayout_xibanya;
      ConstraintLayout constraintLayoutXibanya = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutXibanya == null) {
        break missingId;
      }

      id = R.id.imageView_de;
      ImageView imageViewDe = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDe == null) {
        break missingId;
      }

      id = R.id.imageView_english;
      ImageView imageViewEnglish = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEnglish == null) {
        break missingId;
      }

      id = R.id.imageView_eyu;
      ImageView imageViewEyu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEyu == null) {
        break missingId;
      }

      id = R.id.imageView_fa;
      ImageView imageViewFa = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFa == null) {
        break missingId;
      }

      id = R.id.imageView_japanese;
      ImageView imageViewJapanese = ViewBindings.findChildViewById(rootView, id);
      if (imageViewJapanese == null) {
        break missingId;
      }

      id = R.id.imageView_jianti;
      ImageView imageViewJianti = ViewBindings.findChildViewById(rootView, id);
      if (imageViewJianti == null) {
        break missingId;
      }

      // This lookup is typed ImageButton, unlike the other image lookups. A view with this id of
      // another class raises ClassCastException at the assignment instead of the missing-view
      // exception.
      id = R.id.imageView_language_back;
      ImageButton imageViewLanguageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLanguageBack == null) {
        break missingId;
      }

      id = R.id.imageView_weiwuer;
      ImageView imageViewWeiwuer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWeiwuer == null) {
        break missingId;
      }

      id = R.id.imageView_xibanya;
      ImageView imageViewXibanya = ViewBindings.findChildViewById(rootView, id);
      if (imageViewXibanya == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView_de;
      TextView textViewDe = ViewBindings.findChildViewById(rootView, id);
      if (textViewDe == null) {
        break missingId;
      }

      id = R.id.textView_eyu;
      TextView textViewEyu = ViewBindings.findChildViewById(rootView, id);
      if (textViewEyu == null) {
        break missingId;
      }

      id = R.id.textView_fa;
      TextView textViewFa = ViewBindings.findChildViewById(rootView, id);
      if (textViewFa == null) {
        break missingId;
      }

      id = R.id.textView_japanese;
      TextView textViewJapanese = ViewBindings.findChildViewById(rootView, id);
      if (textViewJapanese == null) {
        break missingId;
      }

      id = R.id.textView_sure;
      TextView textViewSure = ViewBindings.findChildViewById(rootView, id);
      if (textViewSure == null) {
        break missingId;
      }

      id = R.id.textView_xibanya;
      TextView textViewXibanya = ViewBindings.findChildViewById(rootView, id);
      if (textViewXibanya == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, constraintLayout2,
          constraintLayoutDe, constraintLayoutEnglish, constraintLayoutEyu, constraintLayoutFa,
          constraintLayoutJapanese, constraintLayoutJiantizhongwen, constraintLayoutWeiwuer,
          constraintLayoutXibanya, imageViewDe, imageViewEnglish, imageViewEyu, imageViewFa,
          imageViewJapanese, imageViewJianti, imageViewLanguageBack, imageViewWeiwuer,
          imageViewXibanya, textView2, textView23, textView3, textViewDe, textViewEyu, textViewFa,
          textViewJapanese, textViewSure, textViewXibanya);
    }
    // getResourceName turns the id left by the failed lookup into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a fully populated binding or this exception, never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
