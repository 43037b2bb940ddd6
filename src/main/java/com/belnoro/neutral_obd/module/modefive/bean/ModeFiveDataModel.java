package com.belnoro.neutral_obd.module.modefive.bean;

/**
 * One mode 05 oxygen sensor test result (a row of mode_five_data_model_table). name is the sensor
 * group, tidTitle the test; the three results are in units.
 */
public class ModeFiveDataModel {
    private int modeDataUid;
    private String modeFiveDataUid;
    private int isAllScan;
    private String createTime;
    public String name;
    private String tidTitle;
    private double minResult;
    private double valueResult;
    private double maxResult;
    private String units;
    private String write;
    private String isMaxMin;
    private String type;

    public ModeFiveDataModel(int modeDataUid, String modeFiveDataUid, int isAllScan, String createTime, String name, String tidTitle, double minResult, double valueResult, double maxResult, String units, String write, String isMaxMin, String type) {
        this.modeDataUid = modeDataUid;
        this.modeFiveDataUid = modeFiveDataUid;
        this.isAllScan = isAllScan;
        this.createTime = createTime;
        this.name = name;
        this.tidTitle = tidTitle;
        this.minResult = minResult;
        this.valueResult = valueResult;
        this.maxResult = maxResult;
        this.units = units;
        this.write = write;
        this.isMaxMin = isMaxMin;
        this.type = type;
    }

    public String getModeFiveDataUid() {
        return modeFiveDataUid;
    }

    public void setModeFiveDataUid(String modeFiveDataUid) {
        this.modeFiveDataUid = modeFiveDataUid;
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

    public String getName() {
        return name;
    }

    public String getTidTitle() {
        return tidTitle;
    }

    public double getMinResult() {
        return minResult;
    }

    public double getValueResult() {
        return valueResult;
    }

    public double getMaxResult() {
        return maxResult;
    }

    public String getUnits() {
        return units;
    }

    public String getWrite() {
        return write;
    }

    public String getIsMaxMin() {
        return isMaxMin;
    }

    public String getType() {
        return type;
    }
}
