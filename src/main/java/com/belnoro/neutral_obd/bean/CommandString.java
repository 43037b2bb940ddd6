/*
 * Holds three strings (zhiLingName, zhiLingValue, zhiLingUnit) and two ints (maxValue, funNmber),
 * each read and written through a plain getter and setter with no checks or defaults. Unset
 * strings read as null and unset ints as 0. It is Serializable and no field is transient, so all
 * five values travel when an instance is serialized.
 */
package com.belnoro.neutral_obd.bean;

import java.io.Serializable;

/*
* obd
* 指令信息
* */
public class CommandString implements Serializable {
    private String zhiLingName;
    private String zhiLingValue;
    private String zhiLingUnit;
    private int maxValue;

    public int getFunNmber() {
        return funNmber;
    }

    public void setFunNmber(int funNmber) {
        this.funNmber = funNmber;
    }

    private int funNmber;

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
}
