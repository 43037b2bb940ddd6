/*
 * Holds one saved test record as plain fields, with every measurement kept as text rather than a
 * number; it is filled either by the full constructor or field by field through the setters.
 */
package com.belnoro.neutral_obd.module.performance.bean;

/**
 * One finished performance test, a row of test_record_table. testType is "1" acceleration, "2"
 * braking or "3" distance; startTime is the start in epoch milliseconds, as text.
 */
public class TestRecordModel {
    /**
     * id is set only by the full constructor and has no getter here.
     */
    private int id;
    private String testType;
    /**
     * Shown to the detail screen under the extra key haoShi.
     */
    private String timeConsuming;
    private String maxSpeed;
    /**
     * Passed to the detail screen under the key maxJiaSuDu.
     */
    private String maxAcceleration;
    private String maxRPM;
    /**
     * Must parse as a long for the record list to display it.
     */
    private String startTime;

    public TestRecordModel() {
    }

    /**
     * Six of the parameters are Strings, so swapping two of them still compiles; the order here is
     * the one callers must follow.
     */
    public TestRecordModel(int id, String testType, String timeConsuming, String maxSpeed, String maxAcceleration, String maxRPM, String startTime) {
        this.id = id;
        this.testType = testType;
        this.timeConsuming = timeConsuming;
        this.maxSpeed = maxSpeed;
        this.maxAcceleration = maxAcceleration;
        this.maxRPM = maxRPM;
        this.startTime = startTime;
    }

    public String getTestType() {
        return testType;
    }

    public void setTestType(String testType) {
        this.testType = testType;
    }

    public String getTimeConsuming() {
        return timeConsuming;
    }

    public void setTimeConsuming(String timeConsuming) {
        this.timeConsuming = timeConsuming;
    }

    public String getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(String maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public String getMaxAcceleration() {
        return maxAcceleration;
    }

    public void setMaxAcceleration(String maxAcceleration) {
        this.maxAcceleration = maxAcceleration;
    }

    public String getMaxRPM() {
        return maxRPM;
    }

    public void setMaxRPM(String maxRPM) {
        this.maxRPM = maxRPM;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
