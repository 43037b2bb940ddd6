/*
 * Binds the four required child views of the activity_common_problem layout, among them a WebView,
 * to final fields under a ConstraintLayout root. Callers inflate through either inflate method or
 * pass an existing tree to bind. bind finds each view by id and throws, naming the first one
 * missing; otherwise it builds the binding through the private constructor.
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

public final class ActivityCommonProblemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageViewCommonBack;

  @NonNull
  public final TextView textView2;

  /**
   * Only the reference is held here; this class neither loads content into the WebView nor changes
   * its settings.
   */
  @NonNull
  public final WebView webView;

  private ActivityCommonProblemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageViewCommonBack,
      @NonNull TextView textView2, @NonNull WebView webView) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.imageViewCommonBack = imageViewCommonBack;
    this.textView2 = textView2;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root stays the layout's own ConstraintLayout. Attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_common_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonProblemBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id still naming that view, so the later lookups are
    // skipped.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView_common_back;
      ImageView imageViewCommonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCommonBack == null) {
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

      // The root cast to ConstraintLayout is not checked here, so a layout with another root type
      // fails with ClassCastException.
      return new ActivityCommonProblemBinding((ConstraintLayout) rootView, constraintLayout2,
          imageViewCommonBack, textView2, webView);
    }
    // Only a break reaches here; getResourceName converts the failing int id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
