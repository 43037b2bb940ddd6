/*
 * Static date helpers built on Calendar, GregorianCalendar and SimpleDateFormat. They use the
 * device's default time zone and, except in getEnglishMonth, its default locale. Days travel as
 * "yyyy-MM-dd" strings, times as "yyyy-MM-dd HH:mm" or "yyyy-MM-dd HH:mm:ss", and long values are
 * epoch milliseconds. Week helpers count from Monday: getMondayPlus gives the day offset back to
 * this week's Monday, and getMonday and getSunday add whole weeks to it. Parse failures print a
 * stack trace and yield null or 0, and each call builds its own formatter, so calls share no
 * state.
 */
package com.belnoro.neutral_obd.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class TimeUtil {
    /**
     * Day of the month taken from a "yyyy-MM-dd" string.
     */
    public static int string2Day(String data){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(string2Date(data));
        return calendar.get(Calendar.DATE);
    }
    /**
     * index counts months from the current one, and both modes land one month before that index:
     * isToday true gives that month's first day, false gives its last day. Example:
     * getMonthOfDate(1, true) gives the first day of the current month, and getMonthOfDate(1,
     * false) its last day.
     */
    public static String getMonthOfDate(int index, boolean isToday) {
        int date = 0;
        if(isToday){
            date = 1;
            index = index - 1;
        }
        //1.2 获取当前的日期
        Calendar instance = Calendar.getInstance();
        //1.3 设置对应的月份
        instance.add(instance.MONTH, index);
        // 1.4 设置日（0 表示上个月的最后一天）
        instance.set(Calendar.DATE, date);
        //1.5 再去用timeinmillis 算出所在月的时间表示
        long timeInMillis = instance.getTimeInMillis();
        //1.6 再去格式化显示时间即可
        String format = strToYearMonthDay(timeInMillis);
        System.out.println(format);
        return format;
    }

    //获取本月距离最后的天数
    public static int getMonthPlus() {
        // Days left until the month's last day, but 1 instead of 0 on the last day itself.
        // Example: the 20th of a 31-day month gives 11, and the 31st gives 1.
        int curday = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        if(curday == getLastDayOfMonth()){
            return  1;
        }
        int monthPls = getLastDayOfMonth() - curday;
        return monthPls;
    }

    //获取本月最后一天
    public static int getLastDayOfMonth() {
        //1. 获取当前的年月日
        Calendar instance = Calendar.getInstance();
        //2. 调整为下一个月
        instance.add(Calendar.MONTH, 1);
        //3. 遍历下个月的0天 即当本月的最后一天
        instance.set(Calendar.DATE, 0);
        //4. 获取当前日历的最后一天
        int maxDays = instance.get(Calendar.DATE);
        // Example: any day in February of a leap year gives 29. Starting from a 31st also works,
        // because Calendar clamps the day into the shorter month before day 0 is applied.
        return maxDays;
    }

    /**
     * Three-letter English month abbreviation whatever the device language, for example month 03
     * gives "Mar".
     */
    public static String getEnglishMonth(String date){
        SimpleDateFormat format = new SimpleDateFormat("MMM", Locale.ENGLISH);
        String format1 = format.format(string2Date(date));
        return format1;
    }

    /**
     * WEEK_OF_MONTH follows the default locale's first day of week and minimal days, so the same
     * date can give a different week number on another device; output looks like "3月第2周".
     */
    public static String getWeekOfMonth(String data){
        Calendar c = Calendar.getInstance();
        c.setTime(TimeUtil.string2Date(data));
        String weekOfMonth = (c.get(Calendar.MONTH)+1) + "月第" + c.get(Calendar.WEEK_OF_MONTH)+"周";
        return weekOfMonth;
    }

    /**
     * 获取本周的周一
     */

    public static String getMonday(int plus) {
        // plus shifts by whole weeks: 0 gives this week's Monday, -1 last week's and 1 next
        // week's.
        int mondayPlus = getMondayPlus();
        GregorianCalendar currentDate = new GregorianCalendar();
        currentDate.add(GregorianCalendar.DATE, mondayPlus + 7*plus);
        String preMonday = strToYearMonthDay(currentDate.getTimeInMillis());
        return preMonday;
    }

    public static int getMouth(){
        Calendar cal = Calendar.getInstance();
        // Calendar months start at 0, hence the +1.
        int month = cal.get(Calendar.MONTH) + 1;
        return month;
    }

    /**
     * 获取星期几
     * @return 周几，给一个当前的任意一天对，对应的是时间里的日历里， 所以1是周日，从 1-7，周日-一。
     */
    public static int getDayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_WEEK);
    }
    /**
     * 获取本周末的周日
     */

    public static String getSunday(int plus) {
        // The Sunday that closes the Monday-based week chosen by plus, six days after
        // getMonday(plus).
        int mondayPlus = getMondayPlus();
        GregorianCalendar currentDate = new GregorianCalendar();
        currentDate.add(GregorianCalendar.DATE, mondayPlus + 7*plus + 6);
        String preSunDay = strToYearMonthDay(currentDate.getTimeInMillis());
        return preSunDay;

    }
    /**
     * 获取下周日距离本周的天数  注意:周一是1天
     */
    public static int getSundayPlus() {
        Calendar calendar = Calendar.getInstance();
        // day runs from 0 on Sunday to 6 on Saturday, so the result is 6 on Monday, 1 on Saturday
        // and 7 on Sunday.
        int day = calendar.get(calendar.DAY_OF_WEEK)-1;
        if (day == 7) {
            return 1;
        } else {
            return 7 - day;
        }
    }

    /**
     * 获取此周一距离本周的天数  注意：一周的第一天是周一
     */
    public static int getMondayPlus() {

        Calendar calendar = Calendar.getInstance();
        // day runs from 0 (Sunday) to 6. 1 - day gives 0 on Monday, -2 on Wednesday, -5 on
        // Saturday; Sunday gives -6.
        int day = calendar.get(Calendar.DAY_OF_WEEK) -1;
        //day: 当天值是几  一周从周1开始
        if (day == 1) {
            return 0; // 今天就是周一
        } else {
            return day == 0 ? -6 : 1 - day;
        }
    }

    public static int weekOfMouth(){
        // Follows the default locale's week settings, unlike the Monday-based helpers above.
        return Calendar.getInstance().get(Calendar.WEEK_OF_MONTH);
    }

    public static String converMmdd(String dateTime){
        // Needs at least ten characters in "yyyy-MM-dd" form; after the replace, characters 5 to 9
        // read "MM/dd", so "yyyy-03-07" gives "03/07". Shorter input throws
        // StringIndexOutOfBoundsException.
        String s = dateTime.replace("-", "/").substring(5, 10);
        return s;
    }

    public static String getMonthFirstDay(){
        StringBuilder builder = new StringBuilder();
        String yearMonthDay = getYearMonthDay();
        builder.append(yearMonthDay);
        // Drops the two day digits of today's "yyyy-MM-dd" string so that "01" can take their
        // place.
        builder.delete(builder.length() - 2, builder.length());
        String s = builder.append("01").toString();
        return s;
    }

    public static long Str2YMDHM(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Stays 0 when parsing fails, so callers get the epoch instead of an exception.
        long t = 0;
        try {
            Date date = simpleDateFormat.parse(time);
            t = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();

        }
        return t;
    }

    public static Date string2Date(String time){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // Stays null when parsing fails.
        Date date = null;
        try {
            date = formatter.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    public static long getTime(String time) {
        SimpleDateFormat simpleDateFormat;
        // Length picks the pattern: a 10-character "yyyy-MM-dd" string uses the date form, and
        // anything 12 or more characters long uses "yyyy-MM-dd HH:mm:ss"; 0 comes back on failure.
        if (time.length() < 12) {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        } else {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
        long t = 0;
        try {
            Date date = simpleDateFormat.parse(time);
            t = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return t;
    }

    public static String getTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd     HH:mm");//设置日期格式
        return dateFormat.format(getCurDate());// 获取当前系统时间
    }

    public static String getYearMonthDay() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        return dateFormat.format(getCurDate());// 获取当前系统时间
    }

    private static Date getCurDate() {
        Date date = new Date(System.currentTimeMillis());
        return date;
    }

    public static int getMinute() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getCurDate());
        return calendar.get(Calendar.MINUTE);
    }


    /**
     * 传递过来毫秒
     */
    public static String strToDateLong(long strDate) {
        // Epoch milliseconds to local "yyyy-MM-dd HH:mm".
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String date = formatter.format(new Date(strDate));
        return date;
    }

    /**
     * 只取天数字符串
     */
    public static String strToYearMonthDay(long date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String dateTime = formatter.format(new Date(date));
        return dateTime;
    }

    public static String strByDate(String strDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // strDate must be epoch milliseconds written as decimal text, or Long.parseLong throws
        // NumberFormatException.
        String date = formatter.format(new Date(Long.parseLong(strDate)));
        return date;
    }

    public static String strByMonthDay(long strDate) {
        // Month and day with Chinese markers, for example "03月07日", where strByMonthAndDay gives
        // "03/07".
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日");
        String date = formatter.format(new Date(strDate));
        return date;
    }

    public static String strByMonthAndDay(long strDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd");
        String date = formatter.format(new Date(strDate));
        return date;
    }

    /**
     * 获取指定日期前一天
     */
    public static String getSpecifiedDayBefore(String specifiedDay) {
        Calendar c = Calendar.getInstance();
        Date date = null;
        try {
            date = new SimpleDateFormat("yy-MM-dd").parse(specifiedDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.setTime(date);
        int day = c.get(Calendar.DATE);
        // Calendar is lenient by default, so day 0 on the 1st rolls back to the last day of the
        // previous month; for example the 1st of March gives the 28th of February in a non-leap
        // year.
        c.set(Calendar.DATE, day - 1);

        String dayBefore = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        return dayBefore;
    }

}
