/*
 * Public-field record describing one gauge: a lookup key, a user-guide title, titles in six
 * languages, metric and imperial units, an integer range and a data mark. It has no logic beyond
 * the constructor.
 */
package com.belnoro.neutral_obd.module.dashboard.bean;

public class BiaoPanBean {

    public String key_name;//存储关键字

    public String en_name;// 存储英文标题
    public String cn_name;  // 存储中文标题
    public String gong_unit;// 存储公制 单位
    public String en_unit;// 存储英制 单位

    public String japanese_name;// 存储日文标题
    public String spanish_name;// 存储西班牙文标题
    public String french_name;// 存储法文标题
    public String german_name;// 存储德文标题
    public String russian_name;// 存储俄文标题

    public int minValue;//最小值
    public int maxValue;//最大值

    public  String ug_name; //userGuild设置标题

    public String mark;//仪表盘读取数据表识符

    /**
     * Arguments are positional, and their order differs from the field order: ug_name comes
     * second, and german_name comes before french_name, so callers must pass German before French.
     */
    public BiaoPanBean(String key_name, String ug_name, String cn_name,String en_name,String gong_unit,String en_unit,String japanese_name, String spanish_name,
                       String german_name, String french_name, String russian_name,int minValue,int maxValue,String mark) {
        this.key_name = key_name;
        this.ug_name = ug_name;
        this.cn_name = cn_name;
        this.en_name = en_name;
        this.gong_unit = gong_unit;
        this.en_unit = en_unit;
        this.japanese_name = japanese_name;
        this.spanish_name = spanish_name;
        this.german_name = german_name;
        this.french_name = french_name;
        this.russian_name = russian_name;
        this.mark = mark;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
}
