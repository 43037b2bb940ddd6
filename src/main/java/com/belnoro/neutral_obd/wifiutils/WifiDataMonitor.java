package com.belnoro.neutral_obd.wifiutils;

/**
 * The Wi-Fi side of ObdGatewayService.LocalBinder, called through ObdGatewayServiceConnection.
 */
public interface WifiDataMonitor {

    void setWifiListener(WifiDataListener wifiDataListener);

    void addJobToWifiQueue(String wifi_code);

    void clearwifiJobQueue();

    void stopwifisocket();

    void connectwifidevice();

    void connectWifistop();

    void stopWifiVoice();
}
