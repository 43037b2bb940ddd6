/*
 * Plain holder for a mode 06 group header. It carries two separate uid strings, modeUid and
 * mode56Uid, and nothing here ties them together. modeSixGroupCount is kept as text, so a caller
 * wanting a number must parse it, and it is whatever the writer stored rather than a count of the
 * result rows.
 */
package com.belnoro.neutral_obd.module.allscan.bean;

/**
 * One row of mode_six_model_table: a group of mode 06 results, whose rows in
 * mode_six_data_model_table share its mode56Uid.
 */
public class ModeSixModel {
    /**
     * Row id, set only by the full constructor; no accessor.
     */
    private long modeId;
    private String modeUid;
    private String mode56Uid;
    private int isAllScan;
    private String createTime;
    private String modeSixGroupName;
    private String modeSixGroupCount;

    public ModeSixModel() {
    }

    /**
     * Argument order matches the fields; modeUid and mode56Uid are adjacent Strings, and swapping
     * them breaks the link to the result rows without any error.
     */
    public ModeSixModel(long modeId, String modeUid, String mode56Uid, int isAllScan, String createTime, String modeSixGroupName, String modeSixGroupCount) {
        this.modeId = modeId;
        this.modeUid = modeUid;
        this.mode56Uid = mode56Uid;
        this.isAllScan = isAllScan;
        this.createTime = createTime;
        this.modeSixGroupName = modeSixGroupName;
        this.modeSixGroupCount = modeSixGroupCount;
    }

    public String getModeUid() {
        return modeUid;
    }

    public void setModeUid(String modeUid) {
        this.modeUid = modeUid;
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

    public String getModeSixGroupName() {
        return modeSixGroupName;
    }

    public void setModeSixGroupName(String modeSixGroupName) {
        this.modeSixGroupName = modeSixGroupName;
    }

    public String getModeSixGroupCount() {
        return modeSixGroupCount;
    }

    public void setModeSixGroupCount(String modeSixGroupCount) {
        this.modeSixGroupCount = modeSixGroupCount;
    }
}
