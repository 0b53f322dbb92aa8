/*
 * Date helpers for the anniversary screens: formatting the current time, parsing unpadded dates,
 * whole-day gaps, day offsets, and conversion between Calendar weekdays and the Monday-first WEEKS
 * table.
 */
package com.belnedor.anniversary.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class VTBTimeUtils {
    //0..6 为周一..周日
    public static final String[] WEEKS = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    /**
     * Formats the current moment in the default locale and time zone, with a new formatter on each
     * call.
     */
    public static String getCurrentDateOnPattern(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    public static Date StrToDate(String str) {
        try {
            // Pattern yyyy-M-d also accepts unpadded month and day such as 3 and 5; a parse
            // failure becomes an IllegalArgumentException carrying the input as its message.
            return new SimpleDateFormat("yyyy-M-d").parse(str);
        } catch (ParseException e) {
            throw new IllegalArgumentException(str, e);
        }
    }

    public static Date strToDate(String str) {
        return StrToDate(str);
    }

    public static int getGapCount(Date from, Date to) {
        // Rounding the millisecond gap to whole days absorbs a one-hour daylight-saving shift:
        // gaps of 23 or 25 hours both give 1.
        return (int) Math.round((to.getTime() - from.getTime()) / 86400000d);
    }

    public static Date getDateAfter(Date date, int days) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Adding to DAY_OF_MONTH rolls over month and year ends, and negative days go back.
        cal.add(Calendar.DAY_OF_MONTH, days);
        return cal.getTime();
    }

    public static int getWeek(String startWeek) {
        // Returns 0 for Monday up to 6 for Sunday, or -1 for any name not in WEEKS, such as an
        // empty string.
        return Arrays.asList(WEEKS).indexOf(startWeek);
    }

    //日历的 getWeek() 为 0=周日..6=周六
    public static int getCalendarWeek(int calendarWeek) {
        // For example, 0 (Sunday) gives 6 and 1 (Monday) gives 0.
        return (calendarWeek + 6) % 7;
    }
}
