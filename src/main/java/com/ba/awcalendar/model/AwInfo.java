/*
 * Carries one day's calendar data as plain fields, each with a matching getter and setter. Nothing
 * here is computed, checked or copied, so every getter returns exactly what was last set, and any
 * field that was never set is null.
 */
package com.ba.awcalendar.model;

/**
 * AW日历信息，由JSON填充
 */
public class AwInfo {

    /**
     * Boxed, like the other two Integer fields, so it stays null when the filling JSON leaves it
     * out; unboxing it into an int then throws NullPointerException.
     */
    private Integer day;
    /**
     * Kept as a string; no format is parsed or checked here.
     */
    private String gregorianYearMonth;
    private String lunarDate;
    private String week;
    private String name;
    /**
     * The Gan and Zhi fields come in pairs for year, month, day, hour and moment, but each is set
     * on its own, so nothing keeps a pair complete.
     */
    private String yearGan;
    private String yearZhi;
    private String monthGan;
    private String monthZhi;
    private String dayGan;
    private String dayZhi;
    private String hourGan;
    private String hourZhi;
    private String momentGan;
    private String momentZhi;
    /**
     * The three term names are stored separately; nothing here makes sure they follow in sequence
     * or differ from each other.
     */
    private String solarTermName;
    private String nextSolarTermName;
    private String nextNextSolarTermName;
    /**
     * No range is enforced, so any integer or null can be stored.
     */
    private Integer solarTermProgress;
    /**
     * Stored as given; any link to the term names above is left to whoever fills the object.
     */
    private Integer nextSolarTermDay;

    public Integer getDay() {
        return day;
    }

    /**
     * Setters accept null and overwrite without validation, so a later set fully replaces an
     * earlier value.
     */
    public void setDay(Integer day) {
        this.day = day;
    }

    public String getGregorianYearMonth() {
        return gregorianYearMonth;
    }

    public void setGregorianYearMonth(String gregorianYearMonth) {
        this.gregorianYearMonth = gregorianYearMonth;
    }

    public String getLunarDate() {
        return lunarDate;
    }

    public void setLunarDate(String lunarDate) {
        this.lunarDate = lunarDate;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getYearGan() {
        return yearGan;
    }

    public void setYearGan(String yearGan) {
        this.yearGan = yearGan;
    }

    public String getYearZhi() {
        return yearZhi;
    }

    public void setYearZhi(String yearZhi) {
        this.yearZhi = yearZhi;
    }

    public String getMonthGan() {
        return monthGan;
    }

    public void setMonthGan(String monthGan) {
        this.monthGan = monthGan;
    }

    public String getMonthZhi() {
        return monthZhi;
    }

    public void setMonthZhi(String monthZhi) {
        this.monthZhi = monthZhi;
    }

    public String getDayGan() {
        return dayGan;
    }

    public void setDayGan(String dayGan) {
        this.dayGan = dayGan;
    }

    public String getDayZhi() {
        return dayZhi;
    }

    public void setDayZhi(String dayZhi) {
        this.dayZhi = dayZhi;
    }

    public String getHourGan() {
        return hourGan;
    }

    public void setHourGan(String hourGan) {
        this.hourGan = hourGan;
    }

    public String getHourZhi() {
        return hourZhi;
    }

    public void setHourZhi(String hourZhi) {
        this.hourZhi = hourZhi;
    }

    public String getMomentGan() {
        return momentGan;
    }

    public void setMomentGan(String momentGan) {
        this.momentGan = momentGan;
    }

    public String getMomentZhi() {
        return momentZhi;
    }

    public void setMomentZhi(String momentZhi) {
        this.momentZhi = momentZhi;
    }

    public String getSolarTermName() {
        return solarTermName;
    }

    public void setSolarTermName(String solarTermName) {
        this.solarTermName = solarTermName;
    }

    public String getNextSolarTermName() {
        return nextSolarTermName;
    }

    public void setNextSolarTermName(String nextSolarTermName) {
        this.nextSolarTermName = nextSolarTermName;
    }

    public String getNextNextSolarTermName() {
        return nextNextSolarTermName;
    }

    public void setNextNextSolarTermName(String nextNextSolarTermName) {
        this.nextNextSolarTermName = nextNextSolarTermName;
    }

    public Integer getSolarTermProgress() {
        return solarTermProgress;
    }

    public void setSolarTermProgress(Integer solarTermProgress) {
        this.solarTermProgress = solarTermProgress;
    }

    public Integer getNextSolarTermDay() {
        return nextSolarTermDay;
    }

    public void setNextSolarTermDay(Integer nextSolarTermDay) {
        this.nextSolarTermDay = nextSolarTermDay;
    }
}
