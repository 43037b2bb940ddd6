package com.belnoro.neutral_obd.module.datastream.bean;

/**
 * One data stream value (a mode 01 PID, or one sub-value of it). code is the mode 01 request,
 * e.g. "010C"; freezeCode the mode 02 request of the same PID, e.g. "020C00"; mark picks the
 * sub-value of a PID that holds several ("" or "A", "B", "AB", "CD", "C", "D"). value is the
 * decoded metric value as text, unit its metric unit, min and max the range as decimal text.
 * errorCount counts failed reads in a row on the live data screen. Rows of a saved group carry
 * its groupUid (data_stream_table); select marks a row chosen in the PID picker.
 */
public class DataStreamModel {
    private int id;
    private String groupUid;
    public String name;
    public String ename;
    public String ugname;
    public String min;
    public String max;
    public String code;
    public String unit;
    public String freezeCode;
    private String mark;
    private String value;
    private boolean select;
    public int errorCount;

    public DataStreamModel() {
    }

    public DataStreamModel(int id, String groupUid, String name, String ename, String ugname, String min, String max, String code, String unit) {
        this.id = id;
        this.groupUid = groupUid;
        this.name = name;
        this.ename = ename;
        this.ugname = ugname;
        this.min = min;
        this.max = max;
        this.code = code;
        this.unit = unit;
    }

    public String getGroupUid() {
        return groupUid;
    }

    public void setGroupUid(String groupUid) {
        this.groupUid = groupUid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public String getUgname() {
        return ugname;
    }

    public void setUgname(String ugname) {
        this.ugname = ugname;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getFreezeCode() {
        return freezeCode;
    }

    public void setFreezeCode(String freezeCode) {
        this.freezeCode = freezeCode;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
