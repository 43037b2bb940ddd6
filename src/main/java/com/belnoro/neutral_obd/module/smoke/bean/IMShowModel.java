package com.belnoro.neutral_obd.module.smoke.bean;

/**
 * One I/M readiness monitor as shown: its name and state, 0 not supported, 1 not complete,
 * 2 complete (the values SmokeTestModel stores as text).
 */
public class IMShowModel {
    private String name;
    private int state;

    public IMShowModel(String name, int state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }
}
