package com.belnoro.neutral_obd.popupwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/** The NumberPicker that the year and fuel-type dialogs of AddCarActivity hold. */
public class QNumberPicker extends NumberPicker {

    public QNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
