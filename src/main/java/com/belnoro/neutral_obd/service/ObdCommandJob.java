package com.belnoro.neutral_obd.service;

/**
 * A command handed to ObdGatewayService and, with its reply set, handed back to the listener.
 */
public class ObdCommandJob {

    private final MyCommand command;

    public ObdCommandJob(MyCommand command) {
        this.command = command;
    }

    public MyCommand getCommand() {
        return command;
    }
}
