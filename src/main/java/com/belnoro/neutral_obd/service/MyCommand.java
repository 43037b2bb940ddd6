package com.belnoro.neutral_obd.service;

/**
 * One command for the adapter and, once answered, its reply. The name is the command text itself,
 * so a reply can be told apart by the command it answers.
 */
public class MyCommand {

    private final String command;
    private String value;

    public MyCommand(String command) {
        this.command = command;
    }

    /**
     * The text sent to the adapter, without the closing carriage return.
     */
    public String getCommand() {
        return command;
    }

    public String getName() {
        return command;
    }

    /**
     * The reply, or null before one is set.
     */
    public String getFormattedResult() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
