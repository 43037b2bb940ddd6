/*
 * Gives typed access to the activity_route layout, whose root is a RelativeLayout, through 33
 * final view fields. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up each child by id in a fixed order and stops at the first that is absent, throwing with
 * its resource name. When all are found, it passes the 33 views by position to the private
 * constructor. Most fields form three parallel sets of eight, numbered 1 to 8. A few separately
 * named buttons, containers and labels surround them.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class ActivityRouteBinding implements ViewBinding {
    /**
     * This is the view that bind received, stored as a RelativeLayout and returned by getRoot. It
     * is not one of the 33 children that bind looks up.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This is a LinearLayout. In bind the lookup result is assigned to a local of this type, so a
     * view of another type under this id throws ClassCastException there.
     */
    @NonNull
    public final LinearLayout buttonStartEnd;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    /**
     * Typed as RelativeLayout despite its name. Changing its type means changing this field, the
     * constructor parameter and the local in bind together.
     */
    @NonNull
    public final RelativeLayout constraintLayout28;

    /**
     * Declared as ImageButton, as is imageViewHistory, unlike the plain ImageView fields below.
     */
    @NonNull
    public final ImageButton imageViewBackTravelanalysis;

    @NonNull
    public final ImageButton imageViewHistory;

    /**
     * The first of eight ImageView fields numbered 1 to 8. The title and value sets use the same
     * numbering, so member n of each set is bound from an id ending in _n.
     */
    @NonNull
    public final ImageView routeMainImage1;

    @NonNull
    public final ImageView routeMainImage2;

    @NonNull
    public final ImageView routeMainImage3;

    @NonNull
    public final ImageView routeMainImage4;

    @NonNull
    public final ImageView routeMainImage5;

    @NonNull
    public final ImageView routeMainImage6;

    @NonNull
    public final ImageView routeMainImage7;

    @NonNull
    public final ImageView routeMainImage8;

    /**
     * Titles 1 to 8 are all TextView, bound from route_main_title_1 through route_main_title_8.
     */
    @NonNull
    public final TextView routeMainTitle1;

    @NonNull
    public final TextView routeMainTitle2;

    @NonNull
    public final TextView routeMainTitle3;

    @NonNull
    public final TextView routeMainTitle4;

    @NonNull
    public final TextView routeMainTitle5;

    @NonNull
    public final TextView routeMainTitle6;

    @NonNull
    public final TextView routeMainTitle7;

    @NonNull
    public final TextView routeMainTitle8;

    /**
     * Values 1 to 8 are TextView fields, except for routeMainValue4.
     */
    @NonNull
    public final TextView routeMainValue1;

    @NonNull
    public final TextView routeMainValue2;

    @NonNull
    public final TextView routeMainValue3;

    /**
     * The only Chronometer among the values. Chronometer extends TextView, so code that treats all
     * eight values as TextView still works. Calls specific to Chronometer need this declared type.
     */
    @NonNull
    public final Chronometer routeMainValue4;

    @NonNull
    public final TextView routeMainValue5;

    @NonNull
    public final TextView routeMainValue6;

    @NonNull
    public final TextView routeMainValue7;

    @NonNull
    public final TextView routeMainValue8;

    @NonNull
    public final TextView textView2;

    /**
     * An ImageView despite its name, bound from textView_button_image.
     */
    @NonNull
    public final ImageView textViewButtonImage;

    @NonNull
    public final TextView textViewButtonTitle;

    @NonNull
    public final TextView textViewTishi;

    /**
     * Arguments are matched by position, and many share the type TextView or ImageView. The order
     * here must therefore match the call at the end of bind exactly. Swapping two arguments of the
     * same type would still compile but would store views in the wrong fields.
     */
    private ActivityRouteBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout buttonStartEnd,
            @NonNull ConstraintLayout constraintLayout2,
            @NonNull RelativeLayout constraintLayout28,
            @NonNull ImageButton imageViewBackTravelanalysis,
            @NonNull ImageButton imageViewHistory,
            @NonNull ImageView routeMainImage1,
            @NonNull ImageView routeMainImage2,
            @NonNull ImageView routeMainImage3,
            @NonNull ImageView routeMainImage4,
            @NonNull ImageView routeMainImage5,
            @NonNull ImageView routeMainImage6,
            @NonNull ImageView routeMainImage7,
            @NonNull ImageView routeMainImage8,
            @NonNull TextView routeMainTitle1,
            @NonNull TextView routeMainTitle2,
            @NonNull TextView routeMainTitle3,
            @NonNull TextView routeMainTitle4,
            @NonNull TextView routeMainTitle5,
            @NonNull TextView routeMainTitle6,
            @NonNull TextView routeMainTitle7,
            @NonNull TextView routeMainTitle8,
            @NonNull TextView routeMainValue1,
            @NonNull TextView routeMainValue2,
            @NonNull TextView routeMainValue3,
            @NonNull Chronometer routeMainValue4,
            @NonNull TextView routeMainValue5,
            @NonNull TextView routeMainValue6,
            @NonNull TextView routeMainValue7,
            @NonNull TextView routeMainValue8,
            @NonNull TextView textView2,
            @NonNull ImageView textViewButtonImage,
            @NonNull TextView textViewButtonTitle,
            @NonNull TextView textViewTishi) {
        // Each assignment stores a reference that bind has already checked for null, so no field
        // is ever null.
        this.rootView = rootView;
        this.buttonStartEnd = buttonStartEnd;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout28 = constraintLayout28;
        this.imageViewBackTravelanalysis = imageViewBackTravelanalysis;
        this.imageViewHistory = imageViewHistory;
        this.routeMainImage1 = routeMainImage1;
        this.routeMainImage2 = routeMainImage2;
        this.routeMainImage3 = routeMainImage3;
        this.routeMainImage4 = routeMainImage4;
        this.routeMainImage5 = routeMainImage5;
        this.routeMainImage6 = routeMainImage6;
        this.routeMainImage7 = routeMainImage7;
        this.routeMainImage8 = routeMainImage8;
        this.routeMainTitle1 = routeMainTitle1;
        this.routeMainTitle2 = routeMainTitle2;
        this.routeMainTitle3 = routeMainTitle3;
        this.routeMainTitle4 = routeMainTitle4;
        this.routeMainTitle5 = routeMainTitle5;
        this.routeMainTitle6 = routeMainTitle6;
        this.routeMainTitle7 = routeMainTitle7;
        this.routeMainTitle8 = routeMainTitle8;
        this.routeMainValue1 = routeMainValue1;
        this.routeMainValue2 = routeMainValue2;
        this.routeMainValue3 = routeMainValue3;
        this.routeMainValue4 = routeMainValue4;
        this.routeMainValue5 = routeMainValue5;
        this.routeMainValue6 = routeMainValue6;
        this.routeMainValue7 = routeMainValue7;
        this.routeMainValue8 = routeMainValue8;
        this.textView2 = textView2;
        this.textViewButtonImage = textViewButtonImage;
        this.textViewButtonTitle = textViewButtonTitle;
        this.textViewTishi = textViewTishi;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root given to bind; a caller typically passes this to setContentView.
        return rootView;
    }

    @NonNull
    public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root is neither attached nor given a
        // parent's layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed here so that the inflater returns the layout's own root. When
        // attachToParent is true, attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_route, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRouteBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this labeled block to the throw after it, with id
        // still set to the id just tried. Only a lookup that completes all 33 steps returns. For
        // example, if both route_main_image_5 and textView_tishi were absent, the exception would
        // name route_main_image_5, because it is looked up earlier.
        missingId: {
            id = R.id.button_start_end;
            LinearLayout buttonStartEnd = ViewBindings.findChildViewById(rootView, id);
            if (buttonStartEnd == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.constraintLayout28;
            RelativeLayout constraintLayout28 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout28 == null) {
                break missingId;
            }

            id = R.id.imageView_back_travelanalysis;
            ImageButton imageViewBackTravelanalysis = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBackTravelanalysis == null) {
                break missingId;
            }

            id = R.id.imageView_history;
            ImageButton imageViewHistory = ViewBindings.findChildViewById(rootView, id);
            if (imageViewHistory == null) {
                break missingId;
            }

            // The eight image lookups run in numeric order, 1 to 8, before any title.
            id = R.id.route_main_image_1;
            ImageView routeMainImage1 = ViewBindings.findChildViewById(rootView, id);
            if (routeMainImage1 == null) {
                break missingId;
            }

            id = R.id.route_main_image_2;
            ImageView routeMainImage2 = ViewBindings.findChildViewById(rootView, id);
            if (routeMainImage2 == null) {
                break missingId;
            }

            id = R.id.route_main_image_3;
            ImageView routeMainImage3 = ViewBindings.findChildViewById(rootView, id);
            if (routeMainImage3 == null) {
                break missingId;
            }

            id = R.id.route_main_image_4;
            ImageView routeMainImage4 = ViewBindings.findChildViewById(rootView, id);
            if (routeMainImage4 == null) {
                break missingId;
            }

            id = R.id.route_main_image_5;
            ImageView routeMainImage5 = ViewBindings.findChildViewById(rootView, id);
            if (routeMainImage5 == null) {
                break missingId;
            }

            id = R.id.route_main_image_6;
            ImageView routeMainImage6 = ViewBindings.findChildViewById(rootView, id);
            if (routeMainImage6 == null) {
                break missingId;
            }

            id = R.id.route_main_image_7;
            ImageView routeMainImage7 = ViewBindings.findChildViewById(rootView, id);
            if (routeMainImage7 == null) {
                break missingId;
            }

            id = R.id.route_main_image_8;
            ImageView routeMainImage8 = ViewBindings.findChildViewById(rootView, id);
            if (routeMainImage8 == null) {
                break missingId;
            }

            // The title lookups follow, again 1 to 8. An absent title is reported only if all
            // eight images were found.
            id = R.id.route_main_title_1;
            TextView routeMainTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (routeMainTitle1 == null) {
                break missingId;
            }

            id = R.id.route_main_title_2;
            TextView routeMainTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (routeMainTitle2 == null) {
                break missingId;
            }

            id = R.id.route_main_title_3;
            TextView routeMainTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (routeMainTitle3 == null) {
                break missingId;
            }

            id = R.id.route_main_title_4;
            TextView routeMainTitle4 = ViewBindings.findChildViewById(rootView, id);
            if (routeMainTitle4 == null) {
                break missingId;
            }

            id = R.id.route_main_title_5;
            TextView routeMainTitle5 = ViewBindings.findChildViewById(rootView, id);
            if (routeMainTitle5 == null) {
                break missingId;
            }

            id = R.id.route_main_title_6;
            TextView routeMainTitle6 = ViewBindings.findChildViewById(rootView, id);
            if (routeMainTitle6 == null) {
                break missingId;
            }

            id = R.id.route_main_title_7;
            TextView routeMainTitle7 = ViewBindings.findChildViewById(rootView, id);
            if (routeMainTitle7 == null) {
                break missingId;
            }

            id = R.id.route_main_title_8;
            TextView routeMainTitle8 = ViewBindings.findChildViewById(rootView, id);
            if (routeMainTitle8 == null) {
                break missingId;
            }

            // The value lookups run 1 to 8, with the fourth handled as a Chronometer.
            id = R.id.route_main_value_1;
            TextView routeMainValue1 = ViewBindings.findChildViewById(rootView, id);
            if (routeMainValue1 == null) {
                break missingId;
            }

            id = R.id.route_main_value_2;
            TextView routeMainValue2 = ViewBindings.findChildViewById(rootView, id);
            if (routeMainValue2 == null) {
                break missingId;
            }

            id = R.id.route_main_value_3;
            TextView routeMainValue3 = ViewBindings.findChildViewById(rootView, id);
            if (routeMainValue3 == null) {
                break missingId;
            }

            id = R.id.route_main_value_4;
            // Assigning to a Chronometer local means the view under route_main_value_4 must be a
            // Chronometer or a subclass. A plain TextView there throws ClassCastException.
            Chronometer routeMainValue4 = ViewBindings.findChildViewById(rootView, id);
            if (routeMainValue4 == null) {
                break missingId;
            }

            id = R.id.route_main_value_5;
            TextView routeMainValue5 = ViewBindings.findChildViewById(rootView, id);
            if (routeMainValue5 == null) {
                break missingId;
            }

            id = R.id.route_main_value_6;
            TextView routeMainValue6 = ViewBindings.findChildViewById(rootView, id);
            if (routeMainValue6 == null) {
                break missingId;
            }

            id = R.id.route_main_value_7;
            TextView routeMainValue7 = ViewBindings.findChildViewById(rootView, id);
            if (routeMainValue7 == null) {
                break missingId;
            }

            id = R.id.route_main_value_8;
            TextView routeMainValue8 = ViewBindings.findChildViewById(rootView, id);
            if (routeMainValue8 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView_button_image;
            // Assigned to an ImageView, so the view under textView_button_image must be an image
            // view, whatever its id suggests.
            ImageView textViewButtonImage = ViewBindings.findChildViewById(rootView, id);
            if (textViewButtonImage == null) {
                break missingId;
            }

            id = R.id.textView_button_title;
            TextView textViewButtonTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewButtonTitle == null) {
                break missingId;
            }

            id = R.id.textView_tishi;
            // This is the last lookup. Getting past it means all 33 children were found.
            TextView textViewTishi = ViewBindings.findChildViewById(rootView, id);
            if (textViewTishi == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a root of another type throws
            // ClassCastException. The arguments follow the constructor's parameter order, with
            // images, titles and values each running 1 to 8.
            return new ActivityRouteBinding((RelativeLayout) rootView, buttonStartEnd,
                    constraintLayout2, constraintLayout28, imageViewBackTravelanalysis,
                    imageViewHistory, routeMainImage1, routeMainImage2, routeMainImage3,
                    routeMainImage4, routeMainImage5, routeMainImage6, routeMainImage7,
                    routeMainImage8, routeMainTitle1, routeMainTitle2, routeMainTitle3,
                    routeMainTitle4, routeMainTitle5, routeMainTitle6, routeMainTitle7,
                    routeMainTitle8, routeMainValue1, routeMainValue2, routeMainValue3,
                    routeMainValue4, routeMainValue5, routeMainValue6, routeMainValue7,
                    routeMainValue8, textView2, textViewButtonImage, textViewButtonTitle,
                    textViewTishi);
        }
        // Reached only through a break. It converts id to a name of the form package:id/entry, so
        // the message identifies the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
