/*
 * Wraps one string that the constructor sets and the setter can replace later; nothing checks it,
 * so a null passed in is kept as given.
 */
package com.belnoro.neutral_obd.bean;

/*
* obd
* 设置指令
* */
public class CommandZhiLing {
    private String zhiLing_Value;

    public CommandZhiLing(String Value) {
        zhiLing_Value = Value;
    }

    public String getZhiLing_Value() {
        return zhiLing_Value;
    }

    public void setZhiLing_Value(String zhiLing_Value) {
        this.zhiLing_Value = zhiLing_Value;
    }
}
