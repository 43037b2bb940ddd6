/*
 * Binds the layout_aicheguanli_item resource, whose root is a SwipeListLayout, and exposes two
 * images, two texts and a LinearLayout title_click area as fields. bind finds each child by id and
 * throws on the first absent one. The root is exposed twice, through getRoot() and as sllMain.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.module.home.view.swipelistlayout.SwipeListLayout;

public final class LayoutAicheguanliItemBinding implements ViewBinding {
  /**
   * Same object as sllMain, since bind passes the cast root for both.
   */
  @NonNull
  private final SwipeListLayout rootView;

  @NonNull
  public final ImageView IVLinearPictureId;

  @NonNull
  public final TextView TVRVLinearTitleId;

  @NonNull
  public final ImageView imageView7;

  /**
   * Not looked up by id: bind assigns the root view itself, so it is present whenever the cast
   * succeeds.
   */
  @NonNull
  public final SwipeListLayout sllMain;

  @NonNull
  public final LinearLayout titleClick;

  @NonNull
  public final TextView tvDelete;

  private LayoutAicheguanliItemBinding(@NonNull SwipeListLayout rootView,
      @NonNull ImageView IVLinearPictureId, @NonNull TextView TVRVLinearTitleId,
      @NonNull ImageView imageView7, @NonNull SwipeListLayout sllMain,
      @NonNull LinearLayout titleClick, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.IVLinearPictureId = IVLinearPictureId;
    this.TVRVLinearTitleId = TVRVLinearTitleId;
    this.imageView7 = imageView7;
    this.sllMain = sllMain;
    this.titleClick = titleClick;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public SwipeListLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAicheguanliItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAicheguanliItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the SwipeListLayout root itself, which bind
    // casts. Attaching is done by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_aicheguanli_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a SwipeListLayout. The cast in the sllMain step runs after the first three
   * lookups, so a wrong root type with one of those ids missing reports the missing id; otherwise
   * it fails with ClassCastException.
   */
  @NonNull
  public static LayoutAicheguanliItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. For example, if title_click is absent, the break leaves id
    // at R.id.title_click and the exception names that resource.
    missingId: {
      id = R.id.IVLinear_picture_Id;
      ImageView IVLinearPictureId = ViewBindings.findChildViewById(rootView, id);
      if (IVLinearPictureId == null) {
        break missingId;
      }

      id = R.id.TV_RVLinear_title_Id;
      TextView TVRVLinearTitleId = ViewBindings.findChildViewById(rootView, id);
      if (TVRVLinearTitleId == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      SwipeListLayout sllMain = (SwipeListLayout) rootView;

      id = R.id.title_click;
      LinearLayout titleClick = ViewBindings.findChildViewById(rootView, id);
      if (titleClick == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new LayoutAicheguanliItemBinding((SwipeListLayout) rootView, IVLinearPictureId,
          TVRVLinearTitleId, imageView7, sllMain, titleClick, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
