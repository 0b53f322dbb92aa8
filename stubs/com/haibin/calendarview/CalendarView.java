// Stand-in for com.haibin.calendarview (not on Maven Central): a plain month grid; a tap selects a day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.GridLayout;
import android.widget.TextView;

/**
 * Builds a seven-column grid of the current month and reports day taps to the listener; the
 * library's view is a FrameLayout whose months also change by swipe.
 */
public class CalendarView extends GridLayout {
    private final java.util.Calendar month = java.util.Calendar.getInstance();
    private Calendar selected = new Calendar(month);
    private OnCalendarSelectListener listener;

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls this, as it has no date range; the library calls it when a day
         * outside the set range is tapped.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(7);
        showMonth(0);
        select(selected, false);
    }

    private void showMonth(int offset) {
        removeAllViews();
        month.set(java.util.Calendar.DAY_OF_MONTH, 1);
        month.add(java.util.Calendar.MONTH, offset);
        java.util.Calendar c = (java.util.Calendar) month.clone();
        int first = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        for (int d = 1; d <= c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH); d++) {
            c.set(java.util.Calendar.DAY_OF_MONTH, d);
            Calendar day = new Calendar(c);
            TextView tv = new TextView(getContext());
            tv.setText(String.valueOf(d));
            tv.setOnClickListener(v -> select(day, true));
            LayoutParams lp = new LayoutParams(spec((first + d - 1) / 7), spec((first + d - 1) % 7, 1f));
            lp.width = 0;
            addView(tv, lp);
        }
    }

    private void select(Calendar day, boolean isClick) {
        selected = day;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundColor(i + 1 == day.getDay() ? Color.LTGRAY : 0);
        }
        if (listener != null) {
            listener.onCalendarSelect(day, isClick);
        }
    }

    public void scrollToPre() {
        showMonth(-1);
        select(new Calendar(month), false);
    }

    public void scrollToNext() {
        showMonth(1);
        select(new Calendar(month), false);
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }
}
