package com.belnoro.neutral_obd.module.carinfo.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

public class RequiredTextView extends TextView {

    public RequiredTextView(Context context) {
        super(context);
    }

    public RequiredTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RequiredTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Every text gets a leading star, including text the TextView constructors set from XML. The
     * red span covers only index 0, so the caption keeps its normal color. A null text counts as
     * empty, as in TextView, so only the star shows.
     */
    public void setText(CharSequence text, BufferType type) {
        SpannableString required = new SpannableString("*"+(text == null ? "" : text));
        required.setSpan(new ForegroundColorSpan(Color.RED), 0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        super.setText(required, type);
    }
}
