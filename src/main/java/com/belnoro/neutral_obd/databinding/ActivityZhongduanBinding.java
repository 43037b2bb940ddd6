/*
 * Binds the activity_zhongduan layout, rooted at a RelativeLayout, to eight views. They are two
 * RecyclerViews, an EditText, a TextView, a NestedScrollView, two layouts and a CustomTitleBar
 * from the app's terminal bean package. inflate reads the layout and passes its root to bind,
 * which finds each id in order and throws a NullPointerException naming the first one absent.
 * Callers get the root through getRoot and reach the views only through these fields.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.module.terminal.bean.CustomTitleBar;

public final class ActivityZhongduanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * idRecyclerView and recycleView are two separate RecyclerViews, with ids id_recycler_view and
   * recycleView; take care not to swap them.
   */
  @NonNull
  public final RecyclerView idRecyclerView;

  @NonNull
  public final RelativeLayout inputLayout;

  /**
   * The EditText found under id msg; the binding only locates it and sets no listeners.
   */
  @NonNull
  public final EditText msg;

  @NonNull
  public final LinearLayout putmid;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView send;

  /**
   * Typed as the app's CustomTitleBar, so the element under R.id.titleBar must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityZhongduanBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView idRecyclerView, @NonNull RelativeLayout inputLayout,
      @NonNull EditText msg, @NonNull LinearLayout putmid, @NonNull RecyclerView recycleView,
      @NonNull NestedScrollView scrollView, @NonNull TextView send,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.idRecyclerView = idRecyclerView;
    this.inputLayout = inputLayout;
    this.msg = msg;
    this.putmid = putmid;
    this.recycleView = recycleView;
    this.scrollView = scrollView;
    this.send = send;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhongduanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhongduanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the RelativeLayout root; attaching, if asked, happens
    // afterwards with addView.
    View root = inflater.inflate(R.layout.activity_zhongduan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhongduanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go in the order id_recycler_view, inputLayout, msg, putmid, recycleView, scrollView,
    // send, titleBar. If putmid is missing, id holds R.id.putmid at the break and the last four
    // lookups are skipped.
    missingId: {
      id = R.id.id_recycler_view;
      RecyclerView idRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (idRecyclerView == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      RelativeLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.msg;
      EditText msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.putmid;
      LinearLayout putmid = ViewBindings.findChildViewById(rootView, id);
      if (putmid == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityZhongduanBinding((RelativeLayout) rootView, idRecyclerView, inputLayout,
          msg, putmid, recycleView, scrollView, send, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
