/*
 * Binds the record list's RecyclerView and a back ImageButton from R.layout.activity_all_record,
 * which has a LinearLayout as its top view. inflate loads the layout and passes it to bind. bind
 * looks up both IDs, throws a NullPointerException naming the first missing one, and only then
 * builds the instance through the private constructor.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class ActivityAllRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView allScanRecordRecyclerView;
    @NonNull
    public final ImageButton imageViewBackSet;

    private ActivityAllRecordBinding(@NonNull LinearLayout rootView,
                                     @NonNull RecyclerView allScanRecordRecyclerView,
                                     @NonNull ImageButton imageViewBackSet) {
        this.rootView = rootView;
        this.allScanRecordRecyclerView = allScanRecordRecyclerView;
        this.imageViewBackSet = imageViewBackSet;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAllRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAllRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // false is passed so that inflate returns the layout's own top view rather than the
        // parent, which is the view bind expects.
        View rootView = inflater.inflate(R.layout.activity_all_record, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ActivityAllRecordBinding bind(@NonNull View rootView) {
        // One local id is reused for every lookup, so each throw reports the ID assigned just
        // before it. Keep each assignment ahead of its own lookup when adding views.
        int id;
        id = R.id.all_scan_record_recycler_view;
        RecyclerView allScanRecordRecyclerView =
                ViewBindings.findChildViewById(rootView, id);
        if (allScanRecordRecyclerView == null) {
            throw nullId(rootView, id);
        }
        id = R.id.imageView_back_set;
        ImageButton imageViewBackSet =
                ViewBindings.findChildViewById(rootView, id);
        if (imageViewBackSet == null) {
            throw nullId(rootView, id);
        }
        // The top view of the layout must be a LinearLayout, or this cast throws
        // ClassCastException.
        return new ActivityAllRecordBinding(
                (LinearLayout) rootView,
                allScanRecordRecyclerView,
                imageViewBackSet);
    }

    @NonNull
    private static NullPointerException nullId(@NonNull View v, int id) {
        // Produces a message such as "Missing required view with ID:
        // com.belnoro.neutral_obd:id/imageView_back_set".
        String name = v.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
