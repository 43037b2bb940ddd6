package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

/**
 * A view Binding object that directly references the Views in the corresponding layout file.
 *
 * <p>To get an instance of this class, use {@link #inflate(LayoutInflater)}, {@link
 * #inflate(LayoutInflater, ViewGroup, boolean)}, or {@link #bind(View)}.
 */
public final class Tab01Binding implements ViewBinding {
    /**
     * The root view of this binding
     */
    private final LinearLayout rootView;

    /**
     * Referenced views from this layout.
     */

    public final TextView homeHeadDianyaTitle;

    public final TextView homeHeadDianyaValue;

    public final TextView homeHeadLqyTitle;

    public final TextView homeHeadLqyUnit;

    public final TextView homeHeadLqyValue;

    public final TextView homeHeadSpeedTitle;

    public final TextView homeHeadSpeedUnit;

    public final TextView homeHeadSpeedValue;

    private Tab01Binding(LinearLayout rootView, TextView homeHeadDianyaTitle, TextView homeHeadDianyaValue, TextView homeHeadLqyTitle, TextView homeHeadLqyUnit, TextView homeHeadLqyValue, TextView homeHeadSpeedTitle, TextView homeHeadSpeedUnit, TextView homeHeadSpeedValue) {
        this.rootView = rootView;
        this.homeHeadDianyaTitle = homeHeadDianyaTitle;
        this.homeHeadDianyaValue = homeHeadDianyaValue;
        this.homeHeadLqyTitle = homeHeadLqyTitle;
        this.homeHeadLqyUnit = homeHeadLqyUnit;
        this.homeHeadLqyValue = homeHeadLqyValue;
        this.homeHeadSpeedTitle = homeHeadSpeedTitle;
        this.homeHeadSpeedUnit = homeHeadSpeedUnit;
        this.homeHeadSpeedValue = homeHeadSpeedValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of this view Binding from the given parent.
     *
     * @param inflater The layout inflater used to inflate the view.
     * @return The new instance.
     */
    @NonNull
    public static Tab01Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets its layout params only when a container adds it.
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
    public static Tab01Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's LinearLayout root; the
        // parent, if any, only supplies layout params.
        View root = inflater.inflate(R.layout.tab01, parent, false);
        // attachToParent true with a null parent throws a NullPointerException from addView.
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
    public static Tab01Binding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        // All eight TextViews are required and checked in this fixed order; id is set before each
        // lookup, so it always names the view being tried.
        id = R.id.home_head_dianya_title;
        // Lookup searches below rootView only, and each found view is cast to TextView, so a view
        // of another type throws ClassCastException.
        TextView homeHeadDianyaTitle = ((TextView) ViewBindings.findChildViewById(rootView, id));
        if (homeHeadDianyaTitle != null) {
            id = R.id.home_head_dianya_value;
            TextView homeHeadDianyaValue = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (homeHeadDianyaValue != null) {
                id = R.id.home_head_lqy_title;
                TextView homeHeadLqyTitle = ((TextView) ViewBindings.findChildViewById(rootView, id));
                if (homeHeadLqyTitle != null) {
                    id = R.id.home_head_lqy_unit;
                    TextView homeHeadLqyUnit = ((TextView) ViewBindings.findChildViewById(rootView, id));
                    if (homeHeadLqyUnit != null) {
                        id = R.id.home_head_lqy_value;
                        TextView homeHeadLqyValue = ((TextView) ViewBindings.findChildViewById(rootView, id));
                        if (homeHeadLqyValue != null) {
                            id = R.id.home_head_speed_title;
                            TextView homeHeadSpeedTitle = ((TextView) ViewBindings.findChildViewById(rootView, id));
                            if (homeHeadSpeedTitle != null) {
                                id = R.id.home_head_speed_unit;
                                TextView homeHeadSpeedUnit = ((TextView) ViewBindings.findChildViewById(rootView, id));
                                if (homeHeadSpeedUnit != null) {
                                    id = R.id.home_head_speed_value;
                                    TextView homeHeadSpeedValue = ((TextView) ViewBindings.findChildViewById(rootView, id));
                                    if (homeHeadSpeedValue != null) {
                                        // The root cast assumes a LinearLayout; any other root
                                        // type throws ClassCastException.
                                        return new Tab01Binding((LinearLayout) rootView, homeHeadDianyaTitle, homeHeadDianyaValue, homeHeadLqyTitle, homeHeadLqyUnit, homeHeadLqyValue, homeHeadSpeedTitle, homeHeadSpeedUnit, homeHeadSpeedValue);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        final String missingId;
        // Only one id is reported: if both speed unit and speed value are absent, the message
        // names home_head_speed_unit because it is checked first.
        missingId = rootView.getResources().getResourceName(id);
        // The type is NullPointerException even though nothing was dereferenced, so callers
        // catching by type must expect it.
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
