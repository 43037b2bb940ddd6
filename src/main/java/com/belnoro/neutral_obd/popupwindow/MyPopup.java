package com.belnoro.neutral_obd.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belnoro.neutral_obd.R;

/**
 * Menu of the dashboard's "+" button, shown below the button as soon as it is built: add a gauge,
 * delete the current page, reset. A tap on an item reports its key (0, 1, 2) to the listener and
 * leaves closing the menu to it; a tap outside closes the menu.
 */
public class MyPopup extends PopupWindow {

    private AddDeleteListener listener;

    public MyPopup(Activity activity, View anchor) {
        super(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        int[] items = {R.string.tianjiayibiao, R.string.shanchuyibiaopan, R.string.chongzhiyibiaopan};
        for (int i = 0; i < items.length; i++) {
            final int key = i;
            TextView item = new TextView(activity);
            item.setText(items[i]);
            item.setTextColor(Color.parseColor("#333333"));
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            item.setPadding((int) (20 * density), (int) (12 * density), (int) (20 * density), (int) (12 * density));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.AddDeleteChange(key);
                    }
                }
            });
            content.addView(item);
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(6 * density);
        setBackgroundDrawable(background);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        showAsDropDown(anchor);
    }

    public void setOnAddDeleteListener(AddDeleteListener listener) {
        this.listener = listener;
    }
}
