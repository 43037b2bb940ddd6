/*
 * Binds the PID-selection layout, whose RelativeLayout root carries eight required children: two
 * buttons, an image button, a confirm text view, an editable name field, two LinearLayouts and a
 * RecyclerView. inflate creates the view tree and hands it to bind. bind resolves the children in
 * a fixed order and stores them in a holder through the private constructor. If any child is
 * missing, no holder is returned and a NullPointerException names the first absent ID.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class ActivityDataPidSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelSelectAllButton;

  @NonNull
  public final ImageButton imageViewBackSet;

  @NonNull
  public final TextView pidSelectConfirm;

  /**
   * This is typed as EditText, so callers can read and change the entered text directly without
   * casting.
   */
  @NonNull
  public final EditText pidSelectGroupName;

  @NonNull
  public final LinearLayout pidSelectNameView;

  @NonNull
  public final LinearLayout pidSelectNav;

  @NonNull
  public final RecyclerView pidSelectRecyclerView;

  @NonNull
  public final Button selectAllButton;

  private ActivityDataPidSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelSelectAllButton, @NonNull ImageButton imageViewBackSet,
      @NonNull TextView pidSelectConfirm, @NonNull EditText pidSelectGroupName,
      @NonNull LinearLayout pidSelectNameView, @NonNull LinearLayout pidSelectNav,
      @NonNull RecyclerView pidSelectRecyclerView, @NonNull Button selectAllButton) {
    this.rootView = rootView;
    this.cancelSelectAllButton = cancelSelectAllButton;
    this.imageViewBackSet = imageViewBackSet;
    this.pidSelectConfirm = pidSelectConfirm;
    this.pidSelectGroupName = pidSelectGroupName;
    this.pidSelectNameView = pidSelectNameView;
    this.pidSelectNav = pidSelectNav;
    this.pidSelectRecyclerView = pidSelectRecyclerView;
    this.selectAllButton = selectAllButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload is for callers with no container. The root gets no layout params from a parent
   * and is not attached.
   */
  @NonNull
  public static ActivityDataPidSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataPidSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. When attaching
    // is requested, it happens in the next step instead.
    View root = inflater.inflate(R.layout.activity_data_pid_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataPidSelectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookup order decides which ID is reported. For example, if pid_select_nav and
    // select_all_button are both absent, the first four lookups succeed, pid_select_nav fails
    // next, and the message names it. select_all_button is never tried.
    missingId: {
      id = R.id.cancel_select_all_button;
      Button cancelSelectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelSelectAllButton == null) {
        break missingId;
      }

      id = R.id.imageView_back_set;
      ImageButton imageViewBackSet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackSet == null) {
        break missingId;
      }

      id = R.id.pid_select_confirm;
      TextView pidSelectConfirm = ViewBindings.findChildViewById(rootView, id);
      if (pidSelectConfirm == null) {
        break missingId;
      }

      id = R.id.pid_select_group_name;
      EditText pidSelectGroupName = ViewBindings.findChildViewById(rootView, id);
      if (pidSelectGroupName == null) {
        break missingId;
      }

      id = R.id.pid_select_name_view;
      LinearLayout pidSelectNameView = ViewBindings.findChildViewById(rootView, id);
      if (pidSelectNameView == null) {
        break missingId;
      }

      id = R.id.pid_select_nav;
      LinearLayout pidSelectNav = ViewBindings.findChildViewById(rootView, id);
      if (pidSelectNav == null) {
        break missingId;
      }

      id = R.id.pid_select_recycler_view;
      RecyclerView pidSelectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pidSelectRecyclerView == null) {
        break missingId;
      }

      // This is the last of the eight lookups. Only when it succeeds is every local non-null and
      // the constructor reached.
      id = R.id.select_all_button;
      Button selectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAllButton == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top-level element has to be that type.
      return new ActivityDataPidSelectBinding((RelativeLayout) rootView, cancelSelectAllButton,
          imageViewBackSet, pidSelectConfirm, pidSelectGroupName, pidSelectNameView, pidSelectNav,
          pidSelectRecyclerView, selectAllButton);
    }
    // id still holds the ID that failed. getResourceName converts it to a package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
