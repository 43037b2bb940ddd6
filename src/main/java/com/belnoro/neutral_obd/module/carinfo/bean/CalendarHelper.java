package com.belnoro.neutral_obd.module.carinfo.bean;

import java.util.Calendar;

/**
 * Date parts of the current time.
 */
public class CalendarHelper {

    /**
     * 当前年份
     */
    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }
}
