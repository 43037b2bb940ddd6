/*
 * Plain holder for one scan's vehicle information. The VIN, CID, CVN and ECU name have getters but
 * no setters, so they can be given only through the full constructor; only the uid, scan flag and
 * time can be changed afterwards.
 */
package com.belnoro.neutral_obd.module.allscan.bean;

/**
 * One row of mode_nine_model_table: the mode 09 vehicle information of one scan.
 */
public class ModeNineModel {
    /**
     * Row id, set only by the constructor and never read back here.
     */
    private long mode09Id;
    private String mode09Uid;
    private int isAllScan;
    private String createTime;
    private String mode09VIN;
    private String mode09CID;
    private String mode09CVN;
    private String mode09ECUName;

    /**
     * Leaves all four information fields null, and with no setters for them they stay null.
     */
    public ModeNineModel() {
    }

    /**
     * Parameter order follows the fields; the last four Strings are easy to swap without any
     * compile error.
     */
    public ModeNineModel(long mode09Id, String mode09Uid, int isAllScan, String createTime, String mode09VIN, String mode09CID, String mode09CVN, String mode09ECUName) {
        this.mode09Id = mode09Id;
        this.mode09Uid = mode09Uid;
        this.isAllScan = isAllScan;
        this.createTime = createTime;
        this.mode09VIN = mode09VIN;
        this.mode09CID = mode09CID;
        this.mode09CVN = mode09CVN;
        this.mode09ECUName = mode09ECUName;
    }

    public String getMode09Uid() {
        return mode09Uid;
    }

    public void setMode09Uid(String mode09Uid) {
        this.mode09Uid = mode09Uid;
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

    public String getMode09VIN() {
        return mode09VIN;
    }

    public String getMode09CID() {
        return mode09CID;
    }

    public String getMode09CVN() {
        return mode09CVN;
    }

    public String getMode09ECUName() {
        return mode09ECUName;
    }
}
