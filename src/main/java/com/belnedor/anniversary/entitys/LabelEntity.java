/*
 * Describes one anniversary: a title, a start date kept as separate year, month and day, a weekday
 * name and a repeat code, plus a days-left text that is never stored in the database.
 */
package com.belnedor.anniversary.entitys;

import java.io.Serializable;

/**
 * Serializable so the whole object, days-left text included, can travel in an Intent extra to the
 * details screen.
 */
public class LabelEntity implements Serializable {
    private final String title;
    private final int startYear, startMonth, startDay;
    private final String startWeek;
    //8 不重复 1 每周 2 每月 3 每年
    private final int repeatTag;
    /**
     * Days-left text set through setSurplusDay; it is null after construction and after loading
     * from the label table.
     */
    private String surplusDay;

    public LabelEntity(String title, int startYear, int startMonth, int startDay, String startWeek, int repeatTag) {
        this.title = title;
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.startDay = startDay;
        this.startWeek = startWeek;
        this.repeatTag = repeatTag;
    }

    public String getTitle() {
        return title;
    }

    public int getStartYear() {
        return startYear;
    }

    public int getStartMonth() {
        return startMonth;
    }

    public int getStartDay() {
        return startDay;
    }

    public String getStartWeek() {
        return startWeek;
    }

    public int getRepeatTag() {
        return repeatTag;
    }

    public String getSurplusDay() {
        return surplusDay;
    }

    public void setSurplusDay(String surplusDay) {
        this.surplusDay = surplusDay;
    }
}
