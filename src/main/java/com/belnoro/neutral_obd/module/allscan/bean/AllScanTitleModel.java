package com.belnoro.neutral_obd.module.allscan.bean;

/**
 * A titled group of strings: a full-scan section and its commands, or a mode 09 information
 * group and its lines. imageInt is the drawable id of the group's icon (mode 09 groups only).
 */
public class AllScanTitleModel {
    private String title;
    private String[] command;
    private int imageInt;

    public AllScanTitleModel(String title, String[] command) {
        this.title = title;
        this.command = command;
    }

    public String getTitle() {
        return title;
    }

    public String[] getCommand() {
        return command;
    }

    public int getImageInt() {
        return imageInt;
    }

    public void setImageInt(int imageInt) {
        this.imageInt = imageInt;
    }
}
