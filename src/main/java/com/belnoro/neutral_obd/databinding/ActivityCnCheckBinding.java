/*
 * Wraps one inflated layout, R.layout.activity_cn_check, and holds typed references to 28 of its
 * child views plus the root, so callers reach each widget through a final field instead of
 * repeated id lookups. Either inflate method builds the view tree and hands it to bind, which
 * looks up every child by its R.id value in a fixed order. Each lookup is required: the first id
 * that cannot be found stops the chain and raises a NullPointerException naming that id, so a
 * binding is never built with a null field. The root view must be a LinearLayout, because bind
 * casts it to that type before passing it to the private constructor.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

/**
 * Immutable holder for the views of one layout instance; every public field is final and set once
 * by the private constructor, so the only ways to obtain one are inflate or bind, which guarantee
 * all fields are non-null.
 */
public final class ActivityCnCheckBinding implements ViewBinding {
    /**
     * Outer containers of three lower sections, named One, Two and Three; each holds
     * RelativeLayout rows and their title TextViews below (section One has three rows, sections
     * Two and Three have two each).
     */
    public final LinearLayout bottomViewOne;
    public final RelativeLayout bottomViewOneOne;
    /**
     * Each ...Title TextView is looked up separately from the RelativeLayout row it is named
     * after; bind does not check that it is actually nested inside that row, only that it exists
     * somewhere under the root.
     */
    public final TextView bottomViewOneOneTitle;
    public final RelativeLayout bottomViewOneThree;
    public final TextView bottomViewOneThreeTitle;
    public final RelativeLayout bottomViewOneTwo;
    public final TextView bottomViewOneTwoTitle;
    public final LinearLayout bottomViewThree;
    public final RelativeLayout bottomViewThreeOne;
    public final TextView bottomViewThreeOneTitle;
    public final RelativeLayout bottomViewThreeTwo;
    public final TextView bottomViewThreeTwoTitle;
    public final LinearLayout bottomViewTwo;
    public final RelativeLayout bottomViewTwoOne;
    public final TextView bottomViewTwoOneTitle;
    public final RelativeLayout bottomViewTwoTwo;
    public final TextView bottomViewTwoTwoTitle;
    /**
     * Four TextViews whose ids start with cn_check; cnCheckStartButton is typed as a TextView, so
     * any click handling is attached to a plain TextView rather than a Button.
     */
    public final TextView cnCheckOne;
    public final TextView cnCheckStartButton;
    public final TextView cnCheckThree;
    public final TextView cnCheckTwo;
    /**
     * The only ImageButton in the layout; bind casts the view with id imageView_back_set to
     * ImageButton, so changing its type in the XML without changing this field would fail with a
     * ClassCastException at bind time.
     */
    public final ImageButton imageViewBackSet;
    /**
     * Three ImageViews paired by name with the three top rows below; no link between an arrow and
     * its row is enforced here.
     */
    public final ImageView listArrowOne;
    public final ImageView listArrowThree;
    public final ImageView listArrowTwo;
    /**
     * The view returned by getRoot; it is the same object passed to bind, cast to LinearLayout,
     * and it is private so callers reach it only through getRoot.
     */
    private final LinearLayout rootView;
    /**
     * Three RelativeLayout rows named One, Two and Three, kept as separate fields from the bottom
     * sections so a caller can address each row and section independently.
     */
    public final RelativeLayout topViewOne;
    public final RelativeLayout topViewThree;
    public final RelativeLayout topViewTwo;

    /**
     * Only bind calls this; the argument list is long and positional, so the order here must match
     * the order of the constructor call in bind exactly, or two views of the same type could be
     * silently swapped between fields.
     */
    private ActivityCnCheckBinding(LinearLayout rootView, LinearLayout bottomViewOne, RelativeLayout bottomViewOneOne, TextView bottomViewOneOneTitle, RelativeLayout bottomViewOneThree, TextView bottomViewOneThreeTitle, RelativeLayout bottomViewOneTwo, TextView bottomViewOneTwoTitle, LinearLayout bottomViewThree, RelativeLayout bottomViewThreeOne, TextView bottomViewThreeOneTitle, RelativeLayout bottomViewThreeTwo, TextView bottomViewThreeTwoTitle, LinearLayout bottomViewTwo, RelativeLayout bottomViewTwoOne, TextView bottomViewTwoOneTitle, RelativeLayout bottomViewTwoTwo, TextView bottomViewTwoTwoTitle, TextView cnCheckOne, TextView cnCheckStartButton, TextView cnCheckThree, TextView cnCheckTwo, ImageButton imageViewBackSet, ImageView listArrowOne, ImageView listArrowThree, ImageView listArrowTwo, RelativeLayout topViewOne, RelativeLayout topViewThree, RelativeLayout topViewTwo) {
        // rootView is stored first but is not part of the nullable checks in bind; it is whatever
        // view bind was given.
        this.rootView = rootView;
        this.bottomViewOne = bottomViewOne;
        this.bottomViewOneOne = bottomViewOneOne;
        this.bottomViewOneOneTitle = bottomViewOneOneTitle;
        this.bottomViewOneThree = bottomViewOneThree;
        this.bottomViewOneThreeTitle = bottomViewOneThreeTitle;
        this.bottomViewOneTwo = bottomViewOneTwo;
        this.bottomViewOneTwoTitle = bottomViewOneTwoTitle;
        this.bottomViewThree = bottomViewThree;
        this.bottomViewThreeOne = bottomViewThreeOne;
        this.bottomViewThreeOneTitle = bottomViewThreeOneTitle;
        this.bottomViewThreeTwo = bottomViewThreeTwo;
        this.bottomViewThreeTwoTitle = bottomViewThreeTwoTitle;
        this.bottomViewTwo = bottomViewTwo;
        this.bottomViewTwoOne = bottomViewTwoOne;
        this.bottomViewTwoOneTitle = bottomViewTwoOneTitle;
        this.bottomViewTwoTwo = bottomViewTwoTwo;
        this.bottomViewTwoTwoTitle = bottomViewTwoTwoTitle;
        this.cnCheckOne = cnCheckOne;
        this.cnCheckStartButton = cnCheckStartButton;
        this.cnCheckThree = cnCheckThree;
        this.cnCheckTwo = cnCheckTwo;
        this.imageViewBackSet = imageViewBackSet;
        this.listArrowOne = listArrowOne;
        this.listArrowThree = listArrowThree;
        this.listArrowTwo = listArrowTwo;
        this.topViewOne = topViewOne;
        this.topViewThree = topViewThree;
        this.topViewTwo = topViewTwo;
    }

    /**
     * Satisfies ViewBinding by returning the root with its concrete LinearLayout type, so callers
     * can pass it straight to setContentView or add it to a parent without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience form for a binding that is not placed into any parent; passing null as parent is
     * allowed only because attachToParent is false, so the parent is never touched.
     */
    public static ActivityCnCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a fresh view tree on every call and returns a new binding for it; two calls give
     * two independent sets of views, not shared ones.
     */
    public static ActivityCnCheckBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true; the parent
        // is still passed so layout parameters from the root element can be resolved against it,
        // and attaching is done by hand just below.
        View root = inflater.inflate(R.layout.activity_cn_check, parent, false);
        // When attachToParent is true the parent must be non-null, since parent.addView is called
        // on it directly; with false, parent is not used after inflation.
        if (attachToParent) {
            // Adds the inflated root as the last child of parent; this happens before bind runs,
            // so if bind then throws for a missing id, the root has already been added to the
            // parent.
            parent.addView(root);
        }
        // Returns the binding built from the new root; any missing-view failure surfaces here as
        // the NullPointerException thrown by bind.
        return bind(root);
    }

    /**
     * Checks an already-inflated view tree against the 28 required ids and builds the binding only
     * if all are found; the nested ifs form a chain where each lookup runs only after every
     * earlier one succeeded.
     */
    public static ActivityCnCheckBinding bind(View rootView) {
        // id always holds the resource id currently being looked up, so when a lookup returns null
        // and control falls out of the nested blocks, id names exactly that failed view.
        int id = R.id.bottom_view_one;
        // findChildViewById searches the views beneath rootView by id; the cast then fixes the
        // expected type, so a view with the right id but a different class throws
        // ClassCastException instead of returning null.
        LinearLayout bottomViewOne = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_view_one);
        // A null result skips every remaining lookup and jumps to the error at the end of the
        // method; only the first missing id is reported, even if several are missing.
        if (bottomViewOne != null) {
            id = R.id.bottom_view_one_one;
            RelativeLayout bottomViewOneOne = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_view_one_one);
            if (bottomViewOneOne != null) {
                id = R.id.bottom_view_one_one_title;
                TextView bottomViewOneOneTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.bottom_view_one_one_title);
                if (bottomViewOneOneTitle != null) {
                    id = R.id.bottom_view_one_three;
                    RelativeLayout bottomViewOneThree = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_view_one_three);
                    if (bottomViewOneThree != null) {
                        id = R.id.bottom_view_one_three_title;
                        TextView bottomViewOneThreeTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.bottom_view_one_three_title);
                        if (bottomViewOneThreeTitle != null) {
                            id = R.id.bottom_view_one_two;
                            RelativeLayout bottomViewOneTwo = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_view_one_two);
                            if (bottomViewOneTwo != null) {
                                id = R.id.bottom_view_one_two_title;
                                TextView bottomViewOneTwoTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.bottom_view_one_two_title);
                                if (bottomViewOneTwoTitle != null) {
                                    // Lookups follow the field names in alphabetical order (one,
                                    // three, two), not the visual order of sections in the layout,
                                    // so which id gets reported first when several are missing
                                    // depends on this sequence.
                                    id = R.id.bottom_view_three;
                                    LinearLayout bottomViewThree = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_view_three);
                                    if (bottomViewThree != null) {
                                        id = R.id.bottom_view_three_one;
                                        RelativeLayout bottomViewThreeOne = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_view_three_one);
                                        if (bottomViewThreeOne != null) {
                                            id = R.id.bottom_view_three_one_title;
                                            TextView bottomViewThreeOneTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.bottom_view_three_one_title);
                                            if (bottomViewThreeOneTitle != null) {
                                                id = R.id.bottom_view_three_two;
                                                RelativeLayout bottomViewThreeTwo = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_view_three_two);
                                                if (bottomViewThreeTwo != null) {
                                                    id = R.id.bottom_view_three_two_title;
                                                    TextView bottomViewThreeTwoTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.bottom_view_three_two_title);
                                                    if (bottomViewThreeTwoTitle != null) {
                                                        id = R.id.bottom_view_two;
                                                        LinearLayout bottomViewTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_view_two);
                                                        if (bottomViewTwo != null) {
                                                            id = R.id.bottom_view_two_one;
                                                            RelativeLayout bottomViewTwoOne = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_view_two_one);
                                                            if (bottomViewTwoOne != null) {
                                                                id = R.id.bottom_view_two_one_title;
                                                                TextView bottomViewTwoOneTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.bottom_view_two_one_title);
                                                                if (bottomViewTwoOneTitle != null) {
                                                                    id = R.id.bottom_view_two_two;
                                                                    RelativeLayout bottomViewTwoTwo = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_view_two_two);
                                                                    if (bottomViewTwoTwo != null) {
                                                                        id = R.id.bottom_view_two_two_title;
                                                                        TextView bottomViewTwoTwoTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.bottom_view_two_two_title);
                                                                        if (bottomViewTwoTwoTitle != null) {
                                                                            // Example of the failure path: if cn_check_one were
                                                                            // removed from the layout, all 17 bottom-section
                                                                            // lookups above succeed, id is set to
                                                                            // R.id.cn_check_one, the lookup returns null, and no
                                                                            // further ids are tried.
                                                                            id = R.id.cn_check_one;
                                                                            TextView cnCheckOne = (TextView) ViewBindings.findChildViewById(rootView, R.id.cn_check_one);
                                                                            if (cnCheckOne != null) {
                                                                                id = R.id.cn_check_start_button;
                                                                                TextView cnCheckStartButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.cn_check_start_button);
                                                                                if (cnCheckStartButton != null) {
                                                                                    id = R.id.cn_check_three;
                                                                                    TextView cnCheckThree = (TextView) ViewBindings.findChildViewById(rootView, R.id.cn_check_three);
                                                                                    if (cnCheckThree != null) {
                                                                                        id = R.id.cn_check_two;
                                                                                        TextView cnCheckTwo = (TextView) ViewBindings.findChildViewById(rootView, R.id.cn_check_two);
                                                                                        if (cnCheckTwo != null) {
                                                                                            // The resource id name uses a capital V
                                                                                            // (imageView_back_set) unlike the other underscore
                                                                                            // ids, so it must be spelled this way in both the
                                                                                            // layout and this lookup.
                                                                                            id = R.id.imageView_back_set;
                                                                                            ImageButton imageViewBackSet = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.imageView_back_set);
                                                                                            if (imageViewBackSet != null) {
                                                                                                id = R.id.list_arrow_one;
                                                                                                ImageView listArrowOne = (ImageView) ViewBindings.findChildViewById(rootView, R.id.list_arrow_one);
                                                                                                if (listArrowOne != null) {
                                                                                                    id = R.id.list_arrow_three;
                                                                                                    ImageView listArrowThree = (ImageView) ViewBindings.findChildViewById(rootView, R.id.list_arrow_three);
                                                                                                    if (listArrowThree != null) {
                                                                                                        id = R.id.list_arrow_two;
                                                                                                        ImageView listArrowTwo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.list_arrow_two);
                                                                                                        if (listArrowTwo != null) {
                                                                                                            // The three top rows are the last lookups in the
                                                                                                            // chain; a layout that lacks only these still
                                                                                                            // performs all 25 earlier lookups before failing.
                                                                                                            id = R.id.top_view_one;
                                                                                                            RelativeLayout topViewOne = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.top_view_one);
                                                                                                            if (topViewOne != null) {
                                                                                                                id = R.id.top_view_three;
                                                                                                                RelativeLayout topViewThree = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.top_view_three);
                                                                                                                if (topViewThree != null) {
                                                                                                                    id = R.id.top_view_two;
                                                                                                                    RelativeLayout topViewTwo = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.top_view_two);
                                                                                                                    if (topViewTwo != null) {
                                                                                                                        // Reached only when all 28 lookups returned
                                                                                                                        // non-null; rootView is cast to LinearLayout here,
                                                                                                                        // so a root of any other type passes every lookup
                                                                                                                        // and then fails with ClassCastException at this
                                                                                                                        // point rather than with the missing-view message.
                                                                                                                        return new ActivityCnCheckBinding((LinearLayout) rootView, bottomViewOne, bottomViewOneOne, bottomViewOneOneTitle, bottomViewOneThree, bottomViewOneThreeTitle, bottomViewOneTwo, bottomViewOneTwoTitle, bottomViewThree, bottomViewThreeOne, bottomViewThreeOneTitle, bottomViewThreeTwo, bottomViewThreeTwoTitle, bottomViewTwo, bottomViewTwoOne, bottomViewTwoOneTitle, bottomViewTwoTwo, bottomViewTwoTwoTitle, cnCheckOne, cnCheckStartButton, cnCheckThree, cnCheckTwo, imageViewBackSet, listArrowOne, listArrowThree, listArrowTwo, topViewOne, topViewThree, topViewTwo);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the numeric id left in id into its full resource name, in the
        // package:type/entry form that Resources.getResourceName produces, so the message shows
        // which view is missing rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown only after a required lookup returned null; for example a missing list_arrow_two
        // yields a message ending in id/list_arrow_two, and callers of inflate see the same
        // exception since inflate returns bind directly.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
