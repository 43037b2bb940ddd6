/*
 * Gives typed access to the views of the activity_route_record layout. The root is a
 * ConstraintLayout holding a nested ConstraintLayout, a RecyclerView, an ImageButton and a
 * TextView. Both inflate overloads inflate the layout and pass its root to bind. bind resolves
 * each view by id, in the order of the fields, and throws naming the first one absent. If none is
 * absent, it builds a final instance through the private constructor.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class ActivityRouteRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    /**
     * Bound from history_recyclerview. It comes to callers with no adapter or layout manager set
     * here, so they must supply both.
     */
    @NonNull
    public final RecyclerView historyRecyclerview;

    /**
     * Declared as ImageButton, so the view under imageView_back_history must be an ImageButton or
     * subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final ImageButton imageViewBackHistory;

    @NonNull
    public final TextView textView2;

    /**
     * Reachable only from bind, which guarantees that all four views are non-null before calling
     * it.
     */
    private ActivityRouteRecordBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ConstraintLayout constraintLayout2, @NonNull RecyclerView historyRecyclerview,
                                       @NonNull ImageButton imageViewBackHistory, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.constraintLayout2 = constraintLayout2;
        this.historyRecyclerview = historyRecyclerview;
        this.imageViewBackHistory = imageViewBackHistory;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the outer root, not the constraintLayout2 field, which is a child of it.
        return rootView;
    }

    @NonNull
    public static ActivityRouteRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the root stays detached and has no parent
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRouteRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that bind always gets the layout's own root. The
        // parent is used only to size the root's layout parameters.
        View root = inflater.inflate(R.layout.activity_route_record, parent, false);
        if (attachToParent) {
            // Attaching needs a non-null parent, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRouteRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks to the throw after this block, with id holding the id that was
        // not found. Because the lookups run in order, a missing constraintLayout2 is reported
        // before any of the later views are looked up.
        missingId: {
            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.history_recyclerview;
            RecyclerView historyRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (historyRecyclerview == null) {
                break missingId;
            }

            id = R.id.imageView_back_history;
            ImageButton imageViewBackHistory = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBackHistory == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // The cast needs the root to be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ActivityRouteRecordBinding((ConstraintLayout) rootView, constraintLayout2,
                    historyRecyclerview, imageViewBackHistory, textView2);
        }
        // The id is turned into its full resource name, of the form package:id/entry, so the
        // message names the view that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
