/*
 * Holds the views of R.layout.activity_all_scan, whose top view is a RelativeLayout: containers,
 * progress and loading views, action buttons, and a title with two images for each section
 * numbered 1 to 5 and 7. inflate loads the layout and hands its root to bind. bind checks 27 child
 * IDs in a fixed order, throws at the first missing one, and only then calls the private
 * constructor. All fields are therefore found views once an instance exists.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;

public final class ActivityAllScanBinding implements ViewBinding {
    // 根布局 RelativeLayout
    @NonNull
    private final RelativeLayout rootView;

    // 以下为各组件引用
    @NonNull
    public final RelativeLayout allScanHeadView;
    /**
     * allScanLoadImg and allScanLoadImg0 are separate views, bound from all_scan_load_img and
     * all_scan_load_img_0.
     */
    @NonNull
    public final ImageView allScanLoadImg;
    @NonNull
    public final ImageView allScanLoadImg0;
    @NonNull
    public final LinearLayout allScanNav;
    @NonNull
    public final TextView allScanProgress;
    @NonNull
    public final LinearLayout allScanSection;
    /**
     * Section images come in pairs. The single-digit field binds all_scan_section_img_N and the
     * doubled-digit field binds all_scan_section_img_N_N; for example, allScanSectionImg33 is
     * all_scan_section_img_3_3.
     */
    @NonNull
    public final ImageView allScanSectionImg1;
    @NonNull
    public final ImageView allScanSectionImg11;
    @NonNull
    public final ImageView allScanSectionImg2;
    @NonNull
    public final ImageView allScanSectionImg22;
    @NonNull
    public final ImageView allScanSectionImg3;
    @NonNull
    public final ImageView allScanSectionImg33;
    @NonNull
    public final ImageView allScanSectionImg4;
    @NonNull
    public final ImageView allScanSectionImg44;
    @NonNull
    public final ImageView allScanSectionImg5;
    @NonNull
    public final ImageView allScanSectionImg55;
    /**
     * The numbering skips 6: only sections 1 to 5 and 7 have fields here, so code that picks
     * section views by number must not expect a section 6.
     */
    @NonNull
    public final ImageView allScanSectionImg7;
    @NonNull
    public final ImageView allScanSectionImg77;
    /**
     * Each title shares its number with one image pair; for example, allScanSectionTitle4 goes
     * with allScanSectionImg4 and allScanSectionImg44.
     */
    @NonNull
    public final TextView allScanSectionTitle1;
    @NonNull
    public final TextView allScanSectionTitle2;
    @NonNull
    public final TextView allScanSectionTitle3;
    @NonNull
    public final TextView allScanSectionTitle4;
    @NonNull
    public final TextView allScanSectionTitle5;
    @NonNull
    public final TextView allScanSectionTitle7;
    /**
     * The confirm control is a plain Button, unlike the two ImageButton fields below, so the view
     * under all_scan_sure_button must be a Button or a subclass.
     */
    @NonNull
    public final Button allScanSureButton;
    /**
     * Uses the same ID name, imageView_back_set, as ActivityAllRecordBinding. Each bind searches
     * only inside its own root, so sharing the name across layouts causes no mix-up.
     */
    @NonNull
    public final ImageButton imageViewBackSet;
    /**
     * The refresh button has its own ID, imageView_ble_refresh, separate from the back button, so
     * the two can be handled independently.
     */
    @NonNull
    public final ImageButton imageViewBleRefresh;

    // 构造器：将所有视图传入并赋值
    private ActivityAllScanBinding(@NonNull RelativeLayout rootView,
                                   @NonNull RelativeLayout allScanHeadView,
                                   @NonNull ImageView allScanLoadImg,
                                   @NonNull ImageView allScanLoadImg0,
                                   @NonNull LinearLayout allScanNav,
                                   @NonNull TextView allScanProgress,
                                   @NonNull LinearLayout allScanSection,
                                   @NonNull ImageView allScanSectionImg1,
                                   @NonNull ImageView allScanSectionImg11,
                                   @NonNull ImageView allScanSectionImg2,
                                   @NonNull ImageView allScanSectionImg22,
                                   @NonNull ImageView allScanSectionImg3,
                                   @NonNull ImageView allScanSectionImg33,
                                   @NonNull ImageView allScanSectionImg4,
                                   @NonNull ImageView allScanSectionImg44,
                                   @NonNull ImageView allScanSectionImg5,
                                   @NonNull ImageView allScanSectionImg55,
                                   @NonNull ImageView allScanSectionImg7,
                                   @NonNull ImageView allScanSectionImg77,
                                   @NonNull TextView allScanSectionTitle1,
                                   @NonNull TextView allScanSectionTitle2,
                                   @NonNull TextView allScanSectionTitle3,
                                   @NonNull TextView allScanSectionTitle4,
                                   @NonNull TextView allScanSectionTitle5,
                                   @NonNull TextView allScanSectionTitle7,
                                   @NonNull Button allScanSureButton,
                                   @NonNull ImageButton imageViewBackSet,
                                   @NonNull ImageButton imageViewBleRefresh) {
        // The constructor only stores references. It is private so that instances come only from
        // bind, after every lookup has passed.
        this.rootView = rootView;
        this.allScanHeadView = allScanHeadView;
        this.allScanLoadImg = allScanLoadImg;
        this.allScanLoadImg0 = allScanLoadImg0;
        this.allScanNav = allScanNav;
        this.allScanProgress = allScanProgress;
        this.allScanSection = allScanSection;
        this.allScanSectionImg1 = allScanSectionImg1;
        this.allScanSectionImg11 = allScanSectionImg11;
        this.allScanSectionImg2 = allScanSectionImg2;
        this.allScanSectionImg22 = allScanSectionImg22;
        this.allScanSectionImg3 = allScanSectionImg3;
        this.allScanSectionImg33 = allScanSectionImg33;
        this.allScanSectionImg4 = allScanSectionImg4;
        this.allScanSectionImg44 = allScanSectionImg44;
        this.allScanSectionImg5 = allScanSectionImg5;
        this.allScanSectionImg55 = allScanSectionImg55;
        this.allScanSectionImg7 = allScanSectionImg7;
        this.allScanSectionImg77 = allScanSectionImg77;
        this.allScanSectionTitle1 = allScanSectionTitle1;
        this.allScanSectionTitle2 = allScanSectionTitle2;
        this.allScanSectionTitle3 = allScanSectionTitle3;
        this.allScanSectionTitle4 = allScanSectionTitle4;
        this.allScanSectionTitle5 = allScanSectionTitle5;
        this.allScanSectionTitle7 = allScanSectionTitle7;
        this.allScanSureButton = allScanSureButton;
        this.imageViewBackSet = imageViewBackSet;
        this.imageViewBleRefresh = imageViewBleRefresh;
    }

    // 返回根布局
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that bind received, typed so that callers need no cast.
        return rootView;
    }

    // 不带父容器的 inflate
    @NonNull
    public static ActivityAllScanBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the tree is inflated without parent layout params and is
        // not attached.
        return inflate(inflater, null, false);
    }

    // inflate 并可选挂载到父容器
    @NonNull
    public static ActivityAllScanBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is passed as false because, when attaching, LayoutInflater.inflate returns
        // the parent instead of the inflated view, and bind must receive the layout's own top
        // view. A given parent still supplies the layout params.
        View root = inflater.inflate(R.layout.activity_all_scan, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because it is used here
            // with no check. bind runs after this, so root stays attached even if bind throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAllScanBinding bind(@NonNull View rootView) {
        // A single id variable is reused across all 27 lookups, so each nullId call reports
        // exactly the ID assigned just before it.
        int id;

        // Lookups stop at the first missing view, so the exception names only that view and says
        // nothing about any later IDs that may also be missing.
        id = R.id.all_scan_head_view;
        RelativeLayout allScanHeadView =
                ViewBindings.findChildViewById(rootView, id);
        if (allScanHeadView == null) throw nullId(rootView, id);

        id = R.id.all_scan_load_img;
        ImageView allScanLoadImg =
                ViewBindings.findChildViewById(rootView, id);
        if (allScanLoadImg == null) throw nullId(rootView, id);

        id = R.id.all_scan_load_img_0;
        ImageView allScanLoadImg0 =
                ViewBindings.findChildViewById(rootView, id);
        if (allScanLoadImg0 == null) throw nullId(rootView, id);

        id = R.id.all_scan_nav;
        LinearLayout allScanNav =
                ViewBindings.findChildViewById(rootView, id);
        if (allScanNav == null) throw nullId(rootView, id);

        id = R.id.all_scan_progress;
        TextView allScanProgress =
                ViewBindings.findChildViewById(rootView, id);
        if (allScanProgress == null) throw nullId(rootView, id);

        // all_scan_section must be a LinearLayout, like all_scan_nav above; a different view type
        // under either ID throws ClassCastException at the assignment.
        id = R.id.all_scan_section;
        LinearLayout allScanSection =
                ViewBindings.findChildViewById(rootView, id);
        if (allScanSection == null) throw nullId(rootView, id);

        // Each section's two images are looked up back to back, plain ID first and doubled ID
        // second, matching the field order and the constructor order.
        id = R.id.all_scan_section_img_1;
        ImageView allScanSectionImg1 =
                ViewBindings.findChildViewById(rootView, id);
        if (allScanSectionImg1 == null) throw nullId(rootView, id);

        id = R.id.all_scan_section_img_1_1;
        ImageView allScanSectionImg11 =
                ViewBindings.findChildViewById(rootView, id);
        if (allScanSectionImg11 == null) throw nullId(rootView, id);

        id = R.id.all_scan_section_img_2;
        ImageView allScanSectionImg2 =
                ViewBindings.findChildViewById(rootView, id);
        if (allScanSectionImg2 == null) throw nullId(rootView, id);

        id = R.id.all_scan_section_img_2_2;
        ImageView allScanSectionImg22 =
                ViewBindings.findChildViewById(rootView, id);
        if (allScanSectionImg22 == null) throw nullId(rootView, id);

        id = R.id.all_scan_section_img_3;
        ImageView allScanSectionImg3 =
                ViewBindings.findChildViewById(rootView, id);
        if (allScanSectionImg3 == null) throw nullId(rootView, id);

        id = R.id.all_scan_section_img_3_3;
        ImageView allScanSectionImg33 =
                ViewBindings.findChildViewById(rootView, id);
        if (allScanSectionImg33 == null) throw nullId(rootView, id);

        id = R.id.all_scan_section_img_4;
        ImageView allScanSectionImg4 =
                ViewBindings.findChildViewById(rootView, id);
        if (allScanSectionImg4 == null) throw nullId(rootView, id);

        id = R.id.all_scan_section_img_4_4;
        ImageView allScanSectionImg44 =
                ViewBindings.findChildViewById(rootView, id);
        if (allScanSectionImg44 == null) throw nullId(rootView, id);

        id = R.id.all_scan_section_img_5;
        ImageView allScanSectionImg5 =
                ViewBindings.findChildViewById(rootView, id);
        if (allScanSectionImg5 == null) throw nullId(rootView, id);

        id = R.id.all_scan_section_img_5_5;
        ImageView allScanSectionImg55 =
                ViewBindings.findChildViewById(rootView, id);
        if (allScanSectionImg55 == null) throw nullId(rootView, id);

        // After the img_5_5 lookup the next pair is 7, because no section 6 IDs are looked up.
        id = R.id.all_scan_section_img_7;
        ImageView allScanSectionImg7 =
                ViewBindings.findChildViewById(rootView, id);
        if (allScanSectionImg7 == null) throw nullId(rootView, id);

        id = R.id.all_scan_section_img_7_7;
        ImageView allScanSectionImg77 =
                ViewBindings.findChildViewById(rootView, id);
        if (allScanSectionImg77 == null) throw nullId(rootView, id);

        // The titles follow the same numbering as the image pairs, 1 to 5 and then 7.
        id = R.id.all_scan_section_title_1;
        TextView allScanSectionTitle1 =
                ViewBindings.findChildViewById(rootView, id);
        if (allScanSectionTitle1 == null) throw nullId(rootView, id);

        id = R.id.all_scan_section_title_2;
        TextView allScanSectionTitle2 =
                ViewBindings.findChildViewById(rootView, id);
        if (allScanSectionTitle2 == null) throw nullId(rootView, id);

        id = R.id.all_scan_section_title_3;
        TextView allScanSectionTitle3 =
                ViewBindings.findChildViewById(rootView, id);
        if (allScanSectionTitle3 == null) throw nullId(rootView, id);

        id = R.id.all_scan_section_title_4;
        TextView allScanSectionTitle4 =
                ViewBindings.findChildViewById(rootView, id);
        if (allScanSectionTitle4 == null) throw nullId(rootView, id);

        id = R.id.all_scan_section_title_5;
        TextView allScanSectionTitle5 =
                ViewBindings.findChildViewById(rootView, id);
        if (allScanSectionTitle5 == null) throw nullId(rootView, id);

        id = R.id.all_scan_section_title_7;
        TextView allScanSectionTitle7 =
                ViewBindings.findChildViewById(rootView, id);
        if (allScanSectionTitle7 == null) throw nullId(rootView, id);

        // The generic result is cast to Button at this assignment, so an ImageButton or other view
        // under this ID would throw ClassCastException.
        id = R.id.all_scan_sure_button;
        Button allScanSureButton =
                ViewBindings.findChildViewById(rootView, id);
        if (allScanSureButton == null) throw nullId(rootView, id);

        id = R.id.imageView_back_set;
        ImageButton imageViewBackSet =
                ViewBindings.findChildViewById(rootView, id);
        if (imageViewBackSet == null) throw nullId(rootView, id);

        id = R.id.imageView_ble_refresh;
        ImageButton imageViewBleRefresh =
                ViewBindings.findChildViewById(rootView, id);
        // Once this check passes, all 27 child views have been found. The constructor call below
        // then casts rootView to RelativeLayout, which throws ClassCastException if the layout's
        // top view is another type.
        if (imageViewBleRefresh == null) throw nullId(rootView, id);

        // 全部绑定完毕，构造并返回
        return new ActivityAllScanBinding(
                (RelativeLayout) rootView,
                allScanHeadView,
                allScanLoadImg,
                allScanLoadImg0,
                allScanNav,
                allScanProgress,
                allScanSection,
                allScanSectionImg1,
                allScanSectionImg11,
                allScanSectionImg2,
                allScanSectionImg22,
                allScanSectionImg3,
                allScanSectionImg33,
                allScanSectionImg4,
                allScanSectionImg44,
                allScanSectionImg5,
                allScanSectionImg55,
                allScanSectionImg7,
                allScanSectionImg77,
                allScanSectionTitle1,
                allScanSectionTitle2,
                allScanSectionTitle3,
                allScanSectionTitle4,
                allScanSectionTitle5,
                allScanSectionTitle7,
                allScanSureButton,
                imageViewBackSet,
                imageViewBleRefresh
        );
    }

    @NonNull
    private static NullPointerException nullId(@NonNull View root, int id) {
        // getResourceName gives the full name, such as
        // "com.belnoro.neutral_obd:id/all_scan_sure_button", and throws
        // Resources.NotFoundException if the ID is not a known resource.
        String name = root.getResources().getResourceName(id);
        // The exception is returned rather than thrown, so that each call site can write "throw
        // nullId(...)" as a single statement.
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
