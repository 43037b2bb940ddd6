/*
 * Binds the tab02 layout's view tree to typed, non-null fields, so callers reach its views without
 * doing their own lookups. Callers either use inflate or call bind directly on a tree built
 * elsewhere. inflate builds R.layout.tab02, optionally adds the root to a parent, and hands it to
 * bind. bind looks up each required id under the root in a fixed order and wraps the include2
 * subtree in a TopCarinforBinding. It builds an instance only when every lookup succeeds;
 * otherwise it throws, naming the first id it could not find. Instances keep no state beyond these
 * final references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

/**
 * Each instance holds references into one view tree. bind only finds the views and sets nothing on
 * them, so anything shown in them has to be set through these fields after binding.
 */
public final class Tab02Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind fills it by casting its argument, so the
   * layout's top view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView aicheguanliRecyc;

  @NonNull
  public final TextView buttonDelete;

  @NonNull
  public final ConstraintLayout contentCar;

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

  /**
   * Unlike the other fields, this holds a nested TopCarinforBinding for the included subtree, not
   * a View, so the views inside it are reached through include2's own fields.
   */
  @NonNull
  public final TopCarinforBinding include2;

  @NonNull
  public final ConstraintLayout layoutCheliangshibiema;

  @NonNull
  public final ConstraintLayout layoutChezhong;

  @NonNull
  public final ConstraintLayout layoutFadongjipailiang;

  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final ConstraintLayout layoutNianfen;

  @NonNull
  public final ConstraintLayout layoutRanyouleixing;

  @NonNull
  public final ConstraintLayout layoutXinghao;

  @NonNull
  public final ConstraintLayout layoutZhizaoshang;

  @NonNull
  public final ScrollView scrollItem;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final TextView textView14;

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

  @NonNull
  public final TextView textViewCheName;

  @NonNull
  public final TextView textViewCheliangshibiema;

  @NonNull
  public final TextView textViewChezhong;

  @NonNull
  public final TextView textViewCongjia;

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

  private Tab02Binding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView aicheguanliRecyc,
      @NonNull TextView buttonDelete, @NonNull ConstraintLayout contentCar,
      @NonNull ImageView imageView12, @NonNull ImageView imageView2, @NonNull ImageView imageView22,
      @NonNull ImageView imageView32, @NonNull ImageView imageView42, @NonNull ImageView imageView52,
      @NonNull ImageView imageView62, @NonNull ImageView imageView72,
      @NonNull TopCarinforBinding include2, @NonNull ConstraintLayout layoutCheliangshibiema,
      @NonNull ConstraintLayout layoutChezhong, @NonNull ConstraintLayout layoutFadongjipailiang,
      @NonNull ConstraintLayout layoutName, @NonNull ConstraintLayout layoutNianfen,
      @NonNull ConstraintLayout layoutRanyouleixing, @NonNull ConstraintLayout layoutXinghao,
      @NonNull ConstraintLayout layoutZhizaoshang, @NonNull ScrollView scrollItem,
      @NonNull ScrollView scrollView4, @NonNull TextView textView14, @NonNull TextView textView24,
      @NonNull TextView textView34, @NonNull TextView textView4, @NonNull TextView textView44,
      @NonNull TextView textView54, @NonNull TextView textView64, @NonNull TextView textView74,
      @NonNull TextView textViewCheName, @NonNull TextView textViewCheliangshibiema,
      @NonNull TextView textViewChezhong, @NonNull TextView textViewCongjia,
      @NonNull TextView textViewFadongjipailiang, @NonNull TextView textViewNianfen,
      @NonNull TextView textViewRanyouleixing, @NonNull TextView textViewXinghao,
      @NonNull TextView textViewZhizaoshang) {
    this.rootView = rootView;
    this.aicheguanliRecyc = aicheguanliRecyc;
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
    this.include2 = include2;
    this.layoutCheliangshibiema = layoutCheliangshibiema;
    this.layoutChezhong = layoutChezhong;
    this.layoutFadongjipailiang = layoutFadongjipailiang;
    this.layoutName = layoutName;
    this.layoutNianfen = layoutNianfen;
    this.layoutRanyouleixing = layoutRanyouleixing;
    this.layoutXinghao = layoutXinghao;
    this.layoutZhizaoshang = layoutZhizaoshang;
    this.scrollItem = scrollItem;
    this.scrollView4 = scrollView4;
    this.textView14 = textView14;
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
    this.textViewCongjia = textViewCongjia;
    this.textViewFadongjipailiang = textViewFadongjipailiang;
    this.textViewNianfen = textViewNianfen;
    this.textViewRanyouleixing = textViewRanyouleixing;
    this.textViewXinghao = textViewXinghao;
    this.textViewZhizaoshang = textViewZhizaoshang;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use the root as one
   * without a cast. It is the same object bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is not attached. With no parent, the inflater
   * builds no layout params for it, so it gets them only when the caller adds it to a container.
   */
  @NonNull
  public static Tab02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given but attachToParent is false, the parent only supplies layout params,
   * and the caller stays responsible for adding the view.
   */
  @NonNull
  public static Tab02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, and that root is the view bind must receive. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.tab02, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose top view is a ConstraintLayout containing these ids, including one
   * inflated elsewhere. Every call does fresh lookups and returns a new instance.
   */
  @NonNull
  public static Tab02Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    // The success path returns from inside this block, so the code after it runs only after a
    // break, when id still holds the id that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, which decides the reported id.
      // If both button_delete and content_car are absent, only button_delete is named.
      id = R.id.aicheguanli_recyc;
      // findChildViewById searches the views under rootView, and a null result means the id is
      // absent from this tree. A view of the wrong class at that id would fail at this assignment
      // with a ClassCastException rather than be reported as missing.
      RecyclerView aicheguanliRecyc = ViewBindings.findChildViewById(rootView, id);
      if (aicheguanliRecyc == null) {
        break missingId;
      }

      id = R.id.button_delete;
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

      id = R.id.include2;
      // Fetched as a plain View because it only has to serve as the root handed to
      // TopCarinforBinding.bind.
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. If one of them then misses, this
      // binding is simply dropped when the method throws.
      TopCarinforBinding binding_include2 = TopCarinforBinding.bind(include2);

      id = R.id.layout_cheliangshibiema;
      ConstraintLayout layoutCheliangshibiema = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheliangshibiema == null) {
        break missingId;
      }

      id = R.id.layout_chezhong;
      ConstraintLayout layoutChezhong = ViewBindings.findChildViewById(rootView, id);
      if (layoutChezhong == null) {
        break missingId;
      }

      id = R.id.layout_fadongjipailiang;
      ConstraintLayout layoutFadongjipailiang = ViewBindings.findChildViewById(rootView, id);
      if (layoutFadongjipailiang == null) {
        break missingId;
      }

      id = R.id.layout_name;
      ConstraintLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_nianfen;
      ConstraintLayout layoutNianfen = ViewBindings.findChildViewById(rootView, id);
      if (layoutNianfen == null) {
        break missingId;
      }

      id = R.id.layout_ranyouleixing;
      ConstraintLayout layoutRanyouleixing = ViewBindings.findChildViewById(rootView, id);
      if (layoutRanyouleixing == null) {
        break missingId;
      }

      id = R.id.layout_xinghao;
      ConstraintLayout layoutXinghao = ViewBindings.findChildViewById(rootView, id);
      if (layoutXinghao == null) {
        break missingId;
      }

      id = R.id.layout_zhizaoshang;
      ConstraintLayout layoutZhizaoshang = ViewBindings.findChildViewById(rootView, id);
      if (layoutZhizaoshang == null) {
        break missingId;
      }

      id = R.id.scroll_item;
      ScrollView scrollItem = ViewBindings.findChildViewById(rootView, id);
      if (scrollItem == null) {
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

      id = R.id.textView_congjia;
      TextView textViewCongjia = ViewBindings.findChildViewById(rootView, id);
      if (textViewCongjia == null) {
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

      id = R.id.textView_zhizaoshang;
      TextView textViewZhizaoshang = ViewBindings.findChildViewById(rootView, id);
      if (textViewZhizaoshang == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a missing id is reported before a root of
      // the wrong type could fail here with a ClassCastException.
      return new Tab02Binding((ConstraintLayout) rootView, aicheguanliRecyc, buttonDelete,
          contentCar, imageView12, imageView2, imageView22, imageView32, imageView42, imageView52,
          imageView62, imageView72, binding_include2, layoutCheliangshibiema, layoutChezhong,
          layoutFadongjipailiang, layoutName, layoutNianfen, layoutRanyouleixing, layoutXinghao,
          layoutZhizaoshang, scrollItem, scrollView4, textView14, textView24, textView34, textView4,
          textView44, textView54, textView64, textView74, textViewCheName, textViewCheliangshibiema,
          textViewChezhong, textViewCongjia, textViewFadongjipailiang, textViewNianfen,
          textViewRanyouleixing, textViewXinghao, textViewZhizaoshang);
    }
    // getResourceName returns the full package:type/entry form. For a missing button_delete, the
    // message ends with com.belnoro.neutral_obd:id/button_delete.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding. Only
    // the first missing id appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
