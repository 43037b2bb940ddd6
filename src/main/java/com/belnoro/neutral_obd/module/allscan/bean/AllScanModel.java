/*
 * Holds one full scan record: an int uid, a creation time and, for each of six scan sections, two
 * int flags plus a string uid that links the section's stored rows.
 * AllScanTool.saveAllScanModelWith stores a section only when both its flags are 1, then stores
 * this record. scanIndexWith and scanResultWithIndexPath turn the first flag of each pair into a
 * row state, and mode05ScanBool also decides whether the detail list has a mode05 row. Fields are
 * public and read directly by AllScanTool, while the adapters use the getters.
 */
package com.belnoro.neutral_obd.module.allscan.bean;

import java.io.Serializable;

/**
 * Serializable, so a whole record can travel in a Bundle or Intent extra; every field is a
 * primitive or a String.
 */
public class AllScanModel implements Serializable {
    /**
     * 全数据流唯一id
     * <p>
     * every allScan unique identifier
     */
    public int allScanUid;


    /***
     * createTime
     */
    public String createTime;

    /***
     * DTC Uid
     */
    public String dtcUid;

    /***
     * DTC Bool
     */
    public int dtcBool;

    /***
     * 故障码 this scan have dtc
     */
    public int dtcScanBool;

    /**
     * FREEZE Uid
     */
    public String freezeUid;

    /**
     * 是否已冻结 Freeze frame data
     */
    public int freezeBool;

    /**
     * 是否已冻结                    Freeze frame data
     */
    public int freezeScanBool;

    /**
     * monitored Uid
     */
    public String monitoredUid;

    /**
     * 是否已监控测试 Monitored test
     */
    public int monitoredBool;

    /**
     * 是否已监控测试              Monitored test
     */
    public int monitoredScanBool;

    /**
     * mode05 Uid
     */
    public String mode05;

    /**
     * 是否已监测氧传感器数据 Monitored O2 sensor data
     */
    public int mode05Bool;

    /**
     * 是否已监测氧传感器数据             Monitored O2 sensor data
     */
    public int mode05ScanBool;

    /**
     * mode06 Uid
     */
    public String mode06;
    /**
     * 是否已监测控制单元测试 Monitored control unit test
     */
    public int mode06Bool;

    /**
     * 是否已监测控制单元测试          Monitored control unit test
     */
    public int mode06ScanBool;

    /**
     * mode09 Uid
     */
    public String mode09Uid;

    /**
     * 是否已获取车辆信息 get Vehicle Information
     */
    public int mode09Bool;

    /**
     * 是否已获取车辆信息              get Vehicle Information
     */
    public int mode09ScanBool;

    /**
     * Leaves every flag at 0 and every uid and createTime null, so each section maps to state 3
     * until its flag is set.
     */
    public AllScanModel() {
    }

    /**
     * Each section's parameters come as Bool, ScanBool, uid, unlike the field order where the uid
     * comes first; neighbouring int parameters share a type, so swapping them still compiles.
     */
    public AllScanModel(int allScanUid, String createTime, int dtcBool, int dtcScanBool, String dtcUid,
                        int freezeBool, int freezeScanBool, String freezeUid,
                        int monitoredBool, int monitoredScanBool, String monitoredUid,
                        int mode05Bool, int mode05ScanBool, String mode05,
                        int mode06Bool, int mode06ScanBool, String mode06,
                        int mode09Bool, int mode09ScanBool, String mode09Uid) {
        this.allScanUid = allScanUid;
        this.createTime = createTime;

        this.dtcBool = dtcBool;
        this.dtcScanBool = dtcScanBool;
        this.dtcUid = dtcUid;

        this.freezeBool = freezeBool;
        this.freezeScanBool = freezeScanBool;
        this.freezeUid = freezeUid;

        this.monitoredBool = monitoredBool;
        this.monitoredScanBool = monitoredScanBool;
        this.monitoredUid = monitoredUid;

        this.mode05Bool = mode05Bool;
        this.mode05ScanBool = mode05ScanBool;
        this.mode05 = mode05;

        this.mode06Bool = mode06Bool;
        this.mode06ScanBool = mode06ScanBool;
        this.mode06 = mode06;

        this.mode09Bool = mode09Bool;
        this.mode09ScanBool = mode09ScanBool;
        this.mode09Uid = mode09Uid;
    }


    public int getAllScanUid() {
        return allScanUid;
    }

    public void setAllScanUid(int allScanUid) {
        this.allScanUid = allScanUid;
    }

    /**
     * Must hold decimal epoch milliseconds for AllRecordListAdapter.timeToDate to parse it.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDtcUid() {
        return dtcUid;
    }

    public void setDtcUid(String dtcUid) {
        this.dtcUid = dtcUid;
    }

    /**
     * dtcBool alone decides the DTC row state; dtcScanBool only adds the second condition for
     * storing the DTC model.
     */
    public int getDtcBool() {
        return dtcBool;
    }

    public void setDtcBool(int dtcBool) {
        this.dtcBool = dtcBool;
    }

    public int getDtcScanBool() {
        return dtcScanBool;
    }

    public void setDtcScanBool(int dtcScanBool) {
        this.dtcScanBool = dtcScanBool;
    }

    public int getFreezeBool() {
        return freezeBool;
    }

    public void setFreezeBool(int freezeBool) {
        this.freezeBool = freezeBool;
    }

    public int getFreezeScanBool() {
        return freezeScanBool;
    }

    public void setFreezeScanBool(int freezeScanBool) {
        this.freezeScanBool = freezeScanBool;
    }

    /**
     * Together with monitoredScanBool this gates storing the smoke test model; monitoredUid is
     * only written to the log by AllScanTool.
     */
    public int getMonitoredBool() {
        return monitoredBool;
    }

    public void setMonitoredBool(int monitoredBool) {
        this.monitoredBool = monitoredBool;
    }

    public int getMonitoredScanBool() {
        return monitoredScanBool;
    }

    public void setMonitoredScanBool(int monitoredScanBool) {
        this.monitoredScanBool = monitoredScanBool;
    }

    public int getMode05Bool() {
        return mode05Bool;
    }

    public void setMode05Bool(int mode05Bool) {
        this.mode05Bool = mode05Bool;
    }

    /**
     * Besides gating storage, a value other than 1 makes scanResultWithIndexPath drop the mode05
     * row, so later rows move up one position.
     */
    public int getMode05ScanBool() {
        return mode05ScanBool;
    }

    public void setMode05ScanBool(int mode05ScanBool) {
        this.mode05ScanBool = mode05ScanBool;
    }

    public int getMode06Bool() {
        return mode06Bool;
    }

    public void setMode06Bool(int mode06Bool) {
        this.mode06Bool = mode06Bool;
    }

    public int getMode06ScanBool() {
        return mode06ScanBool;
    }

    public void setMode06ScanBool(int mode06ScanBool) {
        this.mode06ScanBool = mode06ScanBool;
    }

    public int getMode09Bool() {
        return mode09Bool;
    }

    public void setMode09Bool(int mode09Bool) {
        this.mode09Bool = mode09Bool;
    }

    public int getMode09ScanBool() {
        return mode09ScanBool;
    }

    public void setMode09ScanBool(int mode09ScanBool) {
        this.mode09ScanBool = mode09ScanBool;
    }

    public String getFreezeUid() {
        return freezeUid;
    }

    public void setFreezeUid(String freezeUid) {
        this.freezeUid = freezeUid;
    }

    public String getMonitoredUid() {
        return monitoredUid;
    }

    public void setMonitoredUid(String monitoredUid) {
        this.monitoredUid = monitoredUid;
    }

    /**
     * Copied into each stored ModeFiveModel's modeUid, which links those rows back to this record.
     */
    public String getMode05() {
        return mode05;
    }

    public void setMode05(String mode05) {
        this.mode05 = mode05;
    }

    /**
     * Copied into each stored ModeSixModel's modeUid in the same way.
     */
    public String getMode06() {
        return mode06;
    }

    public void setMode06(String mode06) {
        this.mode06 = mode06;
    }

    /**
     * AllScanTool does not copy this uid anywhere; the ModeNineModel is stored as passed in.
     */
    public String getMode09Uid() {
        return mode09Uid;
    }

    public void setMode09Uid(String mode09Uid) {
        this.mode09Uid = mode09Uid;
    }
}
