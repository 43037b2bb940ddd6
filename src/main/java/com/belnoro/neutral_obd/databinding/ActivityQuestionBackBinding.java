/*
 * Gives typed access to the views of the activity_question_back layout. The root is a
 * ConstraintLayout holding a nested ConstraintLayout, an ImageView, a TextView and a WebView. Both
 * inflate overloads inflate the layout and hand the root to bind, which finds each child by id in
 * a fixed order. If a child is absent, bind throws with that child's resource name; otherwise it
 * passes all four views to the private constructor. The fields never change after construction.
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

public final class ActivityQuestionBackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ImageView imageViewQuestionBack;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final WebView webViewQuestionBack;

    /**
     * Only bind calls this, after confirming that each view was found, so none of the stored
     * references is null.
     */
    private ActivityQuestionBackBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageViewQuestionBack,
                                        @NonNull TextView textView2, @NonNull WebView webViewQuestionBack) {
        this.rootView = rootView;
        this.constraintLayout2 = constraintLayout2;
        this.imageViewQuestionBack = imageViewQuestionBack;
        this.textView2 = textView2;
        this.webViewQuestionBack = webViewQuestionBack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root that bind received, not the nested constraintLayout2 field.
        return rootView;
    }

    @NonNull
    public static ActivityQuestionBackBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent, so the root is left unattached and
        // has no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuestionBackBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind always receives the layout's own root, whatever
        // attachToParent is. If the parent were attached here, the inflater would return the
        // parent instead.
        View root = inflater.inflate(R.layout.activity_question_back, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuestionBackBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each lookup stores its id before searching, so when a break leaves this block, id names
        // the view that caused it. Lookups run in the order written, so the first absent view in
        // this order is the one reported.
        missingId: {
            id = R.id.constraintLayout2;
            // Assigning to a ConstraintLayout local makes a view of another type throw
            // ClassCastException here, so the id must refer to a view of this type.
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.imageView_question_back;
            ImageView imageViewQuestionBack = ViewBindings.findChildViewById(rootView, id);
            if (imageViewQuestionBack == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.web_view_question_back;
            WebView webViewQuestionBack = ViewBindings.findChildViewById(rootView, id);
            if (webViewQuestionBack == null) {
                break missingId;
            }

            // The cast needs the root to be a ConstraintLayout.
            return new ActivityQuestionBackBinding((ConstraintLayout) rootView, constraintLayout2,
                    imageViewQuestionBack, textView2, webViewQuestionBack);
        }
        // Only reached through a break, with id set to the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
