/*
 * Plain holder for one readiness snapshot: eleven monitors, each recorded twice, once in the one*
 * group and once in the four* group. The 22 status fields have getters but no setters, so they are
 * given only through the full constructor; only the uid, scan flag and time can change later.
 * Statuses are text, so tests need string equality, e.g. "2".equals(getOneCatalyst()) is true for
 * a completed catalyst monitor, while == on the strings may not be.
 */
package com.belnoro.neutral_obd.module.allscan.bean;

/**
 * One row of smoke_test_model_table: I/M readiness of each monitor, one* since the codes were
 * cleared (PID 01), four* for this drive cycle (PID 41). Each value is "0" not supported,
 * "1" not complete, "2" complete.
 */
public class SmokeTestModel {
    /**
     * Row id, set only by the constructor; there is no accessor.
     */
    private long monitoredId;
    private String monitoredUid;
    private int isAllScan;
    private String createTime;
    private String oneFuelSystem;
    private String oneMisFire;
    private String oneEGR;
    private String oneComponents;
    private String oneOxygenHeater;
    private String oneOxygen;
    private String oneAirSystem;
    private String oneEvaporativeSystem;
    private String oneHeatedCatalyst;
    private String oneCatalyst;
    private String oneAC;
    /**
     * This group begins with components, while the one* group has it fourth; the constructor
     * parameters follow this same uneven order.
     */
    private String fourComponents;
    private String fourFuelSystem;
    private String fourMisFire;
    private String fourEGR;
    private String fourOxygenHeater;
    private String fourOxygen;
    private String fourAirSystem;
    private String fourEvaporativeSystem;
    private String fourHeatedCatalyst;
    private String fourCatalyst;
    private String fourAC;

    /**
     * Leaves every status null, and since those fields have no setters such an object can only
     * carry uid, flag and time.
     */
    public SmokeTestModel() {
    }

    /**
     * Twenty-six arguments, twenty-two of them consecutive Strings; they must be passed in exactly
     * this order, and because the two groups are ordered differently, copying one group's order
     * for the other stores values under the wrong monitors with no error.
     */
    public SmokeTestModel(long monitoredId, String monitoredUid, int isAllScan, String createTime, String oneFuelSystem, String oneMisFire, String oneEGR, String oneComponents, String oneOxygenHeater, String oneOxygen, String oneAirSystem, String oneEvaporativeSystem, String oneHeatedCatalyst, String oneCatalyst, String oneAC, String fourComponents, String fourFuelSystem, String fourMisFire, String fourEGR, String fourOxygenHeater, String fourOxygen, String fourAirSystem, String fourEvaporativeSystem, String fourHeatedCatalyst, String fourCatalyst, String fourAC) {
        this.monitoredId = monitoredId;
        this.monitoredUid = monitoredUid;
        this.isAllScan = isAllScan;
        this.createTime = createTime;
        this.oneFuelSystem = oneFuelSystem;
        this.oneMisFire = oneMisFire;
        this.oneEGR = oneEGR;
        this.oneComponents = oneComponents;
        this.oneOxygenHeater = oneOxygenHeater;
        this.oneOxygen = oneOxygen;
        this.oneAirSystem = oneAirSystem;
        this.oneEvaporativeSystem = oneEvaporativeSystem;
        this.oneHeatedCatalyst = oneHeatedCatalyst;
        this.oneCatalyst = oneCatalyst;
        this.oneAC = oneAC;
        this.fourComponents = fourComponents;
        this.fourFuelSystem = fourFuelSystem;
        this.fourMisFire = fourMisFire;
        this.fourEGR = fourEGR;
        this.fourOxygenHeater = fourOxygenHeater;
        this.fourOxygen = fourOxygen;
        this.fourAirSystem = fourAirSystem;
        this.fourEvaporativeSystem = fourEvaporativeSystem;
        this.fourHeatedCatalyst = fourHeatedCatalyst;
        this.fourCatalyst = fourCatalyst;
        this.fourAC = fourAC;
    }

    public String getMonitoredUid() {
        return monitoredUid;
    }

    public void setMonitoredUid(String monitoredUid) {
        this.monitoredUid = monitoredUid;
    }

    public int getIsAllScan() {
        return isAllScan;
    }

    public void setIsAllScan(int isAllScan) {
        this.isAllScan = isAllScan;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Each getter returns the stored text unchanged; null means the value was never supplied
     * through the constructor.
     */
    public String getOneFuelSystem() {
        return oneFuelSystem;
    }

    public String getOneMisFire() {
        return oneMisFire;
    }

    public String getOneEGR() {
        return oneEGR;
    }

    public String getOneComponents() {
        return oneComponents;
    }

    public String getOneOxygenHeater() {
        return oneOxygenHeater;
    }

    public String getOneOxygen() {
        return oneOxygen;
    }

    public String getOneAirSystem() {
        return oneAirSystem;
    }

    public String getOneEvaporativeSystem() {
        return oneEvaporativeSystem;
    }

    public String getOneHeatedCatalyst() {
        return oneHeatedCatalyst;
    }

    public String getOneCatalyst() {
        return oneCatalyst;
    }

    public String getOneAC() {
        return oneAC;
    }

    public String getFourComponents() {
        return fourComponents;
    }

    public String getFourFuelSystem() {
        return fourFuelSystem;
    }

    public String getFourMisFire() {
        return fourMisFire;
    }

    public String getFourEGR() {
        return fourEGR;
    }

    public String getFourOxygenHeater() {
        return fourOxygenHeater;
    }

    public String getFourOxygen() {
        return fourOxygen;
    }

    public String getFourAirSystem() {
        return fourAirSystem;
    }

    public String getFourEvaporativeSystem() {
        return fourEvaporativeSystem;
    }

    public String getFourHeatedCatalyst() {
        return fourHeatedCatalyst;
    }

    public String getFourCatalyst() {
        return fourCatalyst;
    }

    public String getFourAC() {
        return fourAC;
    }
}
