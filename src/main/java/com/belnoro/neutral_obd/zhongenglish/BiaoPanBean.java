/*
 * Holds ten public strings, namely key_name, seven name fields and two unit fields, all assigned
 * positionally by the single constructor.
 */
package com.belnoro.neutral_obd.zhongenglish;

public class BiaoPanBean {

    public String key_name;
    public String cn_name;
    public String en_name;
    public String gong_unit;
    public String en_unit;
    public String japanese_name;
    public String spanish_name;
    public String german_name;
    public String french_name;
    public String russian_name;

    /**
     * Each argument is stored unchanged in the same-named field, with no null or empty check, so a
     * swapped pair of arguments silently lands in the wrong fields.
     */
    public BiaoPanBean(String key_name, String cn_name, String en_name, String gong_unit, String en_unit, String japanese_name, String spanish_name, String german_name, String french_name, String russian_name) {
        this.key_name = key_name;
        this.cn_name = cn_name;
        this.en_name = en_name;
        this.gong_unit = gong_unit;
        this.en_unit = en_unit;
        this.japanese_name = japanese_name;
        this.spanish_name = spanish_name;
        this.german_name = german_name;
        this.french_name = french_name;
        this.russian_name = russian_name;
    }
}
