package com.belnoro.neutral_obd.module.modefive.bean;

/**
 * One oxygen sensor present on the vehicle. sensor is its two hex digit id as used in mode 05
 * requests ("05" + TID + sensor), "01" to "08".
 */
public class OxSensorModel {
    private String sensor;

    public OxSensorModel(String sensor) {
        this.sensor = sensor;
    }

    public String getSensor() {
        return sensor;
    }
}
