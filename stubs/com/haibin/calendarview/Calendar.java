// Stand-in for com.haibin.calendarview (not on Maven Central): one day of the month calendar.
package com.haibin.calendarview;

public class Calendar {
    private final int year, month, day, week;

    Calendar(java.util.Calendar c) {
        year = c.get(java.util.Calendar.YEAR);
        month = c.get(java.util.Calendar.MONTH) + 1;
        day = c.get(java.util.Calendar.DAY_OF_MONTH);
        week = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getWeek() {
        return week;
    }
}
