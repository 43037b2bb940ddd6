package com.belnoro.neutral_obd.module.dashboard.bean;

/**
 * One dashboard style in the style picker: its title, its preview image (a drawable id) and its
 * type id "1".."5", plus whether it is the picked one.
 */
public class DashBoardTypeBean {
    private String name;
    private int typeImg;
    private String typeUid;
    private boolean select;

    public DashBoardTypeBean(String name, int typeImg, String typeUid) {
        this.name = name;
        this.typeImg = typeImg;
        this.typeUid = typeUid;
    }

    public String getName() {
        return name;
    }

    public int getTypeImg() {
        return typeImg;
    }

    public String getTypeUid() {
        return typeUid;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
