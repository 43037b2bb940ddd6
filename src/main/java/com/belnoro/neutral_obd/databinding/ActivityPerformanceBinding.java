/*
 * Binds the activity_performance layout, rooted at a RelativeLayout, to nineteen child views.
 * These include the custom AccelerateView, BreakView, DistanceView and CircleProgress types
 * alongside plain layouts, buttons, images and text. Both inflate overloads create the hierarchy
 * from that layout and hand its root to bind. bind resolves the ids one by one in the order the
 * fields are declared. The first absent id stops the search and is reported by name in a
 * NullPointerException; only a complete set of nineteen views produces a holder.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.module.home.view.CircleProgress;
import com.belnoro.neutral_obd.module.performance.view.AccelerateView;
import com.belnoro.neutral_obd.module.performance.view.BreakView;
import com.belnoro.neutral_obd.module.performance.view.DistanceView;

    /**
     * Holds one final reference per required view plus the root; the constructor is private and
     * bind checks each lookup first, so no field is null in an instance.
     */
    public final class ActivityPerformanceBinding implements ViewBinding {
        @NonNull
        private final RelativeLayout rootView;

        /**
         * AccelerateView, BreakView and DistanceView are project view classes; the layout must
         * declare these classes or subclasses under the matching ids, or bind fails with
         * ClassCastException when assigning the lookup result.
         */
        @NonNull
        public final AccelerateView accelerateView;

        @NonNull
        public final BreakView breakView;

        /**
         * Typed as LinearLayout, so the element with id button_start in the layout must be a
         * LinearLayout or a subclass.
         */
        @NonNull
        public final LinearLayout buttonStart;

        /**
         * Six ConstraintLayout containers are bound, with suffixes taken from the layout's own ids
         * (constraintLayout2, constraintLayout21, then 3 to 6), and bind treats each as required.
         */
        @NonNull
        public final ConstraintLayout constraintLayout2;

        @NonNull
        public final ConstraintLayout constraintLayout21;

        @NonNull
        public final ConstraintLayout constraintLayout3;

        @NonNull
        public final ConstraintLayout constraintLayout4;

        @NonNull
        public final ConstraintLayout constraintLayout5;

        @NonNull
        public final ConstraintLayout constraintLayout6;

        @NonNull
        public final DistanceView distanceView;

        @NonNull
        public final ImageButton imageViewBackPerformancetest;

        @NonNull
        public final ImageButton imageViewHistory;

        @NonNull
        public final TextView testHeadSpeedViewUnit;

        @NonNull
        public final TextView testHeadSpeedViewValue;

        /**
         * CircleProgress is imported from the home module's view package, not the performance one,
         * so this layout depends on that module's class.
         */
        @NonNull
        public final CircleProgress testSpeedCircleProgress;

        @NonNull
        public final TextView textView2;

        @NonNull
        public final TextView textView28;

        /**
         * Despite the textView prefix this field is an ImageView; the generic lookup result is
         * cast to ImageView on assignment.
         */
        @NonNull
        public final ImageView textViewButtonImage;

        @NonNull
        public final TextView textViewStart;

        /**
         * Parameters mirror the field order and bind passes them positionally, so adding a view
         * means updating the fields, this signature, the assignments and the call in bind
         * together.
         */
        private ActivityPerformanceBinding(@NonNull RelativeLayout rootView,
                @NonNull AccelerateView accelerateView, @NonNull BreakView breakView,
                @NonNull LinearLayout buttonStart, @NonNull ConstraintLayout constraintLayout2,
                @NonNull ConstraintLayout constraintLayout21,
                @NonNull ConstraintLayout constraintLayout3,
                @NonNull ConstraintLayout constraintLayout4,
                @NonNull ConstraintLayout constraintLayout5,
                @NonNull ConstraintLayout constraintLayout6, @NonNull DistanceView distanceView,
                @NonNull ImageButton imageViewBackPerformancetest,
                @NonNull ImageButton imageViewHistory, @NonNull TextView testHeadSpeedViewUnit,
                @NonNull TextView testHeadSpeedViewValue,
                @NonNull CircleProgress testSpeedCircleProgress, @NonNull TextView textView2,
                @NonNull TextView textView28, @NonNull ImageView textViewButtonImage,
                @NonNull TextView textViewStart) {
            this.rootView = rootView;
            this.accelerateView = accelerateView;
            this.breakView = breakView;
            this.buttonStart = buttonStart;
            this.constraintLayout2 = constraintLayout2;
            this.constraintLayout21 = constraintLayout21;
            this.constraintLayout3 = constraintLayout3;
            this.constraintLayout4 = constraintLayout4;
            this.constraintLayout5 = constraintLayout5;
            this.constraintLayout6 = constraintLayout6;
            this.distanceView = distanceView;
            this.imageViewBackPerformancetest = imageViewBackPerformancetest;
            this.imageViewHistory = imageViewHistory;
            this.testHeadSpeedViewUnit = testHeadSpeedViewUnit;
            this.testHeadSpeedViewValue = testHeadSpeedViewValue;
            this.testSpeedCircleProgress = testSpeedCircleProgress;
            this.textView2 = textView2;
            this.textView28 = textView28;
            this.textViewButtonImage = textViewButtonImage;
            this.textViewStart = textViewStart;
        }

        @Override
        @NonNull
        public RelativeLayout getRoot() {
            // Returns the RelativeLayout bind was given, narrowing ViewBinding's View return type.
            return rootView;
        }

        @NonNull
        public static ActivityPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
            // Inflates with no parent, so the root's layout attributes get no parent-derived
            // params until it is added somewhere.
            return inflate(inflater, null, false);
        }

        @NonNull
        public static ActivityPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
            // attachToRoot is always false here, so LayoutInflater returns the layout's root
            // rather than parent; when attachToParent is set, the root is then added to parent,
            // which must be non-null.
            View root = inflater.inflate(R.layout.activity_performance, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        @NonNull
        public static ActivityPerformanceBinding bind(@NonNull View rootView) {
            int id;
            // Each lookup sets id before searching, so any break out of this labelled block leaves
            // id on the view that was not found and skips every later lookup.
            missingId: {
                id = R.id.accelerate_view;
                // findChildViewById searches below rootView and returns null when the id is
                // absent; the type of the local variable determines the cast applied to its
                // result.
                AccelerateView accelerateView = ViewBindings.findChildViewById(rootView, id);
                if (accelerateView == null) {
                    break missingId;
                }

                id = R.id.break_view;
                BreakView breakView = ViewBindings.findChildViewById(rootView, id);
                if (breakView == null) {
                    break missingId;
                }

                id = R.id.button_start;
                LinearLayout buttonStart = ViewBindings.findChildViewById(rootView, id);
                if (buttonStart == null) {
                    break missingId;
                }

                id = R.id.constraintLayout2;
                ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
                if (constraintLayout2 == null) {
                    break missingId;
                }

                id = R.id.constraintLayout21;
                ConstraintLayout constraintLayout21 = ViewBindings.findChildViewById(rootView, id);
                if (constraintLayout21 == null) {
                    break missingId;
                }

                id = R.id.constraintLayout3;
                ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
                if (constraintLayout3 == null) {
                    break missingId;
                }

                id = R.id.constraintLayout4;
                ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
                if (constraintLayout4 == null) {
                    break missingId;
                }

                id = R.id.constraintLayout5;
                ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
                if (constraintLayout5 == null) {
                    break missingId;
                }

                id = R.id.constraintLayout6;
                ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
                if (constraintLayout6 == null) {
                    break missingId;
                }

                id = R.id.distance_view;
                DistanceView distanceView = ViewBindings.findChildViewById(rootView, id);
                if (distanceView == null) {
                    break missingId;
                }

                id = R.id.imageView_back_performancetest;
                // The back and history buttons are ImageButtons; a layout element of another type
                // under these ids fails at assignment, not at the null check.
                ImageButton imageViewBackPerformancetest = ViewBindings.findChildViewById(rootView, id);
                if (imageViewBackPerformancetest == null) {
                    break missingId;
                }

                id = R.id.imageView_history;
                ImageButton imageViewHistory = ViewBindings.findChildViewById(rootView, id);
                if (imageViewHistory == null) {
                    break missingId;
                }

                id = R.id.test_head_speed_view_unit;
                TextView testHeadSpeedViewUnit = ViewBindings.findChildViewById(rootView, id);
                if (testHeadSpeedViewUnit == null) {
                    break missingId;
                }

                id = R.id.test_head_speed_view_value;
                TextView testHeadSpeedViewValue = ViewBindings.findChildViewById(rootView, id);
                if (testHeadSpeedViewValue == null) {
                    break missingId;
                }

                id = R.id.test_speed_circle_progress;
                CircleProgress testSpeedCircleProgress = ViewBindings.findChildViewById(rootView, id);
                if (testSpeedCircleProgress == null) {
                    break missingId;
                }

                id = R.id.textView2;
                TextView textView2 = ViewBindings.findChildViewById(rootView, id);
                if (textView2 == null) {
                    break missingId;
                }

                id = R.id.textView28;
                TextView textView28 = ViewBindings.findChildViewById(rootView, id);
                if (textView28 == null) {
                    break missingId;
                }

                id = R.id.textView_button_image;
                ImageView textViewButtonImage = ViewBindings.findChildViewById(rootView, id);
                if (textViewButtonImage == null) {
                    break missingId;
                }

                id = R.id.textView_start;
                TextView textViewStart = ViewBindings.findChildViewById(rootView, id);
                if (textViewStart == null) {
                    break missingId;
                }

                // Reached only after all nineteen lookups succeed; the cast throws
                // ClassCastException if the layout's top element is not a RelativeLayout.
                return new ActivityPerformanceBinding((RelativeLayout) rootView, accelerateView,
                        breakView, buttonStart, constraintLayout2, constraintLayout21, constraintLayout3,
                        constraintLayout4, constraintLayout5, constraintLayout6, distanceView,
                        imageViewBackPerformancetest, imageViewHistory, testHeadSpeedViewUnit,
                        testHeadSpeedViewValue, testSpeedCircleProgress, textView2, textView28,
                        textViewButtonImage, textViewStart);
            }
            // Example: with accelerate_view and break_view present but button_start missing, the
            // third check breaks and id equals R.id.button_start, so the message carries its
            // resource name; constraintLayout2 onward is never searched.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
