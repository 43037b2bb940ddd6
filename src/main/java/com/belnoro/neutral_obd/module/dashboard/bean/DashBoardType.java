package com.belnoro.neutral_obd.module.dashboard.bean;

/**
 * A dashboard type: its type id, the number of its preview image (speed_0N) and its style number.
 */
public class DashBoardType {
    private String typeUid;
    private String typeImg;
    private String typeStyle;

    public DashBoardType(String typeUid, String typeImg, String typeStyle) {
        this.typeUid = typeUid;
        this.typeImg = typeImg;
        this.typeStyle = typeStyle;
    }
}
