/*
 * Gives typed access to the two required views of the activity_report layout, whose root is a
 * CoordinatorLayout. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up the FloatingActionButton and then the Toolbar, and throws if either is absent. If both
 * are found, it stores them with the root in a final instance.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityReportBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so every instance goes through the null checks in bind.
     */
    private ActivityReportBinding(@NonNull CoordinatorLayout rootView, @NonNull FloatingActionButton fab,
                                  @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.fab = fab;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so the returned view is always the layout's own root.
        // The parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_report, parent, false);
        if (attachToParent) {
            // Attaching needs a non-null parent, because addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // If fab is absent, the toolbar is never looked up, and the exception names fab. A break
        // always leaves id holding the id that failed.
        missingId: {
            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the root to be a CoordinatorLayout; any other root type throws
            // ClassCastException here.
            return new ActivityReportBinding((CoordinatorLayout) rootView, fab, toolbar);
        }
        // The resource name has the form package:id/entry, which makes the failing view readable
        // in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
