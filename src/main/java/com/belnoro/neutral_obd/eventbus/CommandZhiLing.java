/*
 * Wraps a single string that is set by the constructor and can be replaced by the setter; unlike
 * CommandString, it is not Serializable.
 */
package com.belnoro.neutral_obd.eventbus;

public class CommandZhiLing {
    private String zhiLing_Value;

    public CommandZhiLing(String zhiLing_Value) {
        this.zhiLing_Value = zhiLing_Value;
    }

    public String getZhiLing_Value() {
        return zhiLing_Value;
    }

    public void setZhiLing_Value(String zhiLing_Value) {
        this.zhiLing_Value = zhiLing_Value;
    }
}
