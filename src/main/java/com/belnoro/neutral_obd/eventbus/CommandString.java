/*
 * Holds four String fields and three int fields as a mutable bean, each with a plain getter and
 * setter that does no checks or conversion.
 */
package com.belnoro.neutral_obd.eventbus;

import java.io.Serializable;

/**
 * Being Serializable, an instance can travel in an Intent extra or a Bundle. No serialVersionUID
 * is declared, so the JVM derives one from the class shape, and adding or changing fields alters
 * it.
 */
public class CommandString implements Serializable {
    private String zhiLingMark;
    private String zhiLingName;
    private String zhiLingValue;
    private String zhiLingUnit;
    /**
     * The int fields read as 0 and the strings as null until a setter runs, so a reader cannot
     * tell an unset int from a real 0.
     */
    private int maxValue;
    private int funNmber;
    private int boardType;

    public String getZhiLingMark() {
        return zhiLingMark;
    }

    public void setZhiLingMark(String zhiLingMark) {
        this.zhiLingMark = zhiLingMark;
    }

    public int getBoardType() {
        return boardType;
    }

    public void setBoardType(int boardType) {
        this.boardType = boardType;
    }

    public String getZhiLingName() {
        return zhiLingName;
    }

    public void setZhiLingName(String zhiLingName) {
        this.zhiLingName = zhiLingName;
    }

    public String getZhiLingValue() {
        return zhiLingValue;
    }

    public void setZhiLingValue(String zhiLingValue) {
        this.zhiLingValue = zhiLingValue;
    }

    public String getZhiLingUnit() {
        return zhiLingUnit;
    }

    public void setZhiLingUnit(String zhiLingUnit) {
        this.zhiLingUnit = zhiLingUnit;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public int getFunNmber() {
        return funNmber;
    }

    public void setFunNmber(int funNmber) {
        this.funNmber = funNmber;
    }
}
