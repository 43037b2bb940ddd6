package com.belnoro.neutral_obd.module.allscan.bean;

/**
 * One mode 06 test result (a row of mode_six_data_model_table). maxValue, minValue and
 * currentValue are decimal numbers as text; pass is 1 when the value is within its limits.
 * groupName (the monitor the test belongs to) is not stored; the group row carries it.
 */
public class ModeSixDataModel {
    private long mode56DataUid;
    private String mode56Uid;
    private int isAllScan;
    private String createTime;
    private String maxValue;
    private String minValue;
    private String currentValue;
    private String name;
    private String unit;
    private int pass;
    public String groupName;

    public ModeSixDataModel(long mode56DataUid, String mode56Uid, int isAllScan, String createTime, String maxValue, String minValue, String currentValue, String name, String unit, int pass) {
        this.mode56DataUid = mode56DataUid;
        this.mode56Uid = mode56Uid;
        this.isAllScan = isAllScan;
        this.createTime = createTime;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.currentValue = currentValue;
        this.name = name;
        this.unit = unit;
        this.pass = pass;
    }

    public String getMode56Uid() {
        return mode56Uid;
    }

    public void setMode56Uid(String mode56Uid) {
        this.mode56Uid = mode56Uid;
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

    public String getMaxValue() {
        return maxValue;
    }

    public String getMinValue() {
        return minValue;
    }

    public String getCurrentValue() {
        return currentValue;
    }

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }

    public int getPass() {
        return pass;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
