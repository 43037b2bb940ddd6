/*
 * Builds the whole dialog in code: a white, rounded, vertical panel holding a bold title, a grey
 * message, a thin divider and one blue button. Sizes are given in dp and multiplied by the display
 * density. The window's own background is made transparent so that only the rounded panel shows.
 * The button only runs onCancel, and nothing here dismisses the dialog.
 */
package com.belnoro.neutral_obd.popupwindow;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Message dialog with a title, a message and a single button that runs the given listener; the
 * listener decides whether the dialog closes.
 */
public class PfCustomDialog extends Dialog {

    public PfCustomDialog(Context context, String title, String message, String cancelText,
                          View.OnClickListener onCancel) {
        super(context);
        // Has to come before setContentView, since Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        // 20 dp in pixels, for example 60 px at density 3. The title takes half of it below, and
        // the button half of it above and below.
        int pad = (int) (20 * density);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // 280 dp minimum, so short texts still give a dialog of usable width.
        content.setMinimumWidth((int) (280 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        content.setBackground(background);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(pad, pad, pad, pad / 2);
        content.addView(titleView);

        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setTextColor(Color.parseColor("#666666"));
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(pad, 0, pad, pad);
        content.addView(messageView);

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#DEDEDE"));
        // The divider is one density step high. At density 0.75 the cast gives 0, so the max keeps
        // it at least 1 px; at density 2 it is 2 px.
        content.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));

        TextView cancelView = new TextView(context);
        cancelView.setText(cancelText);
        cancelView.setTextColor(Color.parseColor("#2690F8"));
        cancelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        cancelView.setGravity(Gravity.CENTER);
        cancelView.setPadding(pad, pad / 2, pad, pad / 2);
        // The listener receives the button view; to close the dialog it must call dismiss on it
        // itself.
        cancelView.setOnClickListener(onCancel);
        content.addView(cancelView);

        setContentView(content);
        // Without a transparent window background, the default dialog frame would show around the
        // rounded corners.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** The back key no longer closes the dialog. */
    public void setCannotBackPress() {
        // With cancelable off, a touch outside the dialog no longer closes it either.
        setCancelable(false);
    }
}
