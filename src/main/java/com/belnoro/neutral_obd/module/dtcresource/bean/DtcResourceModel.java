package com.belnoro.neutral_obd.module.dtcresource.bean;

/**
 * One row of the trouble code description database (cy_obd_ii_dtc_*).
 */
public class DtcResourceModel {
    private long codeUid;
    private String code;
    private String originCode;
    private String title;
    private String brand;
    private String brandUid;

    public DtcResourceModel(long codeUid, String code, String originCode, String title, String brand, String brandUid) {
        this.codeUid = codeUid;
        this.code = code;
        this.originCode = originCode;
        this.title = title;
        this.brand = brand;
        this.brandUid = brandUid;
    }

    public String getTitle() {
        return title;
    }
}
