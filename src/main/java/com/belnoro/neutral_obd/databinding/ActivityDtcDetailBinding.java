/*
 * Binds the trouble-code detail layout and holds its LinearLayout root together with seven
 * children: four text views, a RelativeLayout search area, a LinearLayout nav bar and a back image
 * button. inflate creates the tree and hands it to bind. bind resolves each child by ID in a fixed
 * sequence and builds the holder only if all seven are found. Otherwise it throws with the first
 * missing ID.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class ActivityDtcDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dtcCodeDetailTitle;

  @NonNull
  public final TextView dtcCodeMessage;

  @NonNull
  public final TextView dtcCodeName;

  /**
   * The search area is a RelativeLayout rather than a Button. Click handling, if any, is attached
   * to this container.
   */
  @NonNull
  public final RelativeLayout dtcCodeSearchButton;

  @NonNull
  public final TextView dtcCodeStateTitle;

  @NonNull
  public final LinearLayout dtcDetailNav;

  @NonNull
  public final ImageButton imageViewBackSet;

  /**
   * This constructor is private, so instances come only from bind, after every argument has been
   * checked as non-null.
   */
  private ActivityDtcDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dtcCodeDetailTitle, @NonNull TextView dtcCodeMessage,
      @NonNull TextView dtcCodeName, @NonNull RelativeLayout dtcCodeSearchButton,
      @NonNull TextView dtcCodeStateTitle, @NonNull LinearLayout dtcDetailNav,
      @NonNull ImageButton imageViewBackSet) {
    this.rootView = rootView;
    this.dtcCodeDetailTitle = dtcCodeDetailTitle;
    this.dtcCodeMessage = dtcCodeMessage;
    this.dtcCodeName = dtcCodeName;
    this.dtcCodeSearchButton = dtcCodeSearchButton;
    this.dtcCodeStateTitle = dtcCodeStateTitle;
    this.dtcDetailNav = dtcDetailNav;
    this.imageViewBackSet = imageViewBackSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDtcDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching. The caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDtcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the result. The parent, when given, only provides the
    // layout params.
    View root = inflater.inflate(R.layout.activity_dtc_detail, parent, false);
    // When this flag is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDtcDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.dtc_code_detail_title;
      TextView dtcCodeDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (dtcCodeDetailTitle == null) {
        break missingId;
      }

      id = R.id.dtc_code_message;
      TextView dtcCodeMessage = ViewBindings.findChildViewById(rootView, id);
      if (dtcCodeMessage == null) {
        break missingId;
      }

      id = R.id.dtc_code_name;
      TextView dtcCodeName = ViewBindings.findChildViewById(rootView, id);
      if (dtcCodeName == null) {
        break missingId;
      }

      // Lookups stop at the first failure. For example, if dtc_code_search_button is missing, the
      // three text views before it are found, and the state title, nav bar and back button are
      // never looked up.
      id = R.id.dtc_code_search_button;
      RelativeLayout dtcCodeSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (dtcCodeSearchButton == null) {
        break missingId;
      }

      id = R.id.dtc_code_state_title;
      TextView dtcCodeStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dtcCodeStateTitle == null) {
        break missingId;
      }

      id = R.id.dtc_detail_nav;
      LinearLayout dtcDetailNav = ViewBindings.findChildViewById(rootView, id);
      if (dtcDetailNav == null) {
        break missingId;
      }

      id = R.id.imageView_back_set;
      ImageButton imageViewBackSet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackSet == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. All seven children are passed in the constructor's
      // parameter order.
      return new ActivityDtcDetailBinding((LinearLayout) rootView, dtcCodeDetailTitle,
          dtcCodeMessage, dtcCodeName, dtcCodeSearchButton, dtcCodeStateTitle, dtcDetailNav,
          imageViewBackSet);
    }
    // id holds the ID that failed. getResourceName gives a name ending in id/ followed by that
    // view's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
