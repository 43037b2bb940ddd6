/*
 * Binds the fragment_wifi layout to its FrameLayout root and four child views found by id: a
 * Button, two EditTexts and a TextView. inflate inflates the layout and passes the root to bind,
 * which returns an instance only when all four children are found and otherwise throws
 * NullPointerException naming the first missing id.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class FragmentWifiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button wifiConnectButton;

  @NonNull
  public final EditText wifiSetIpAddressEt;

  @NonNull
  public final EditText wifiSetPortEt;

  @NonNull
  public final TextView wifiTitle;

  private FragmentWifiBinding(@NonNull FrameLayout rootView, @NonNull Button wifiConnectButton,
      @NonNull EditText wifiSetIpAddressEt, @NonNull EditText wifiSetPortEt,
      @NonNull TextView wifiTitle) {
    this.rootView = rootView;
    this.wifiConnectButton = wifiConnectButton;
    this.wifiSetIpAddressEt = wifiSetIpAddressEt;
    this.wifiSetPortEt = wifiSetPortEt;
    this.wifiTitle = wifiTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for the root's LayoutParams and never attaches, so bind receives
   * the inflated root; attachToParent true needs a non-null parent for addView.
   */
  @NonNull
  public static FragmentWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked in field order: with wifi_set_ip_address_et and wifi_title both missing, the
      // message names wifi_set_ip_address_et, ending in :id/wifi_set_ip_address_et.
      id = R.id.wifi_connect_button;
      Button wifiConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (wifiConnectButton == null) {
        break missingId;
      }

      id = R.id.wifi_set_ip_address_et;
      EditText wifiSetIpAddressEt = ViewBindings.findChildViewById(rootView, id);
      if (wifiSetIpAddressEt == null) {
        break missingId;
      }

      id = R.id.wifi_set_port_et;
      EditText wifiSetPortEt = ViewBindings.findChildViewById(rootView, id);
      if (wifiSetPortEt == null) {
        break missingId;
      }

      id = R.id.wifi_title;
      TextView wifiTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; this cast runs only after the four lookups succeed and
      // throws ClassCastException otherwise.
      return new FragmentWifiBinding((FrameLayout) rootView, wifiConnectButton, wifiSetIpAddressEt,
          wifiSetPortEt, wifiTitle);
    }
    // getResourceName turns the id remembered at the break into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
