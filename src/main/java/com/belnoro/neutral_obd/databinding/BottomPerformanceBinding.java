/*
 * Binds the bottom_performance layout, a LinearLayout root with nine children: three
 * LinearLayouts, three TextViews and three ImageViews. inflate loads the layout without attaching
 * it, attaches it to the parent on request and hands the root to bind. bind resolves the nine IDs
 * one after another and only creates the binding when all of them are found; the first missing one
 * ends the search and is named in the thrown exception.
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

public final class BottomPerformanceBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, narrowing the ViewBinding return type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idTabDistance;

  @NonNull
  public final LinearLayout idTabJiasu;

  @NonNull
  public final LinearLayout idTabShache;

  @NonNull
  public final TextView idTextDistance;

  @NonNull
  public final ImageView idTextDistanceImg;

  @NonNull
  public final TextView idTextJiasu;

  @NonNull
  public final ImageView idTextJiasuImg;

  @NonNull
  public final TextView idTextShache;

  @NonNull
  public final ImageView idTextShacheImg;

  /**
   * Private; bind is the only caller, and it passes only views it has already confirmed are
   * non-null.
   */
  private BottomPerformanceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idTabDistance, @NonNull LinearLayout idTabJiasu,
      @NonNull LinearLayout idTabShache, @NonNull TextView idTextDistance,
      @NonNull ImageView idTextDistanceImg, @NonNull TextView idTextJiasu,
      @NonNull ImageView idTextJiasuImg, @NonNull TextView idTextShache,
      @NonNull ImageView idTextShacheImg) {
    this.rootView = rootView;
    this.idTabDistance = idTabDistance;
    this.idTabJiasu = idTabJiasu;
    this.idTabShache = idTabShache;
    this.idTextDistance = idTextDistance;
    this.idTextDistanceImg = idTextDistanceImg;
    this.idTextJiasu = idTextJiasu;
    this.idTextJiasuImg = idTextJiasuImg;
    this.idTextShache = idTextShache;
    this.idTextShacheImg = idTextShacheImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false); the returned root is detached and has no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root LayoutParams from that parent
    // while still returning the root itself, which bind requires.
    View root = inflater.inflate(R.layout.bottom_performance, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, so a parent must be supplied in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPerformanceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.id_tab_distance;
      // Each typed local is assigned through a cast, so a child with this ID but a different class
      // throws ClassCastException instead of counting as missing.
      LinearLayout idTabDistance = ViewBindings.findChildViewById(rootView, id);
      if (idTabDistance == null) {
        break missingId;
      }

      id = R.id.id_tab_jiasu;
      LinearLayout idTabJiasu = ViewBindings.findChildViewById(rootView, id);
      if (idTabJiasu == null) {
        break missingId;
      }

      id = R.id.id_tab_shache;
      LinearLayout idTabShache = ViewBindings.findChildViewById(rootView, id);
      if (idTabShache == null) {
        break missingId;
      }

      id = R.id.id_text_distance;
      TextView idTextDistance = ViewBindings.findChildViewById(rootView, id);
      if (idTextDistance == null) {
        break missingId;
      }

      id = R.id.id_text_distance_img;
      ImageView idTextDistanceImg = ViewBindings.findChildViewById(rootView, id);
      if (idTextDistanceImg == null) {
        break missingId;
      }

      id = R.id.id_text_jiasu;
      TextView idTextJiasu = ViewBindings.findChildViewById(rootView, id);
      if (idTextJiasu == null) {
        break missingId;
      }

      id = R.id.id_text_jiasu_img;
      ImageView idTextJiasuImg = ViewBindings.findChildViewById(rootView, id);
      if (idTextJiasuImg == null) {
        break missingId;
      }

      id = R.id.id_text_shache;
      TextView idTextShache = ViewBindings.findChildViewById(rootView, id);
      if (idTextShache == null) {
        break missingId;
      }

      id = R.id.id_text_shache_img;
      ImageView idTextShacheImg = ViewBindings.findChildViewById(rootView, id);
      if (idTextShacheImg == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast throws ClassCastException for a
      // non-LinearLayout view.
      return new BottomPerformanceBinding((LinearLayout) rootView, idTabDistance, idTabJiasu,
          idTabShache, idTextDistance, idTextDistanceImg, idTextJiasu, idTextJiasuImg, idTextShache,
          idTextShacheImg);
    }
    // Example: if id_text_jiasu_img is missing, the first six lookups succeed, id holds
    // R.id.id_text_jiasu_img when the block exits, and the last two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
