/*
 * Carries four strings: up_Name_key, up_biao_name_fen, up_Press and up_Value. They pass through
 * plain getters and setters with no checks, defaults or conversion, so any field never set reads
 * as null. Callers must parse up_Value or up_Press themselves if they need numbers.
 */
package com.belnoro.neutral_obd.bean;

/*
* obd
* 更新数据
* */
public class UpDataBean {
    private String up_Name_key;
    private String up_biao_name_fen;
    private String up_Press;
    private String up_Value;

    public String getUp_biao_name_fen() {
        return up_biao_name_fen;
    }

    public void setUp_biao_name_fen(String up_biao_name_fen) {
        this.up_biao_name_fen = up_biao_name_fen;
    }

    public String getUp_Value() {
        return up_Value;
    }

    public void setUp_Value(String up_Value) {
        this.up_Value = up_Value;
    }

    public String getUp_Name_key() {
        return up_Name_key;
    }

    public void setUp_Name_key(String up_Name_key) {
        this.up_Name_key = up_Name_key;
    }

    public String getUp_Press() {
        return up_Press;
    }

    public void setUp_Press(String up_Press) {
        this.up_Press = up_Press;
    }
}
