package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

/**
 * A view Binding object that directly references the Views in the corresponding layout file.
 *
 * <p>To get an instance of this class, use {@link #inflate(LayoutInflater)}, {@link
 * #inflate(LayoutInflater, ViewGroup, boolean)}, or {@link #bind(View)}.
 */
public final class SquareitemBinding implements ViewBinding {
    /**
     * The root view of this binding
     */
    private final ConstraintLayout rootView;

    /**
     * Referenced views from this layout.
     */

    public final ConstraintLayout constraintLayout;

    public final ImageView imageViewTou;

    public final TextView textViewName;

    private SquareitemBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout, ImageView imageViewTou, TextView textViewName) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.imageViewTou = imageViewTou;
        this.textViewName = textViewName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of this view Binding from the given parent.
     *
     * @param inflater The layout inflater used to inflate the view.
     * @return The new instance.
     */
    @NonNull
    public static SquareitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of this view Binding from the given parent.
     *
     * @param inflater The layout inflater used to inflate the view.
     * @param parent   The parent from which to inherit view attributes.
     * @param attachToParent Whether to attempt to attach this view to the parent.
     * @return The new instance.
     */
    @NonNull
    public static SquareitemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the ConstraintLayout root itself, not the
        // parent, which is what bind expects.
        View root = inflater.inflate(R.layout.squareitem, parent, false);
        // A true flag with a null parent fails in addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind a view Binding to the given view.
     *
     * @param rootView The view from which to access children.
     * @return The new instance.
     */
    @NonNull
    public static SquareitemBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        // The nested checks stop at the first absent view, and id still holds that view's id, so
        // only one missing view is reported even if several are absent.
        id = R.id.constraintLayout;
        // Only descendants are searched, so a child with id constraintLayout must exist inside the
        // root; the root itself is not matched.
        ConstraintLayout constraintLayout = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id));
        if (constraintLayout != null) {
            id = R.id.imageView_tou;
            ImageView imageViewTou = ((ImageView) ViewBindings.findChildViewById(rootView, id));
            if (imageViewTou != null) {
                id = R.id.textView_name;
                TextView textViewName = ((TextView) ViewBindings.findChildViewById(rootView, id));
                if (textViewName != null) {
                    // Throws ClassCastException if the given root is not a ConstraintLayout.
                    return new SquareitemBinding((ConstraintLayout) rootView, constraintLayout, imageViewTou, textViewName);
                }
            }
        }
        final String missingId;
        // For example, if only textView_name is absent, the message ends with id/textView_name.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
