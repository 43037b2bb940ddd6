/*
 * Builds a title bar entirely in code from two layout attributes, the text colour and the title,
 * which are read once in the three-argument constructor that the other two delegate to. The back
 * button and the title view are created there and placed with RelativeLayout rules. Only the
 * button is kept as a field, so the title is fixed once built, and the button's click behaviour is
 * supplied later through setLeftClickListener.
 */
package com.belnoro.neutral_obd.module.terminal.bean;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Title bar of the terminal screen: a back button on the left and, centred, the title given as
 * android:text in the layout, both in android:textColor (white when not given).
 */
public class CustomTitleBar extends RelativeLayout {

    private ImageButton leftButton;

    public CustomTitleBar(Context context) {
        this(context, null);
    }

    public CustomTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attribute ids in ascending order, as obtainStyledAttributes requires
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor, android.R.attr.text});
        // Indexes follow the array above: 0 is textColor and 1 is text. A title missing from the
        // layout gives null, which leaves the title view empty.
        int color = a.getColor(0, Color.WHITE);
        CharSequence title = a.getText(1);
        a.recycle();

        leftButton = new ImageButton(context);
        leftButton.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        leftButton.setColorFilter(color);
        // Colour 0 is fully transparent, which removes the button's default background so only the
        // tinted arrow shows.
        leftButton.setBackgroundColor(0);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_START);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftButton, leftParams);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(color);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);
    }

    public void setLeftClickListener(OnClickListener listener) {
        // The button is created on every constructor path, so this works at any time after
        // construction.
        leftButton.setOnClickListener(listener);
    }
}
