/*
 * Binds eleven required child views of the activity_connect layout, under a LinearLayout root, to
 * final fields. These are two LinearLayout cells, a FrameLayout, two image buttons, four image
 * views and two text views. Both inflate methods end in bind. bind looks up each id in turn and
 * throws a NullPointerException naming the first missing one; otherwise it passes the views to the
 * private constructor. Only these view references are stored.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class ActivityConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout connectBlueCell;

  @NonNull
  public final LinearLayout connectWifiCell;

  /**
   * Held as a plain FrameLayout; this class puts nothing into it, so any content placed there
   * comes from the caller.
   */
  @NonNull
  public final FrameLayout idContent;

  /**
   * Bound from imageView_back_set, the same id name ActivityCnCheckResultBinding uses. Each
   * binding searches only its own tree, so the shared constant causes no clash.
   */
  @NonNull
  public final ImageButton imageViewBackSet;

  @NonNull
  public final ImageButton imageViewBleRefresh;

  @NonNull
  public final ImageView setBleIcon;

  @NonNull
  public final TextView setBleTitle;

  @NonNull
  public final ImageView setWifiBleIcon;

  @NonNull
  public final ImageView setWifiIcon;

  @NonNull
  public final ImageView setWifiSelectIcon;

  @NonNull
  public final TextView setWifiTitle;

  /**
   * Only bind calls this constructor. Several arguments share the ImageView or TextView type, so
   * reordering them would compile yet swap the fields.
   */
  private ActivityConnectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout connectBlueCell, @NonNull LinearLayout connectWifiCell,
      @NonNull FrameLayout idContent, @NonNull ImageButton imageViewBackSet,
      @NonNull ImageButton imageViewBleRefresh, @NonNull ImageView setBleIcon,
      @NonNull TextView setBleTitle, @NonNull ImageView setWifiBleIcon,
      @NonNull ImageView setWifiIcon, @NonNull ImageView setWifiSelectIcon,
      @NonNull TextView setWifiTitle) {
    this.rootView = rootView;
    this.connectBlueCell = connectBlueCell;
    this.connectWifiCell = connectWifiCell;
    this.idContent = idContent;
    this.imageViewBackSet = imageViewBackSet;
    this.imageViewBleRefresh = imageViewBleRefresh;
    this.setBleIcon = setBleIcon;
    this.setBleTitle = setBleTitle;
    this.setWifiBleIcon = setWifiBleIcon;
    this.setWifiIcon = setWifiIcon;
    this.setWifiSelectIcon = setWifiSelectIcon;
    this.setWifiTitle = setWifiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind expects. When
    // parent is given, it only supplies layout params.
    View root = inflater.inflate(R.layout.activity_connect, parent, false);
    if (attachToParent) {
      // Manual attach, which requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its lookup so a break leaves it naming the missing view. For
    // example, a layout without set_ble_title stops at that check, reports that name and skips the
    // four lookups after it.
    missingId: {
      id = R.id.connect_blue_cell;
      LinearLayout connectBlueCell = ViewBindings.findChildViewById(rootView, id);
      if (connectBlueCell == null) {
        break missingId;
      }

      id = R.id.connect_wifi_cell;
      LinearLayout connectWifiCell = ViewBindings.findChildViewById(rootView, id);
      if (connectWifiCell == null) {
        break missingId;
      }

      id = R.id.id_content;
      FrameLayout idContent = ViewBindings.findChildViewById(rootView, id);
      if (idContent == null) {
        break missingId;
      }

      id = R.id.imageView_back_set;
      ImageButton imageViewBackSet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackSet == null) {
        break missingId;
      }

      id = R.id.imageView_ble_refresh;
      ImageButton imageViewBleRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBleRefresh == null) {
        break missingId;
      }

      id = R.id.set_ble_icon;
      ImageView setBleIcon = ViewBindings.findChildViewById(rootView, id);
      if (setBleIcon == null) {
        break missingId;
      }

      id = R.id.set_ble_title;
      TextView setBleTitle = ViewBindings.findChildViewById(rootView, id);
      if (setBleTitle == null) {
        break missingId;
      }

      id = R.id.set_wifi_ble_icon;
      ImageView setWifiBleIcon = ViewBindings.findChildViewById(rootView, id);
      if (setWifiBleIcon == null) {
        break missingId;
      }

      id = R.id.set_wifi_icon;
      ImageView setWifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (setWifiIcon == null) {
        break missingId;
      }

      id = R.id.set_wifi_select_icon;
      ImageView setWifiSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (setWifiSelectIcon == null) {
        break missingId;
      }

      id = R.id.set_wifi_title;
      TextView setWifiTitle = ViewBindings.findChildViewById(rootView, id);
      if (setWifiTitle == null) {
        break missingId;
      }

      // Only reached when all eleven lookups succeeded. The LinearLayout cast of the root is the
      // one step not covered by the missing-id check.
      return new ActivityConnectBinding((LinearLayout) rootView, connectBlueCell, connectWifiCell,
          idContent, imageViewBackSet, imageViewBleRefresh, setBleIcon, setBleTitle,
          setWifiBleIcon, setWifiIcon, setWifiSelectIcon, setWifiTitle);
    }
    // getResourceName converts the failing int id back into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
