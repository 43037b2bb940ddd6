package com.belnoro.neutral_obd.module.modefive.bean;

import java.util.List;

/**
 * One group of mode 05 results, one oxygen sensor (a row of mode_five_model_table).
 */
public class ModeFiveModel {
    private int modeId;
    private String modeUid;
    private String modeFiveUid;
    private int isAllScan;
    private String createTime;
    private String modeFiveGroupName;
    private String modeFiveGroupCount;
    public List<ModeFiveDataModel> modeFiveDataModels;

    public ModeFiveModel() {
    }

    public ModeFiveModel(int modeId, String modeUid, String modeFiveUid, int isAllScan, String createTime, String modeFiveGroupName, String modeFiveGroupCount) {
        this.modeId = modeId;
        this.modeUid = modeUid;
        this.modeFiveUid = modeFiveUid;
        this.isAllScan = isAllScan;
        this.createTime = createTime;
        this.modeFiveGroupName = modeFiveGroupName;
        this.modeFiveGroupCount = modeFiveGroupCount;
    }

    public String getModeUid() {
        return modeUid;
    }

    public void setModeUid(String modeUid) {
        this.modeUid = modeUid;
    }

    public String getModeFiveUid() {
        return modeFiveUid;
    }

    public void setModeFiveUid(String modeFiveUid) {
        this.modeFiveUid = modeFiveUid;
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

    public String getModeFiveGroupName() {
        return modeFiveGroupName;
    }

    public void setModeFiveGroupName(String modeFiveGroupName) {
        this.modeFiveGroupName = modeFiveGroupName;
    }

    public String getModeFiveGroupCount() {
        return modeFiveGroupCount;
    }

    public void setModeFiveGroupCount(String modeFiveGroupCount) {
        this.modeFiveGroupCount = modeFiveGroupCount;
    }
}
