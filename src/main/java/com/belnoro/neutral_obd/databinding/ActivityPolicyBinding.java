/*
 * Gives typed access to the views of the activity_policy layout so callers need no lookups of
 * their own. Both inflate overloads inflate the layout and pass its root to bind. A caller can
 * also call bind directly with a root that is already inflated. bind finds the four required child
 * views by id, throws as soon as one is absent, and otherwise builds the instance through the
 * private constructor. After that every field is final and non-null, and getRoot returns the
 * ConstraintLayout that bind was given.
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

public final class ActivityPolicyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ImageView imageViewPolicyBack;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final WebView webViewPolicy;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityPolicyBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageViewPolicyBack,
                                  @NonNull TextView textView2, @NonNull WebView webViewPolicy) {
        this.rootView = rootView;
        this.constraintLayout2 = constraintLayout2;
        this.imageViewPolicyBack = imageViewPolicyBack;
        this.textView2 = textView2;
        this.webViewPolicy = webViewPolicy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed to the inflater, even when attachToParent is true. The parent is
        // only used for the root's layout parameters, and any attaching is done by the explicit
        // addView below.
        View root = inflater.inflate(R.layout.activity_policy, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPolicyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this labeled block to the throw below, with id still
        // holding the id that was not found. A binding is returned only if the end of the block is
        // reached. Lookups run in field order, so if several views are absent, the first one in
        // this order is reported.
        missingId: {
            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.imageView_policy_back;
            ImageView imageViewPolicyBack = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPolicyBack == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.web_view_policy;
            WebView webViewPolicy = ViewBindings.findChildViewById(rootView, id);
            if (webViewPolicy == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of any other type throws
            // ClassCastException here instead of the missing-view exception.
            return new ActivityPolicyBinding((ConstraintLayout) rootView, constraintLayout2,
                    imageViewPolicyBack, textView2, webViewPolicy);
        }
        // Turns the numeric id into its full resource name, of the form package:id/entry, so the
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
