/*
 * Binds the fragment_blue_list layout, whose root is a FrameLayout, to one RecyclerView field and
 * one TextView field. inflate builds the layout and passes its root to bind. bind looks up both
 * children by id and throws on the first absent one, so a returned object never has a null field.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class FragmentBlueListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView connectBlueList;

  @NonNull
  public final TextView connectBlueTitle;

  private FragmentBlueListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView connectBlueList, @NonNull TextView connectBlueTitle) {
    this.rootView = rootView;
    this.connectBlueList = connectBlueList;
    this.connectBlueTitle = connectBlueTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done by hand below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_blue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlueListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.connect_blue_list;
      RecyclerView connectBlueList = ViewBindings.findChildViewById(rootView, id);
      if (connectBlueList == null) {
        break missingId;
      }

      id = R.id.connect_blue_title;
      TextView connectBlueTitle = ViewBindings.findChildViewById(rootView, id);
      if (connectBlueTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root is cast to FrameLayout here, so a root
      // of another type throws ClassCastException.
      return new FragmentBlueListBinding((FrameLayout) rootView, connectBlueList,
          connectBlueTitle);
    }
    // id holds whichever of the two ids failed. connect_blue_list is tried first, so if both views
    // are absent the message names connect_blue_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
