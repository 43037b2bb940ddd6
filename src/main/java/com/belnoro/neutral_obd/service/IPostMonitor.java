/*
 * Names the Bluetooth operations that ObdGatewayServiceConnection forwards to the bound service;
 * these are queued while unbound, except isRunning and setListener.
 */
package com.belnoro.neutral_obd.service;

/**
 * The Bluetooth side of ObdGatewayService.LocalBinder, called through ObdGatewayServiceConnection.
 */
public interface IPostMonitor {

    void setListener(IPostListener callback);

    boolean isRunning();

    void addJobToQueue(ObdCommandJob job);

    void removeJobToQueue();

    void connectdevice();

    void clearJobToQueue();

    void clearresourse();

    void connectBlustop();

    void stopBleVoice();

    void stopsocker();
}
