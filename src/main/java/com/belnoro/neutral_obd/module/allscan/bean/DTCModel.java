/*
 * Holds one saved trouble-code scan as plain fields with no logic. The full constructor fills
 * every column at once, as when a row is read back, while the no-argument constructor plus setters
 * let a caller build a record field by field before saving it. Nothing here validates or splits
 * the joined code strings, so whoever reads dtc03, dtc07 or dtc0A must split them on the separator
 * itself, and an empty scan is whatever string the writer chose to store.
 */
package com.belnoro.neutral_obd.module.allscan.bean;

/**
 * One row of dtc_model_table. dtc03, dtc07 and dtc0A hold the stored, pending and permanent codes
 * joined with "&obd&", e.g. "P0300&obd&P0171".
 */
public class DTCModel {
    /**
     * Row id, set only through the full constructor; there is no getter or setter, so a record
     * built with the empty constructor keeps 0.
     */
    private long dtcId;
    private String dtcUid;
    private int isAllScan;
    /**
     * The three code fields are public as well as having accessors, so code can read or write them
     * directly; both routes touch the same value.
     */
    public String dtc03;
    public String dtc07;
    public String dtc0A;
    private String createTime;
    private int engineLightOn;
    /**
     * Run time, mileage and clear-time values are kept as text, so any arithmetic or comparison on
     * them needs the caller to parse them first.
     */
    private String runTime;
    private String engineLightOnMile;
    private String dtcClearTime;
    private String dtcClearMile;
    private String engineStartTime;

    public DTCModel() {
    }

    /**
     * Arguments follow the field order exactly; most are Strings side by side, so swapping two
     * compiles fine but stores values under the wrong columns.
     */
    public DTCModel(long dtcId, String dtcUid, int isAllScan, String dtc03, String dtc07, String dtc0A, String createTime, int engineLightOn, String runTime, String engineLightOnMile, String dtcClearTime, String dtcClearMile, String engineStartTime) {
        this.dtcId = dtcId;
        this.dtcUid = dtcUid;
        this.isAllScan = isAllScan;
        this.dtc03 = dtc03;
        this.dtc07 = dtc07;
        this.dtc0A = dtc0A;
        this.createTime = createTime;
        this.engineLightOn = engineLightOn;
        this.runTime = runTime;
        this.engineLightOnMile = engineLightOnMile;
        this.dtcClearTime = dtcClearTime;
        this.dtcClearMile = dtcClearMile;
        this.engineStartTime = engineStartTime;
    }

    public String getDtcUid() {
        return dtcUid;
    }

    public void setDtcUid(String dtcUid) {
        this.dtcUid = dtcUid;
    }

    public int getIsAllScan() {
        return isAllScan;
    }

    public void setIsAllScan(int isAllScan) {
        this.isAllScan = isAllScan;
    }

    public String getDtc03() {
        return dtc03;
    }

    public void setDtc03(String dtc03) {
        this.dtc03 = dtc03;
    }

    public String getDtc07() {
        return dtc07;
    }

    public void setDtc07(String dtc07) {
        this.dtc07 = dtc07;
    }

    public String getDtc0A() {
        return dtc0A;
    }

    public void setDtc0A(String dtc0A) {
        this.dtc0A = dtc0A;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getEngineLightOn() {
        return engineLightOn;
    }

    public void setEngineLightOn(int engineLightOn) {
        this.engineLightOn = engineLightOn;
    }

    public String getRunTime() {
        return runTime;
    }

    public void setRunTime(String runTime) {
        this.runTime = runTime;
    }

    public String getEngineLightOnMile() {
        return engineLightOnMile;
    }

    public void setEngineLightOnMile(String engineLightOnMile) {
        this.engineLightOnMile = engineLightOnMile;
    }

    public String getDtcClearTime() {
        return dtcClearTime;
    }

    public void setDtcClearTime(String dtcClearTime) {
        this.dtcClearTime = dtcClearTime;
    }

    public String getDtcClearMile() {
        return dtcClearMile;
    }

    public void setDtcClearMile(String dtcClearMile) {
        this.dtcClearMile = dtcClearMile;
    }

    public String getEngineStartTime() {
        return engineStartTime;
    }

    public void setEngineStartTime(String engineStartTime) {
        this.engineStartTime = engineStartTime;
    }
}
