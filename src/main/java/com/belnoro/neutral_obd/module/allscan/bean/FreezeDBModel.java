/*
 * Plain holder for a freeze-frame header row, linked to its value rows only by the shared
 * freezeUid string; it does no lookup itself. freezeDataCount is a stored number, not counted from
 * the value rows, so it is correct only if the writer sets it to match what it saved.
 */
package com.belnoro.neutral_obd.module.allscan.bean;

/**
 * One row of freeze_db_model_table: the trouble code that set the freeze frame, its description and
 * the number of PID rows stored under the same freezeUid.
 */
public class FreezeDBModel {
    /**
     * Row id, set only by the full constructor; there is no accessor for it.
     */
    private long freezeId;
    private String freezeUid;
    private int isAllScan;
    private String createTime;
    public String freezeCode;
    private String freezeCodeDescribe;
    private long freezeDataCount;

    public FreezeDBModel() {
    }

    /**
     * Parameter order matches the field order; freezeCode and freezeCodeDescribe are adjacent
     * Strings and easy to swap unnoticed.
     */
    public FreezeDBModel(long freezeId, String freezeUid, int isAllScan, String createTime, String freezeCode, String freezeCodeDescribe, long freezeDataCount) {
        this.freezeId = freezeId;
        this.freezeUid = freezeUid;
        this.isAllScan = isAllScan;
        this.createTime = createTime;
        this.freezeCode = freezeCode;
        this.freezeCodeDescribe = freezeCodeDescribe;
        this.freezeDataCount = freezeDataCount;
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

    public String getFreezeCode() {
        return freezeCode;
    }

    public void setFreezeCode(String freezeCode) {
        this.freezeCode = freezeCode;
    }

    public String getFreezeCodeDescribe() {
        return freezeCodeDescribe;
    }

    public void setFreezeCodeDescribe(String freezeCodeDescribe) {
        this.freezeCodeDescribe = freezeCodeDescribe;
    }

    public long getFreezeDataCount() {
        return freezeDataCount;
    }

    public void setFreezeDataCount(long freezeDataCount) {
        this.freezeDataCount = freezeDataCount;
    }
}
