/*
 * Plain holder for one freeze-frame value, joined to its header row by freezeUid. The value, unit
 * and both names are text, so the value is stored already formatted and nothing here recalculates
 * it from raw response bytes. Every column except freezeDataUid has a setter, letting a row be
 * filled step by step before it is saved.
 */
package com.belnoro.neutral_obd.module.allscan.bean;

/**
 * One row of freeze_data_model_table: one freeze frame value. freezePid is the "02xx00" request,
 * freezePidCode the "01xx" code of the same PID.
 */
public class FreezeDataModel {
    /**
     * Row id, set only through the full constructor; it has no getter or setter.
     */
    private long freezeDataUid;
    private String freezeUid;
    private int isAllScan;
    private String createTime;
    private String freezePid;
    /**
     * Two name columns sit side by side, freezePidName and freezePidEnName, so a reader chooses
     * one per display language instead of translating.
     */
    private String freezePidName;
    private String freezePidEnName;
    private String freezePidValue;
    private String freezePidUnit;
    /**
     * Holds the same PID as freezePid in a second request form, so screens can match a frozen
     * value against live data by this code.
     */
    private String freezePidCode;

    public FreezeDataModel() {
    }

    /**
     * Arguments follow the field order; after the int come seven consecutive Strings, so a swapped
     * pair compiles silently and puts, say, the unit into the value column.
     */
    public FreezeDataModel(long freezeDataUid, String freezeUid, int isAllScan, String createTime, String freezePid, String freezePidName, String freezePidEnName, String freezePidValue, String freezePidUnit, String freezePidCode) {
        this.freezeDataUid = freezeDataUid;
        this.freezeUid = freezeUid;
        this.isAllScan = isAllScan;
        this.createTime = createTime;
        this.freezePid = freezePid;
        this.freezePidName = freezePidName;
        this.freezePidEnName = freezePidEnName;
        this.freezePidValue = freezePidValue;
        this.freezePidUnit = freezePidUnit;
        this.freezePidCode = freezePidCode;
    }

    public String getFreezeUid() {
        return freezeUid;
    }

    public void setFreezeUid(String freezeUid) {
        this.freezeUid = freezeUid;
    }

    public int getIsAllScan() {
        return isAllScan;
    }

    public void setIsAllScan(int isAllScan) {
        this.isAllScan = isAllScan;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFreezePid() {
        return freezePid;
    }

    public void setFreezePid(String freezePid) {
        this.freezePid = freezePid;
    }

    public String getFreezePidName() {
        return freezePidName;
    }

    public void setFreezePidName(String freezePidName) {
        this.freezePidName = freezePidName;
    }

    public String getFreezePidEnName() {
        return freezePidEnName;
    }

    public void setFreezePidEnName(String freezePidEnName) {
        this.freezePidEnName = freezePidEnName;
    }

    public String getFreezePidValue() {
        return freezePidValue;
    }

    public void setFreezePidValue(String freezePidValue) {
        this.freezePidValue = freezePidValue;
    }

    public String getFreezePidUnit() {
        return freezePidUnit;
    }

    public void setFreezePidUnit(String freezePidUnit) {
        this.freezePidUnit = freezePidUnit;
    }

    public String getFreezePidCode() {
        return freezePidCode;
    }

    public void setFreezePidCode(String freezePidCode) {
        this.freezePidCode = freezePidCode;
    }
}
