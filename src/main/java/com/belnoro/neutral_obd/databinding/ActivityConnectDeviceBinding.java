/*
 * Binds the activity_connect_device layout, a ConstraintLayout root with four required children,
 * including a WebView and a back image, exposed as final fields. It has the same shape as
 * ActivityCommonProblemBinding and shares the constraintLayout2, textView2 and web_view ids; it
 * differs only in the layout and the back image id. bind checks each id and throws, naming the
 * first missing one.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class ActivityConnectDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Looked up by imageView_connect_back, the only child id here that ActivityCommonProblemBinding
   * does not also use.
   */
  @NonNull
  public final ImageView imageViewConnectBack;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final WebView webView;

  private ActivityConnectDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageViewConnectBack,
      @NonNull TextView textView2, @NonNull WebView webView) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.imageViewConnectBack = imageViewConnectBack;
    this.textView2 = textView2;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_connect_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a break skips the rest with id still holding the missing
    // view.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView_connect_back;
      ImageView imageViewConnectBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewConnectBack == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Returns only once every lookup succeeded. An unexpected root type throws
      // ClassCastException at this cast.
      return new ActivityConnectDeviceBinding((ConstraintLayout) rootView, constraintLayout2,
          imageViewConnectBack, textView2, webView);
    }
    // Only a break reaches here, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
