/*
 * Looks up the views of the activity_carinformationdetail layout once and keeps them in typed
 * final fields, so callers reach each view without searching again. Either inflate overload builds
 * the view tree and hands its root to bind. bind searches for each required ID in a fixed order
 * and passes every view it finds to the private constructor. The first ID with no matching
 * descendant ends the search and raises a NullPointerException naming that ID, so a binding object
 * exists only when all its views were found. getRoot returns the root that bind received, cast to
 * ConstraintLayout.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

/**
 * The ViewBinding contract is met only through getRoot; the other views are public fields that
 * callers read directly once bind has succeeded.
 */
public final class ActivityCarinformationdetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the view given to bind itself, not a child
   * found by ID, so bind never searches for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed and looked up as a TextView. If the layout tag for this ID becomes a class that is not a
   * TextView, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView buttonDelete;

  /**
   * A ConstraintLayout found by ID below the root, and a separate view from rootView, because bind
   * searches only among the root's descendants.
   */
  @NonNull
  public final ConstraintLayout contentCar;

  /**
   * Each ImageView field, through imageView_detailback, is looked up by its own ID, and none may
   * be absent from the layout.
   */
  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView42;

  @NonNull
  public final ImageView imageView52;

  @NonNull
  public final ImageView imageView62;

  @NonNull
  public final ImageView imageView72;

  @NonNull
  public final ImageView imageViewDetailback;

  /**
   * These eight ConstraintLayout fields are required like the rest, and bind checks them in this
   * same order, right after the back image.
   */
  @NonNull
  public final ConstraintLayout layoutCheliangshibiemaXiang;

  @NonNull
  public final ConstraintLayout layoutChezhongXiang;

  @NonNull
  public final ConstraintLayout layoutFadongjipailiangXiang;

  @NonNull
  public final ConstraintLayout layoutNameXiang;

  @NonNull
  public final ConstraintLayout layoutNianfenXiang;

  @NonNull
  public final ConstraintLayout layoutRanyouleixingXiang;

  @NonNull
  public final ConstraintLayout layoutXinghaoXiang;

  @NonNull
  public final ConstraintLayout layoutZhizaoshangXiang;

  /**
   * The only ScrollView. bind finds it by ID like the others, so it must be a descendant of the
   * root and not the root itself.
   */
  @NonNull
  public final ScrollView scrollView4;

  /**
   * The numbered TextViews follow the string order of their IDs, so textView4 sits between
   * textView34 and textView44. The lookup order in bind is the same, and it decides which missing
   * ID gets reported first.
   */
  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView74;

  /**
   * bind finds each of these anywhere below the root, so the code does not require them to sit
   * inside the matching layout_..._xiang group.
   */
  @NonNull
  public final TextView textViewCheName;

  @NonNull
  public final TextView textViewCheliangshibiema;

  @NonNull
  public final TextView textViewChezhong;

  @NonNull
  public final TextView textViewFadongjipailiang;

  @NonNull
  public final TextView textViewNianfen;

  @NonNull
  public final TextView textViewRanyouleixing;

  @NonNull
  public final TextView textViewXinghao;

  @NonNull
  public final TextView textViewZhizaoshang;

  /**
   * Private, so bind is the only way to build an instance, and that makes every field a view that
   * was actually found. The constructor only stores references and checks nothing itself.
   */
  private ActivityCarinformationdetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonDelete, @NonNull ConstraintLayout contentCar,
      @NonNull ImageView imageView12, @NonNull ImageView imageView2, @NonNull ImageView imageView22,
      @NonNull ImageView imageView32, @NonNull ImageView imageView42, @NonNull ImageView imageView52,
      @NonNull ImageView imageView62, @NonNull ImageView imageView72,
      @NonNull ImageView imageViewDetailback, @NonNull ConstraintLayout layoutCheliangshibiemaXiang,
      @NonNull ConstraintLayout layoutChezhongXiang,
      @NonNull ConstraintLayout layoutFadongjipailiangXiang,
      @NonNull ConstraintLayout layoutNameXiang, @NonNull ConstraintLayout layoutNianfenXiang,
      @NonNull ConstraintLayout layoutRanyouleixingXiang,
      @NonNull ConstraintLayout layoutXinghaoXiang,
      @NonNull ConstraintLayout layoutZhizaoshangXiang, @NonNull ScrollView scrollView4,
      @NonNull TextView textView14, @NonNull TextView textView19, @NonNull TextView textView24,
      @NonNull TextView textView34, @NonNull TextView textView4, @NonNull TextView textView44,
      @NonNull TextView textView54, @NonNull TextView textView64, @NonNull TextView textView74,
      @NonNull TextView textViewCheName, @NonNull TextView textViewCheliangshibiema,
      @NonNull TextView textViewChezhong, @NonNull TextView textViewFadongjipailiang,
      @NonNull TextView textViewNianfen, @NonNull TextView textViewRanyouleixing,
      @NonNull TextView textViewXinghao, @NonNull TextView textViewZhizaoshang) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.contentCar = contentCar;
    this.imageView12 = imageView12;
    this.imageView2 = imageView2;
    this.imageView22 = imageView22;
    this.imageView32 = imageView32;
    this.imageView42 = imageView42;
    this.imageView52 = imageView52;
    this.imageView62 = imageView62;
    this.imageView72 = imageView72;
    this.imageViewDetailback = imageViewDetailback;
    this.layoutCheliangshibiemaXiang = layoutCheliangshibiemaXiang;
    this.layoutChezhongXiang = layoutChezhongXiang;
    this.layoutFadongjipailiangXiang = layoutFadongjipailiangXiang;
    this.layoutNameXiang = layoutNameXiang;
    this.layoutNianfenXiang = layoutNianfenXiang;
    this.layoutRanyouleixingXiang = layoutRanyouleixingXiang;
    this.layoutXinghaoXiang = layoutXinghaoXiang;
    this.layoutZhizaoshangXiang = layoutZhizaoshangXiang;
    this.scrollView4 = scrollView4;
    this.textView14 = textView14;
    this.textView19 = textView19;
    this.textView24 = textView24;
    this.textView34 = textView34;
    this.textView4 = textView4;
    this.textView44 = textView44;
    this.textView54 = textView54;
    this.textView64 = textView64;
    this.textView74 = textView74;
    this.textViewCheName = textViewCheName;
    this.textViewCheliangshibiema = textViewCheliangshibiema;
    this.textViewChezhong = textViewChezhong;
    this.textViewFadongjipailiang = textViewFadongjipailiang;
    this.textViewNianfen = textViewNianfen;
    this.textViewRanyouleixing = textViewRanyouleixing;
    this.textViewXinghao = textViewXinghao;
    this.textViewZhizaoshang = textViewZhizaoshang;
  }

  /**
   * Returns the root passed to bind, typed as ConstraintLayout through a covariant override of the
   * View return type in ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarinformationdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the three-argument overload never reaches addView. The
    // inflated root then has no parent to supply its layout parameters.
    return inflate(inflater, null, false);
  }

  /**
   * bind always receives the inflated layout root, never parent, whatever attachToParent is.
   */
  @NonNull
  public static ActivityCarinformationdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // instead of the layout's root, and bind would then search the wrong tree. A non-null parent
    // still supplies layout parameters to the root.
    View root = inflater.inflate(R.layout.activity_carinformationdetail, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it. The root is added
    // before bind runs, so a missing-ID failure still leaves it attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws instead of returning null, so callers of either inflate overload get a complete
    // binding or an exception.
    return bind(root);
  }

  @NonNull
  public static ActivityCarinformationdetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives a break. It always holds the ID of
    // the lookup just tried, and after a break that is the one that failed.
    int id;
    // Any failed check breaks out of this labeled block on the first absent view. That skips the
    // remaining lookups and the return, and control falls to the throw below.
    missingId: {
      id = R.id.button_delete;
      // findChildViewById searches only below rootView, not rootView itself, and returns null when
      // no descendant carries the ID. The result type is inferred from the local, so a view of
      // another class throws ClassCastException here instead of breaking.
      TextView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.content_car;
      ConstraintLayout contentCar = ViewBindings.findChildViewById(rootView, id);
      if (contentCar == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      // Example: if button_delete, content_car and imageView12 are found but imageView2 is not, id
      // is left at the imageView2 ID, the break runs here, and none of the later lookups happen.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.imageView42;
      ImageView imageView42 = ViewBindings.findChildViewById(rootView, id);
      if (imageView42 == null) {
        break missingId;
      }

      id = R.id.imageView52;
      ImageView imageView52 = ViewBindings.findChildViewById(rootView, id);
      if (imageView52 == null) {
        break missingId;
      }

      id = R.id.imageView62;
      ImageView imageView62 = ViewBindings.findChildViewById(rootView, id);
      if (imageView62 == null) {
        break missingId;
      }

      id = R.id.imageView72;
      ImageView imageView72 = ViewBindings.findChildViewById(rootView, id);
      if (imageView72 == null) {
        break missingId;
      }

      id = R.id.imageView_detailback;
      ImageView imageViewDetailback = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDetailback == null) {
        break missingId;
      }

      id = R.id.layout_cheliangshibiema_xiang;
      ConstraintLayout layoutCheliangshibiemaXiang = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheliangshibiemaXiang == null) {
        break missingId;
      }

      id = R.id.layout_chezhong_xiang;
      ConstraintLayout layoutChezhongXiang = ViewBindings.findChildViewById(rootView, id);
      if (layoutChezhongXiang == null) {
        break missingId;
      }

      id = R.id.layout_fadongjipailiang_xiang;
      ConstraintLayout layoutFadongjipailiangXiang = ViewBindings.findChildViewById(rootView, id);
      if (layoutFadongjipailiangXiang == null) {
        break missingId;
      }

      id = R.id.layout_name_xiang;
      ConstraintLayout layoutNameXiang = ViewBindings.findChildViewById(rootView, id);
      if (layoutNameXiang == null) {
        break missingId;
      }

      id = R.id.layout_nianfen_xiang;
      ConstraintLayout layoutNianfenXiang = ViewBindings.findChildViewById(rootView, id);
      if (layoutNianfenXiang == null) {
        break missingId;
      }

      id = R.id.layout_ranyouleixing_xiang;
      ConstraintLayout layoutRanyouleixingXiang = ViewBindings.findChildViewById(rootView, id);
      if (layoutRanyouleixingXiang == null) {
        break missingId;
      }

      id = R.id.layout_xinghao_xiang;
      ConstraintLayout layoutXinghaoXiang = ViewBindings.findChildViewById(rootView, id);
      if (layoutXinghaoXiang == null) {
        break missingId;
      }

      id = R.id.layout_zhizaoshang_xiang;
      ConstraintLayout layoutZhizaoshangXiang = ViewBindings.findChildViewById(rootView, id);
      if (layoutZhizaoshangXiang == null) {
        break missingId;
      }

      id = R.id.scrollView4;
      ScrollView scrollView4 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView4 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = ViewBindings.findChildViewById(rootView, id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView_cheName;
      TextView textViewCheName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheName == null) {
        break missingId;
      }

      id = R.id.textView_cheliangshibiema;
      TextView textViewCheliangshibiema = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheliangshibiema == null) {
        break missingId;
      }

      id = R.id.textView_chezhong;
      TextView textViewChezhong = ViewBindings.findChildViewById(rootView, id);
      if (textViewChezhong == null) {
        break missingId;
      }

      id = R.id.textView_fadongjipailiang;
      TextView textViewFadongjipailiang = ViewBindings.findChildViewById(rootView, id);
      if (textViewFadongjipailiang == null) {
        break missingId;
      }

      id = R.id.textView_nianfen;
      TextView textViewNianfen = ViewBindings.findChildViewById(rootView, id);
      if (textViewNianfen == null) {
        break missingId;
      }

      id = R.id.textView_ranyouleixing;
      TextView textViewRanyouleixing = ViewBindings.findChildViewById(rootView, id);
      if (textViewRanyouleixing == null) {
        break missingId;
      }

      id = R.id.textView_xinghao;
      TextView textViewXinghao = ViewBindings.findChildViewById(rootView, id);
      if (textViewXinghao == null) {
        break missingId;
      }

      // This is the last lookup, so when several IDs are absent only the earliest one in this
      // sequence is reported.
      id = R.id.textView_zhizaoshang;
      TextView textViewZhizaoshang = ViewBindings.findChildViewById(rootView, id);
      if (textViewZhizaoshang == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast assumes the layout's top element is a
      // ConstraintLayout and throws ClassCastException otherwise, even when every child view was
      // found.
      return new ActivityCarinformationdetailBinding((ConstraintLayout) rootView, buttonDelete,
          contentCar, imageView12, imageView2, imageView22, imageView32, imageView42, imageView52,
          imageView62, imageView72, imageViewDetailback, layoutCheliangshibiemaXiang,
          layoutChezhongXiang, layoutFadongjipailiangXiang, layoutNameXiang, layoutNianfenXiang,
          layoutRanyouleixingXiang, layoutXinghaoXiang, layoutZhizaoshangXiang, scrollView4,
          textView14, textView19, textView24, textView34, textView4, textView44, textView54,
          textView64, textView74, textViewCheName, textViewCheliangshibiema, textViewChezhong,
          textViewFadongjipailiang, textViewNianfen, textViewRanyouleixing, textViewXinghao,
          textViewZhizaoshang);
    }
    // Reached only by a break above. getResourceName gives the full "package:type/entry" form, for
    // example "com.belnoro.neutral_obd:id/button_delete" when the delete view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a layout missing any listed ID fails at bind time and
    // not later, at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
