/*
 * Wraps the activity_agreement layout in a typed holder with four child views: a ConstraintLayout,
 * a back ImageView, a TextView and a WebView. inflate inflates the layout and passes its root to
 * bind, which looks up each child by id and either builds the binding or throws naming the first
 * id it could not find.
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

/**
 * Only bind creates instances, through the private constructor, so each field refers to a found
 * view.
 */
public final class ActivityAgreementBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final ImageView imageViewAgreementBack;
    @NonNull
    public final TextView textView2;
    /**
     * Comes from id web_view_agreement; the page loaded into it is up to the caller.
     */
    @NonNull
    public final WebView webViewAgreement;

    private ActivityAgreementBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageViewAgreementBack,
            @NonNull TextView textView2, @NonNull WebView webViewAgreement) {
        this.rootView = rootView;
        this.constraintLayout2 = constraintLayout2;
        this.imageViewAgreementBack = imageViewAgreementBack;
        this.textView2 = textView2;
        this.webViewAgreement = webViewAgreement;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the layout root, not the parent, comes back and
        // reaches bind; a null parent with attachToParent true throws on addView.
        View root = inflater.inflate(R.layout.activity_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAgreementBinding bind(@NonNull View rootView) {
        // Look up each required child in turn; the first one missing ends the block and is reported.
        int id;
        // Example: without web_view_agreement, the first three lookups pass, id becomes
        // R.id.web_view_agreement, the break leaves the block, and the exception names that id.
        missingId: {
            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.imageView_agreement_back;
            ImageView imageViewAgreementBack = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAgreementBack == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.web_view_agreement;
            WebView webViewAgreement = ViewBindings.findChildViewById(rootView, id);
            if (webViewAgreement == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws even when all four children
            // exist.
            return new ActivityAgreementBinding((ConstraintLayout) rootView, constraintLayout2,
                    imageViewAgreementBack, textView2, webViewAgreement);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
