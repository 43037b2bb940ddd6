package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

/**
 * A view Binding object that directly references the Views in the corresponding layout file.
 *
 * <p>To get an instance of this class, use {@link #inflate(LayoutInflater)}, {@link
 * #inflate(LayoutInflater, ViewGroup, boolean)}, or {@link #bind(View)}.
 */
public final class RclMainBinding implements ViewBinding {
    /**
     * The root view of this binding
     */
    private final LinearLayout rootView;

    /**
     * Referenced views from this layout.
     */

    public final Button btnshowitem;

    public final RecyclerView rclItem;

    public final TextView tvpallcode;

    private RclMainBinding(LinearLayout rootView, Button btnshowitem, RecyclerView rclItem, TextView tvpallcode) {
        this.rootView = rootView;
        this.btnshowitem = btnshowitem;
        this.rclItem = rclItem;
        this.tvpallcode = tvpallcode;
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
    public static RclMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets its layout params only from the container it is later
        // added to.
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
    public static RclMainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable
            ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the call returns this layout's own root rather than
        // the parent, which is what bind needs; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.rcl_main, parent, false);
        // Passing true with a null parent makes addView throw a NullPointerException.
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
    public static RclMainBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        // Views are looked up in this order, and id always holds the one just tried, so a failure
        // reports the first missing view.
        id = R.id.btnshowitem;
        // The lookup searches only below rootView, so the root itself is never matched.
        Button btnshowitem = ((Button) ViewBindings.findChildViewById(rootView, id));
        if (btnshowitem != null) {
            id = R.id.rcl_item;
            RecyclerView rclItem = ((RecyclerView) ViewBindings.findChildViewById(rootView, id));
            if (rclItem != null) {
                id = R.id.tvpallcode;
                TextView tvpallcode = ((TextView) ViewBindings.findChildViewById(rootView, id));
                if (tvpallcode != null) {
                    // The cast throws ClassCastException if rootView is not a LinearLayout.
                    return new RclMainBinding((LinearLayout) rootView, btnshowitem, rclItem, tvpallcode);
                }
            }
        }
        final String missingId;
        // The message uses the resource name of id, for example one ending in id/rcl_item when
        // only the list is absent.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
