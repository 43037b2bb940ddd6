/*
 * Holds one history entry as eight text fields with getters and setters, plus an int item type. A
 * bean is filled either through setters after the empty constructor or in one step through the
 * nine-argument constructor. Equality and hashing look only at the item type and
 * history_nian_yue_ri, so beans matching on those two count as the same in sets, maps and list
 * lookups even when every other field differs.
 */
package com.belnoro.neutral_obd.sqlite;

public class HistoryBean {
    /**
     * Package-private, so classes in this package can read and write these fields directly without
     * the setters.
     */
    String history_nian_yue_ri;
    String history_data_start;
    String history_over_time;
    String history_zong_li_cheng;
    String history_hao_shi;
    String history_avg_speed;
    String history_you_hao;
    String history_avg_you_hao;
    /**
     * Public and also reachable through getmItemType and setmItemType; it stays 0 after the empty
     * constructor.
     */
    public int mItemType;
    /**
     * Leaves all eight strings null and mItemType at 0.
     */
    public HistoryBean() {

    }


    public String getHistory_nian_yue_ri() {
        return history_nian_yue_ri;
    }

    public void setHistory_nian_yue_ri(String history_nian_yue_ri) {
        this.history_nian_yue_ri = history_nian_yue_ri;
    }

    public String getHistory_data_start() {
        return history_data_start;
    }

    public void setHistory_data_start(String history_data_start) {
        this.history_data_start = history_data_start;
    }

    public String getHistory_over_time() {
        return history_over_time;
    }

    public void setHistory_over_time(String history_over_time) {
        this.history_over_time = history_over_time;
    }

    public String getHistory_zong_li_cheng() {
        return history_zong_li_cheng;
    }

    public void setHistory_zong_li_cheng(String history_zong_li_cheng) {
        this.history_zong_li_cheng = history_zong_li_cheng;
    }

    public String getHistory_hao_shi() {
        return history_hao_shi;
    }

    public void setHistory_hao_shi(String history_hao_shi) {
        this.history_hao_shi = history_hao_shi;
    }

    public String getHistory_avg_speed() {
        return history_avg_speed;
    }

    public void setHistory_avg_speed(String history_avg_speed) {
        this.history_avg_speed = history_avg_speed;
    }

    public String getHistory_you_hao() {
        return history_you_hao;
    }

    public void setHistory_you_hao(String history_you_hao) {
        this.history_you_hao = history_you_hao;
    }

    public String getHistory_avg_you_hao() {
        return history_avg_you_hao;
    }

    public void setHistory_avg_you_hao(String history_avg_you_hao) {
        this.history_avg_you_hao = history_avg_you_hao;
    }

    public int getmItemType() {
        return mItemType;
    }


    public void setmItemType(int mItemType) {
        this.mItemType = mItemType;
    }

    /**
     * Arguments follow the field declaration order: the eight strings, then the item type last.
     */
    public HistoryBean(String history_nian_yue_ri, String history_data_start, String history_over_time, String history_zong_li_cheng, String history_hao_shi, String history_avg_speed, String history_you_hao, String history_avg_you_hao, int mItemType) {
        this.history_nian_yue_ri = history_nian_yue_ri;
        this.history_data_start = history_data_start;
        this.history_over_time = history_over_time;
        this.history_zong_li_cheng = history_zong_li_cheng;
        this.history_hao_shi = history_hao_shi;
        this.history_avg_speed = history_avg_speed;
        this.history_you_hao = history_you_hao;
        this.history_avg_you_hao = history_avg_you_hao;
        this.mItemType = mItemType;
    }

    /**
     * The getClass comparison means a subclass instance never equals a plain HistoryBean. A null
     * history_nian_yue_ri matches only another null, so two beans of type 1 with null dates are
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        HistoryBean historyBean = (HistoryBean) obj;
        if (this.mItemType != historyBean.mItemType){
            return false;
        }
        if (history_nian_yue_ri == null) {
            if (historyBean.getHistory_nian_yue_ri() != null) return false;
        } else if (!history_nian_yue_ri.equals(historyBean.getHistory_nian_yue_ri())) return false;
        return true;
    }

    /**
     * Uses the same two fields as equals, e.g. type 1 with a null date gives 31*1+0 = 31. Since
     * setters change both fields, a bean changed after being put into a HashSet or used as a
     * HashMap key may no longer be found.
     */
    @Override
    public int hashCode() {
        int result = mItemType;
        result = 31 * result + (history_nian_yue_ri == null ? 0 : history_nian_yue_ri.hashCode());
        return result;
    }
}
