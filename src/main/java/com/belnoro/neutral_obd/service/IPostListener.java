package com.belnoro.neutral_obd.service;

/**
 * What ObdGatewayService reports on the Bluetooth path: each answered command job, and the loss of
 * the link. Set through ObdGatewayServiceConnection.setServiceListener.
 */
public interface IPostListener {

    /**
     * A reply came in. The job's command holds the command last sent and, as its formatted result,
     * the reply.
     */
    void stateUpdate(ObdCommandJob job);

    /**
     * The Bluetooth link dropped.
     */
    void connectduan();
}
