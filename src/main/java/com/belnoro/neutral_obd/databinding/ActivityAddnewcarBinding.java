/*
 * Builds a typed holder for the views of the activity_addnewcar layout so callers can use direct
 * field references instead of repeated id lookups. Callers go through either inflate overload,
 * which inflates the layout and hands its root to bind, or call bind directly on a root they
 * already have. bind resolves every required child by id, stopping at the first one that is
 * absent, and only if all are present passes them to the private constructor. The resulting object
 * keeps final references to the root and each child and never changes them afterwards.
 */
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
import com.belnoro.neutral_obd.module.carinfo.view.RequiredTextView;

/**
 * Instances come only from bind, through the private constructor, so every field of a returned
 * binding refers to a view that was found under the given root.
 */
public final class ActivityAddnewcarBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot; it is the very view given to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Resolved from id constraintLayout2 among the descendants of the root, so it is a different
     * view from rootView even though both are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final ImageView imageView12;
    /**
     * The ImageView fields from imageView12 through imageView72 map one-to-one to ids of the same
     * spelling; nothing in this class reads or changes them after construction.
     */
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView22;
    @NonNull
    public final ImageView imageView32;
    @NonNull
    public final ImageView imageView42;
    @NonNull
    public final ImageView imageView52;
    @NonNull
    public final ImageView imageView62;
    @NonNull
    public final ImageView imageView72;
    /**
     * Field names are the camel-cased form of the layout ids: this one comes from
     * imageView_add_car_back, and the layout fields below come from ids such as layout_name.
     */
    @NonNull
    public final ImageView imageViewAddCarBack;
    @NonNull
    public final ConstraintLayout layoutCheliangshibiema;
    @NonNull
    public final ConstraintLayout layoutChezhong;
    @NonNull
    public final ConstraintLayout layoutFadongjipailiang;
    @NonNull
    public final ConstraintLayout layoutName;
    @NonNull
    public final ConstraintLayout layoutNianfen;
    @NonNull
    public final ConstraintLayout layoutRanyouleixing;
    @NonNull
    public final ConstraintLayout layoutXinghao;
    @NonNull
    public final ConstraintLayout layoutZhizaoshang;
    @NonNull
    public final TextView textView14;
    /**
     * Declared as RequiredTextView rather than TextView, so the view found under id textView16
     * must be of that class; a plain TextView there fails with ClassCastException at the
     * assignment in bind. The same holds for textView26, textView36, textView46 and textView6.
     */
    @NonNull
    public final RequiredTextView textView16;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView24;
    @NonNull
    public final RequiredTextView textView26;
    @NonNull
    public final TextView textView34;
    @NonNull
    public final RequiredTextView textView36;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView44;
    @NonNull
    public final RequiredTextView textView46;
    @NonNull
    public final TextView textView54;
    @NonNull
    public final RequiredTextView textView6;
    @NonNull
    public final TextView textView64;
    @NonNull
    public final TextView textView74;
    /**
     * Comes from id textView_cheName, whose mixed case survives inside the field name.
     */
    @NonNull
    public final TextView textViewCheName;
    @NonNull
    public final TextView textViewCheliangshibiema;
    @NonNull
    public final TextView textViewChezhong;
    @NonNull
    public final TextView textViewFadongjipailiang;
    @NonNull
    public final TextView textViewNianfen;
    @NonNull
    public final TextView textViewRanyouleixing;
    /**
     * Like the other fields this only holds the view; any click handling or text for it is set up
     * by whoever uses the binding.
     */
    @NonNull
    public final TextView textViewSave;
    @NonNull
    public final TextView textViewXinghao;
    @NonNull
    public final TextView textViewZhizaoshang;

    private ActivityAddnewcarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView12,
            @NonNull ImageView imageView2, @NonNull ImageView imageView22,
            @NonNull ImageView imageView32, @NonNull ImageView imageView42,
            @NonNull ImageView imageView52, @NonNull ImageView imageView62,
            @NonNull ImageView imageView72, @NonNull ImageView imageViewAddCarBack,
            @NonNull ConstraintLayout layoutCheliangshibiema,
            @NonNull ConstraintLayout layoutChezhong,
            @NonNull ConstraintLayout layoutFadongjipailiang,
            @NonNull ConstraintLayout layoutName, @NonNull ConstraintLayout layoutNianfen,
            @NonNull ConstraintLayout layoutRanyouleixing, @NonNull ConstraintLayout layoutXinghao,
            @NonNull ConstraintLayout layoutZhizaoshang, @NonNull TextView textView14,
            @NonNull RequiredTextView textView16, @NonNull TextView textView2,
            @NonNull TextView textView24, @NonNull RequiredTextView textView26,
            @NonNull TextView textView34, @NonNull RequiredTextView textView36,
            @NonNull TextView textView4, @NonNull TextView textView44,
            @NonNull RequiredTextView textView46, @NonNull TextView textView54,
            @NonNull RequiredTextView textView6, @NonNull TextView textView64,
            @NonNull TextView textView74, @NonNull TextView textViewCheName,
            @NonNull TextView textViewCheliangshibiema, @NonNull TextView textViewChezhong,
            @NonNull TextView textViewFadongjipailiang, @NonNull TextView textViewNianfen,
            @NonNull TextView textViewRanyouleixing, @NonNull TextView textViewSave,
            @NonNull TextView textViewXinghao, @NonNull TextView textViewZhizaoshang) {
        // Each argument is stored once into a final field, so a binding cannot be pointed at
        // different views later.
        this.rootView = rootView;
        this.constraintLayout2 = constraintLayout2;
        this.imageView12 = imageView12;
        this.imageView2 = imageView2;
        this.imageView22 = imageView22;
        this.imageView32 = imageView32;
        this.imageView42 = imageView42;
        this.imageView52 = imageView52;
        this.imageView62 = imageView62;
        this.imageView72 = imageView72;
        this.imageViewAddCarBack = imageViewAddCarBack;
        this.layoutCheliangshibiema = layoutCheliangshibiema;
        this.layoutChezhong = layoutChezhong;
        this.layoutFadongjipailiang = layoutFadongjipailiang;
        this.layoutName = layoutName;
        this.layoutNianfen = layoutNianfen;
        this.layoutRanyouleixing = layoutRanyouleixing;
        this.layoutXinghao = layoutXinghao;
        this.layoutZhizaoshang = layoutZhizaoshang;
        this.textView14 = textView14;
        this.textView16 = textView16;
        this.textView2 = textView2;
        this.textView24 = textView24;
        this.textView26 = textView26;
        this.textView34 = textView34;
        this.textView36 = textView36;
        this.textView4 = textView4;
        this.textView44 = textView44;
        this.textView46 = textView46;
        this.textView54 = textView54;
        this.textView6 = textView6;
        this.textView64 = textView64;
        this.textView74 = textView74;
        this.textViewCheName = textViewCheName;
        this.textViewCheliangshibiema = textViewCheliangshibiema;
        this.textViewChezhong = textViewChezhong;
        this.textViewFadongjipailiang = textViewFadongjipailiang;
        this.textViewNianfen = textViewNianfen;
        this.textViewRanyouleixing = textViewRanyouleixing;
        this.textViewSave = textViewSave;
        this.textViewXinghao = textViewXinghao;
        this.textViewZhizaoshang = textViewZhizaoshang;
    }

    /**
     * Gives back the same root that bind received, which is the inflated layout itself and not a
     * parent container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attaching, so the inflated root is left for the caller to place, for
     * example as an activity's content view.
     */
    @NonNull
    public static ActivityAddnewcarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A parent, when given, lets the inflater build layout params for the root; attachToParent
     * then decides whether the root is also added to that parent.
     */
    @NonNull
    public static ActivityAddnewcarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because inflating with true would return the parent
        // instead of the layout root, and bind needs the layout root to find its children and to
        // cast it.
        View root = inflater.inflate(R.layout.activity_addnewcar, parent, false);
        if (attachToParent) {
            // Adding happens only after inflating; with attachToParent true and a null parent this
            // call throws NullPointerException.
            parent.addView(root);
        }
        // Inflation and adding are done, so the remaining work and any missing-view failure belong
        // to bind.
        return bind(root);
    }

    /**
     * Succeeds only when every required child id is found and the root is a ConstraintLayout;
     * otherwise it throws instead of returning a partly filled binding.
     */
    @NonNull
    public static ActivityAddnewcarBinding bind(@NonNull View rootView) {
        // Look up each required child in turn; the first one missing ends the block and is reported.
        int id;
        // The labeled block ends only by the return at its bottom or by a break, so reaching the
        // code after it means id holds the id that was not found.
        missingId: {
            // Example: if the layout lacks layout_name, the lookups from constraintLayout2 through
            // layout_fadongjipailiang succeed, id is then set to R.id.layout_name, that lookup
            // returns null, the break fires, and the exception message names that id.
            id = R.id.constraintLayout2;
            // findChildViewById looks among the children of rootView and their descendants, not at
            // rootView itself, so an id placed only on the root element would count as missing.
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.imageView12;
            ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
            if (imageView12 == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView22;
            ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
            if (imageView22 == null) {
                break missingId;
            }

            id = R.id.imageView32;
            ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
            if (imageView32 == null) {
                break missingId;
            }

            id = R.id.imageView42;
            ImageView imageView42 = ViewBindings.findChildViewById(rootView, id);
            if (imageView42 == null) {
                break missingId;
            }

            id = R.id.imageView52;
            ImageView imageView52 = ViewBindings.findChildViewById(rootView, id);
            if (imageView52 == null) {
                break missingId;
            }

            id = R.id.imageView62;
            ImageView imageView62 = ViewBindings.findChildViewById(rootView, id);
            if (imageView62 == null) {
                break missingId;
            }

            id = R.id.imageView72;
            ImageView imageView72 = ViewBindings.findChildViewById(rootView, id);
            if (imageView72 == null) {
                break missingId;
            }

            id = R.id.imageView_add_car_back;
            ImageView imageViewAddCarBack = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAddCarBack == null) {
                break missingId;
            }

            id = R.id.layout_cheliangshibiema;
            ConstraintLayout layoutCheliangshibiema = ViewBindings.findChildViewById(rootView, id);
            if (layoutCheliangshibiema == null) {
                break missingId;
            }

            id = R.id.layout_chezhong;
            ConstraintLayout layoutChezhong = ViewBindings.findChildViewById(rootView, id);
            if (layoutChezhong == null) {
                break missingId;
            }

            id = R.id.layout_fadongjipailiang;
            ConstraintLayout layoutFadongjipailiang = ViewBindings.findChildViewById(rootView, id);
            if (layoutFadongjipailiang == null) {
                break missingId;
            }

            id = R.id.layout_name;
            ConstraintLayout layoutName = ViewBindings.findChildViewById(rootView, id);
            if (layoutName == null) {
                break missingId;
            }

            id = R.id.layout_nianfen;
            ConstraintLayout layoutNianfen = ViewBindings.findChildViewById(rootView, id);
            if (layoutNianfen == null) {
                break missingId;
            }

            id = R.id.layout_ranyouleixing;
            ConstraintLayout layoutRanyouleixing = ViewBindings.findChildViewById(rootView, id);
            if (layoutRanyouleixing == null) {
                break missingId;
            }

            id = R.id.layout_xinghao;
            ConstraintLayout layoutXinghao = ViewBindings.findChildViewById(rootView, id);
            if (layoutXinghao == null) {
                break missingId;
            }

            id = R.id.layout_zhizaoshang;
            ConstraintLayout layoutZhizaoshang = ViewBindings.findChildViewById(rootView, id);
            if (layoutZhizaoshang == null) {
                break missingId;
            }

            id = R.id.textView14;
            TextView textView14 = ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) {
                break missingId;
            }

            // The lookup is generic, so the result is cast to RequiredTextView at this assignment;
            // a view of another class under this id throws here instead of breaking out.
            id = R.id.textView16;
            RequiredTextView textView16 = ViewBindings.findChildViewById(rootView, id);
            if (textView16 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView24;
            TextView textView24 = ViewBindings.findChildViewById(rootView, id);
            if (textView24 == null) {
                break missingId;
            }

            id = R.id.textView26;
            RequiredTextView textView26 = ViewBindings.findChildViewById(rootView, id);
            if (textView26 == null) {
                break missingId;
            }

            id = R.id.textView34;
            TextView textView34 = ViewBindings.findChildViewById(rootView, id);
            if (textView34 == null) {
                break missingId;
            }

            id = R.id.textView36;
            RequiredTextView textView36 = ViewBindings.findChildViewById(rootView, id);
            if (textView36 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView44;
            TextView textView44 = ViewBindings.findChildViewById(rootView, id);
            if (textView44 == null) {
                break missingId;
            }

            id = R.id.textView46;
            RequiredTextView textView46 = ViewBindings.findChildViewById(rootView, id);
            if (textView46 == null) {
                break missingId;
            }

            id = R.id.textView54;
            TextView textView54 = ViewBindings.findChildViewById(rootView, id);
            if (textView54 == null) {
                break missingId;
            }

            id = R.id.textView6;
            RequiredTextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.textView64;
            TextView textView64 = ViewBindings.findChildViewById(rootView, id);
            if (textView64 == null) {
                break missingId;
            }

            id = R.id.textView74;
            TextView textView74 = ViewBindings.findChildViewById(rootView, id);
            if (textView74 == null) {
                break missingId;
            }

            id = R.id.textView_cheName;
            TextView textViewCheName = ViewBindings.findChildViewById(rootView, id);
            if (textViewCheName == null) {
                break missingId;
            }

            id = R.id.textView_cheliangshibiema;
            TextView textViewCheliangshibiema = ViewBindings.findChildViewById(rootView, id);
            if (textViewCheliangshibiema == null) {
                break missingId;
            }

            id = R.id.textView_chezhong;
            TextView textViewChezhong = ViewBindings.findChildViewById(rootView, id);
            if (textViewChezhong == null) {
                break missingId;
            }

            id = R.id.textView_fadongjipailiang;
            TextView textViewFadongjipailiang = ViewBindings.findChildViewById(rootView, id);
            if (textViewFadongjipailiang == null) {
                break missingId;
            }

            id = R.id.textView_nianfen;
            TextView textViewNianfen = ViewBindings.findChildViewById(rootView, id);
            if (textViewNianfen == null) {
                break missingId;
            }

            id = R.id.textView_ranyouleixing;
            TextView textViewRanyouleixing = ViewBindings.findChildViewById(rootView, id);
            if (textViewRanyouleixing == null) {
                break missingId;
            }

            id = R.id.textView_save;
            TextView textViewSave = ViewBindings.findChildViewById(rootView, id);
            if (textViewSave == null) {
                break missingId;
            }

            id = R.id.textView_xinghao;
            TextView textViewXinghao = ViewBindings.findChildViewById(rootView, id);
            if (textViewXinghao == null) {
                break missingId;
            }

            id = R.id.textView_zhizaoshang;
            TextView textViewZhizaoshang = ViewBindings.findChildViewById(rootView, id);
            if (textViewZhizaoshang == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // class throws ClassCastException here even though every child was found.
            return new ActivityAddnewcarBinding((ConstraintLayout) rootView, constraintLayout2,
                    imageView12, imageView2, imageView22, imageView32, imageView42, imageView52,
                    imageView62, imageView72, imageViewAddCarBack, layoutCheliangshibiema,
                    layoutChezhong, layoutFadongjipailiang, layoutName, layoutNianfen,
                    layoutRanyouleixing, layoutXinghao, layoutZhizaoshang, textView14, textView16,
                    textView2, textView24, textView26, textView34, textView36, textView4, textView44,
                    textView46, textView54, textView6, textView64, textView74, textViewCheName,
                    textViewCheliangshibiema, textViewChezhong, textViewFadongjipailiang,
                    textViewNianfen, textViewRanyouleixing, textViewSave, textViewXinghao,
                    textViewZhizaoshang);
        }
        // Converts the numeric id to its resource name, of the form package:id/entry, so the
        // message shows which id was missing instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means a caller never receives a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
