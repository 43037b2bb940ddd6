/*
 * Binds layout_history_item, a RelativeLayout root holding a LinearLayout header and seven
 * TextViews, to public fields. Both inflate methods pass the inflated root to bind. bind finds the
 * eight children by id in a fixed order and throws NullPointerException naming the first one that
 * is absent, so a returned instance never has a null field.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class LayoutHistoryItemBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; unlike the children, no public field refers to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout routeHisDataHead;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textViewEndtime;

  @NonNull
  public final TextView textViewStarttime;

  @NonNull
  public final TextView textViewZonglicheng;

  /**
   * Called only from bind, after all eight lookups have succeeded; it stores the references
   * without checks.
   */
  private LayoutHistoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout routeHisDataHead, @NonNull TextView textView32,
      @NonNull TextView textView33, @NonNull TextView textView49, @NonNull TextView textView8,
      @NonNull TextView textViewEndtime, @NonNull TextView textViewStarttime,
      @NonNull TextView textViewZonglicheng) {
    this.rootView = rootView;
    this.routeHisDataHead = routeHisDataHead;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView49 = textView49;
    this.textView8 = textView8;
    this.textViewEndtime = textViewEndtime;
    this.textViewStarttime = textViewStarttime;
    this.textViewZonglicheng = textViewZonglicheng;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the RelativeLayout root that bind casts. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order and stop at the first null. For example, textView49 is searched
    // before textView8, so if both are missing the message names textView49.
    missingId: {
      id = R.id.route_his_data_head;
      LinearLayout routeHisDataHead = ViewBindings.findChildViewById(rootView, id);
      if (routeHisDataHead == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView_endtime;
      TextView textViewEndtime = ViewBindings.findChildViewById(rootView, id);
      if (textViewEndtime == null) {
        break missingId;
      }

      id = R.id.textView_starttime;
      TextView textViewStarttime = ViewBindings.findChildViewById(rootView, id);
      if (textViewStarttime == null) {
        break missingId;
      }

      id = R.id.textView_zonglicheng;
      TextView textViewZonglicheng = ViewBindings.findChildViewById(rootView, id);
      if (textViewZonglicheng == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup succeeded, so a wrong root type
      // with all ids present fails here with ClassCastException.
      return new LayoutHistoryItemBinding((RelativeLayout) rootView, routeHisDataHead, textView32,
          textView33, textView49, textView8, textViewEndtime, textViewStarttime,
          textViewZonglicheng);
    }
    // Turns the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
