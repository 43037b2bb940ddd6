package com.belnoro.neutral_obd.module.dtc.bean;

/**
 * The MIL state and counters MilActivity shows: lamp on (1) or off, and the PID 4D, 21, 4E, 31 and
 * 1F values as text, or "--".
 */
public class MilModel {
    private int engineLightOn;
    private String runTime;
    private String engineLightOnMile;
    private String dtcClearTime;
    private String dtcClearMile;
    private String engineStartTime;

    public MilModel() {
    }

    public int getEngineLightOn() {
        return engineLightOn;
    }

    public void setEngineLightOn(int engineLightOn) {
        this.engineLightOn = engineLightOn;
    }

    public String getRunTime() {
        return runTime;
    }

    public void setRunTime(String runTime) {
        this.runTime = runTime;
    }

    public String getEngineLightOnMile() {
        return engineLightOnMile;
    }

    public void setEngineLightOnMile(String engineLightOnMile) {
        this.engineLightOnMile = engineLightOnMile;
    }

    public String getDtcClearTime() {
        return dtcClearTime;
    }

    public void setDtcClearTime(String dtcClearTime) {
        this.dtcClearTime = dtcClearTime;
    }

    public String getDtcClearMile() {
        return dtcClearMile;
    }

    public void setDtcClearMile(String dtcClearMile) {
        this.dtcClearMile = dtcClearMile;
    }

    public String getEngineStartTime() {
        return engineStartTime;
    }

    public void setEngineStartTime(String engineStartTime) {
        this.engineStartTime = engineStartTime;
    }
}
