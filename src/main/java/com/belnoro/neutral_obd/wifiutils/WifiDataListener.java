package com.belnoro.neutral_obd.wifiutils;

/**
 * What ObdGatewayService reports on the Wi-Fi path: each reply read from the socket, and the loss
 * of the link. Set through ObdGatewayServiceConnection.setWifiServiceListener.
 */
public interface WifiDataListener {

    /**
     * A reply came in, read up to the '>' prompt without spaces, or "NODATA" after a read error.
     */
    void bluStateUpdate(String data);

    /**
     * The Wi-Fi socket was lost.
     */
    void wificonnectstate();
}
