/*
 * Binds the activity_manufacter layout, whose root must be a ConstraintLayout, to five required
 * views: a ConstraintLayout, a ListView, an ImageButton, a SideBar and a TextView. Both inflate
 * overloads create the tree and delegate to bind. bind looks the five up in order and returns a
 * binding only when all are present; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.module.carinfo.view.SideBar;

public final class ActivityManufacterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ListView idListZhiZaoSh;

  @NonNull
  public final ImageButton imageViewBackZhizao;

  /**
   * Typed as the SideBar class, so the view with id sidebar must be that class or a subclass. Any
   * other view class fails the cast at the assignment in bind.
   */
  @NonNull
  public final SideBar sidebar;

  @NonNull
  public final TextView textView2;

  private ActivityManufacterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ListView idListZhiZaoSh,
      @NonNull ImageButton imageViewBackZhizao, @NonNull SideBar sidebar,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.idListZhiZaoSh = idListZhiZaoSh;
    this.imageViewBackZhizao = imageViewBackZhizao;
    this.sidebar = sidebar;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManufacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManufacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root stays the layout's own root. The addView
    // below attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_manufacter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManufacterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.id_list_zhi_zao_sh;
      ListView idListZhiZaoSh = ViewBindings.findChildViewById(rootView, id);
      if (idListZhiZaoSh == null) {
        break missingId;
      }

      id = R.id.imageView_back_zhizao;
      ImageButton imageViewBackZhizao = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackZhizao == null) {
        break missingId;
      }

      id = R.id.sidebar;
      // For example, if sidebar is absent, id is left at R.id.sidebar, the textView2 lookup never
      // runs, and the exception names sidebar.
      SideBar sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Every other argument was checked
      // for null above.
      return new ActivityManufacterBinding((ConstraintLayout) rootView, constraintLayout2,
          idListZhiZaoSh, imageViewBackZhizao, sidebar, textView2);
    }
    // getResourceName turns the id left by the failed lookup into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
