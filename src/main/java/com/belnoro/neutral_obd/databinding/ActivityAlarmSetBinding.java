/*
 * Looks up every view of the alarm settings layout once and keeps it in a typed final field, so
 * callers do not repeat ID searches. The one-argument inflate calls the three-argument one. That
 * method inflates R.layout.activity_alarm_set, optionally adds the result to a parent, and passes
 * the inflated root to bind. bind resolves each child ID in a fixed order and throws the exception
 * built by nullId at the first ID it cannot find. Only after all IDs are found does it call the
 * private constructor, so every instance has all fields set to found views. The top view of the
 * layout must be a ConstraintLayout, or the cast at the end of bind fails.
 */
package com.belnoro.neutral_obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.utils.SmartSwitchButton;

/**
 * 报警设置界面 Binding 类。
 */
public final class ActivityAlarmSetBinding implements ViewBinding {
    // 主根布局
    @NonNull
    private final ConstraintLayout rootView;

    // 以下为各控件引用
    @NonNull
    public final ConstraintLayout constraintLayout2;
    /**
     * Each public field is assigned once, in the constructor, from a view that bind has already
     * null-checked. Callers can use it without their own null checks for as long as they hold the
     * binding.
     */
    @NonNull
    public final ConstraintLayout constraintLayout25;
    @NonNull
    public final ConstraintLayout constraintLayout3;
    @NonNull
    public final ConstraintLayout constraintLayoutChesubaojing;
    @NonNull
    public final ConstraintLayout constraintLayoutLengqueye;
    @NonNull
    public final ConstraintLayout constraintLayoutPilaojiashi;
    /**
     * The image and text fields are only references; this class never reads or changes what those
     * views display.
     */
    @NonNull
    public final ImageView imageView23;
    @NonNull
    public final ImageView imageView24;
    @NonNull
    public final ImageView imageView25;
    @NonNull
    public final ImageView imageView26;
    @NonNull
    public final ImageButton imageViewAlarmBack;
    /**
     * The field has the custom SmartSwitchButton type, so the view under R.id.imageView_smart must
     * be that class or a subclass. Otherwise the implicit generic cast in bind throws
     * ClassCastException.
     */
    @NonNull
    public final SmartSwitchButton imageViewSmart;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final TextView textView24;
    @NonNull
    public final TextView textView25;
    @NonNull
    public final TextView textView26;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textViewLengqueye;
    @NonNull
    public final TextView textViewPilaoshijian;
    @NonNull
    public final TextView textViewSpeed;

    // 构造器，绑定所有视图
    private ActivityAlarmSetBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ConstraintLayout constraintLayout2,
                                    @NonNull ConstraintLayout constraintLayout25,
                                    @NonNull ConstraintLayout constraintLayout3,
                                    @NonNull ConstraintLayout constraintLayoutChesubaojing,
                                    @NonNull ConstraintLayout constraintLayoutLengqueye,
                                    @NonNull ConstraintLayout constraintLayoutPilaojiashi,
                                    @NonNull ImageView imageView23,
                                    @NonNull ImageView imageView24,
                                    @NonNull ImageView imageView25,
                                    @NonNull ImageView imageView26,
                                    @NonNull ImageButton imageViewAlarmBack,
                                    @NonNull SmartSwitchButton imageViewSmart,
                                    @NonNull TextView textView2,
                                    @NonNull TextView textView22,
                                    @NonNull TextView textView23,
                                    @NonNull TextView textView24,
                                    @NonNull TextView textView25,
                                    @NonNull TextView textView26,
                                    @NonNull TextView textView3,
                                    @NonNull TextView textViewLengqueye,
                                    @NonNull TextView textViewPilaoshijian,
                                    @NonNull TextView textViewSpeed) {
        // The constructor only stores references. It is private so that the null checks in bind
        // cannot be skipped.
        this.rootView = rootView;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout25 = constraintLayout25;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayoutChesubaojing = constraintLayoutChesubaojing;
        this.constraintLayoutLengqueye = constraintLayoutLengqueye;
        this.constraintLayoutPilaojiashi = constraintLayoutPilaojiashi;
        this.imageView23 = imageView23;
        this.imageView24 = imageView24;
        this.imageView25 = imageView25;
        this.imageView26 = imageView26;
        this.imageViewAlarmBack = imageViewAlarmBack;
        this.imageViewSmart = imageViewSmart;
        this.textView2 = textView2;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView3 = textView3;
        this.textViewLengqueye = textViewLengqueye;
        this.textViewPilaoshijian = textViewPilaoshijian;
        this.textViewSpeed = textViewSpeed;
    }

    // 返回主根布局视图
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that bind received, with the narrower ConstraintLayout type so
        // callers need no cast, for example before passing it to setContentView.
        return rootView;
    }

    // 不带父容器的 inflate
    @NonNull
    public static ActivityAlarmSetBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false gives an inflated tree that has no parent-derived layout params
        // and is attached nowhere.
        return inflate(inflater, null, false);
    }

    // inflate 并可选择挂载到父视图
    @NonNull
    public static ActivityAlarmSetBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot is passed as false even when attachToParent is true. When asked to attach,
        // LayoutInflater.inflate returns the parent rather than the inflated view, and bind needs
        // the layout's own top view. The parent, when given, is still used to build layout params
        // for root.
        View root = inflater.inflate(R.layout.activity_alarm_set, parent, false);
        if (attachToParent) {
            // Callers must pass a non-null parent whenever attachToParent is true, because parent
            // is dereferenced here with no check.
            parent.addView(root);
        }
        // addView has already run by this point, so if bind throws, root stays attached to parent.
        return bind(root);
    }

    // 绑定所有子视图，缺失时抛出异常
    @NonNull
    public static ActivityAlarmSetBinding bind(@NonNull View rootView) {
        // 各个子布局
        ConstraintLayout constraintLayout2 =
                ViewBindings.findChildViewById(rootView, R.id.constraintLayout2);
        // findChildViewById searches rootView's descendants for the ID and returns null when none
        // matches. Throwing at once means later IDs are never looked up, so the message names only
        // the first missing view in this order.
        if (constraintLayout2 == null) throw nullId(rootView, R.id.constraintLayout2);

        ConstraintLayout constraintLayout25 =
                ViewBindings.findChildViewById(rootView, R.id.constraintLayout25);
        if (constraintLayout25 == null) throw nullId(rootView, R.id.constraintLayout25);

        ConstraintLayout constraintLayout3 =
                ViewBindings.findChildViewById(rootView, R.id.constraintLayout3);
        if (constraintLayout3 == null) throw nullId(rootView, R.id.constraintLayout3);

        // Layout IDs with underscores, such as constraintLayout_chesubaojing, are stored in
        // camel-case fields. Renaming an ID means changing both the R.id reference here and the
        // field name.
        ConstraintLayout constraintLayoutChesubaojing =
                ViewBindings.findChildViewById(rootView, R.id.constraintLayout_chesubaojing);
        if (constraintLayoutChesubaojing == null) throw nullId(rootView, R.id.constraintLayout_chesubaojing);

        ConstraintLayout constraintLayoutLengqueye =
                ViewBindings.findChildViewById(rootView, R.id.constraintLayout_lengqueye);
        if (constraintLayoutLengqueye == null) throw nullId(rootView, R.id.constraintLayout_lengqueye);

        ConstraintLayout constraintLayoutPilaojiashi =
                ViewBindings.findChildViewById(rootView, R.id.constraintLayout_pilaojiashi);
        if (constraintLayoutPilaojiashi == null) throw nullId(rootView, R.id.constraintLayout_pilaojiashi);

        // 图标 ImageView
        ImageView imageView23 = ViewBindings.findChildViewById(rootView, R.id.imageView23);
        // Each addition to this binding needs a lookup here, a constructor parameter, a field and
        // an argument in the final call. Several arguments share a type, so placing two of them in
        // swapped positions would still compile and bind the wrong views.
        if (imageView23 == null) throw nullId(rootView, R.id.imageView23);

        ImageView imageView24 = ViewBindings.findChildViewById(rootView, R.id.imageView24);
        if (imageView24 == null) throw nullId(rootView, R.id.imageView24);

        ImageView imageView25 = ViewBindings.findChildViewById(rootView, R.id.imageView25);
        if (imageView25 == null) throw nullId(rootView, R.id.imageView25);

        ImageView imageView26 = ViewBindings.findChildViewById(rootView, R.id.imageView26);
        if (imageView26 == null) throw nullId(rootView, R.id.imageView26);

        // 返回按钮
        ImageButton imageViewAlarmBack =
                ViewBindings.findChildViewById(rootView, R.id.imageView_alarm_back);
        // The view under imageView_alarm_back must be an ImageButton, not just an ImageView, or
        // the assignment throws ClassCastException.
        if (imageViewAlarmBack == null) throw nullId(rootView, R.id.imageView_alarm_back);

        // 智能切换开关
        SmartSwitchButton imageViewSmart =
                ViewBindings.findChildViewById(rootView, R.id.imageView_smart);
        if (imageViewSmart == null) throw nullId(rootView, R.id.imageView_smart);

        // 各文本 TextView
        TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2);
        // No explicit cast is written, but the generic result is cast to TextView at this
        // assignment, so a view of another type under this ID throws ClassCastException.
        if (textView2 == null) throw nullId(rootView, R.id.textView2);

        TextView textView22 = ViewBindings.findChildViewById(rootView, R.id.textView22);
        if (textView22 == null) throw nullId(rootView, R.id.textView22);

        TextView textView23 = ViewBindings.findChildViewById(rootView, R.id.textView23);
        if (textView23 == null) throw nullId(rootView, R.id.textView23);

        TextView textView24 = ViewBindings.findChildViewById(rootView, R.id.textView24);
        if (textView24 == null) throw nullId(rootView, R.id.textView24);

        TextView textView25 = ViewBindings.findChildViewById(rootView, R.id.textView25);
        if (textView25 == null) throw nullId(rootView, R.id.textView25);

        TextView textView26 = ViewBindings.findChildViewById(rootView, R.id.textView26);
        if (textView26 == null) throw nullId(rootView, R.id.textView26);

        TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.textView3);
        if (textView3 == null) throw nullId(rootView, R.id.textView3);

        TextView textViewLengqueye = ViewBindings.findChildViewById(rootView, R.id.textView_lengqueye);
        if (textViewLengqueye == null) throw nullId(rootView, R.id.textView_lengqueye);

        TextView textViewPilaoshijian = ViewBindings.findChildViewById(rootView, R.id.textView_pilaoshijian);
        if (textViewPilaoshijian == null) throw nullId(rootView, R.id.textView_pilaoshijian);

        TextView textViewSpeed = ViewBindings.findChildViewById(rootView, R.id.textView_speed);
        // Once this last check passes, all 22 child views have been found.
        if (textViewSpeed == null) throw nullId(rootView, R.id.textView_speed);

        // 全部绑定后返回实例
        return new ActivityAlarmSetBinding(
                (ConstraintLayout) rootView,
                constraintLayout2,
                constraintLayout25,
                constraintLayout3,
                constraintLayoutChesubaojing,
                constraintLayoutLengqueye,
                constraintLayoutPilaojiashi,
                imageView23,
                imageView24,
                imageView25,
                imageView26,
                imageViewAlarmBack,
                imageViewSmart,
                textView2,
                textView22,
                textView23,
                textView24,
                textView25,
                textView26,
                textView3,
                textViewLengqueye,
                textViewPilaoshijian,
                textViewSpeed
        );
    }

    // 工具：构造缺失视图异常
    @NonNull
    private static NullPointerException nullId(@NonNull View view, int id) {
        // getResourceName returns the fully qualified name, such as
        // "com.belnoro.neutral_obd:id/textView_speed" for R.id.textView_speed, so the message
        // names the layout entry rather than a bare integer. It throws Resources.NotFoundException
        // if the ID is not a known resource.
        String name = view.getResources().getResourceName(id);
        // The exception is returned rather than thrown, so call sites write "throw nullId(...)"
        // and the compiler treats each failing branch as ending there.
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
