package com.belnoro.neutral_obd.popwindow;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * Shows a view as a panel at one edge of the screen over a dimmed window; a touch outside or the
 * back key closes it. With setUseRadius(true) the panel's corners are rounded.
 */
public class PopupLayout {

    public static final int POSITION_BOTTOM = Gravity.BOTTOM;

    private Dialog dialog;
    private FrameLayout container;
    private boolean useRadius;

    private PopupLayout(Context context, View view) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        container = new FrameLayout(context);
        container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public static PopupLayout init(Context context, View view) {
        return new PopupLayout(context, view);
    }

    public void setUseRadius(boolean useRadius) {
        this.useRadius = useRadius;
    }

    /**
     * position is a Gravity edge, e.g. POSITION_BOTTOM.
     */
    public void show(int position) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        if (useRadius) {
            background.setCornerRadius(12 * container.getResources().getDisplayMetrics().density);
        }
        container.setBackground(background);
        container.setClipToOutline(true);
        dialog.setContentView(container);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(position);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
