// Stand-in for FastBle's com.clj.fastble.scan.BleScanRuleConfig (not served by any registry here).
package com.clj.fastble.scan;

import java.util.UUID;

/**
 * What a scan looks for and for how long, and whether a later connect waits for the device to
 * come in range (autoConnect of connectGatt).
 */
public class BleScanRuleConfig {

    private UUID[] serviceUuids = null;
    private long scanTimeOut = 10000;
    private boolean autoConnect = false;

    /**
     * Only devices that advertise one of these services are reported; null or empty reports all.
     */
    public UUID[] getServiceUuids() {
        return serviceUuids;
    }

    /**
     * The scan ends after this many milliseconds.
     */
    public long getScanTimeOut() {
        return scanTimeOut;
    }

    public boolean isAutoConnect() {
        return autoConnect;
    }

    public static class Builder {

        private final BleScanRuleConfig config = new BleScanRuleConfig();

        public Builder setServiceUuids(UUID[] uuids) {
            config.serviceUuids = uuids;
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            config.scanTimeOut = timeOut;
            return this;
        }

        public Builder setAutoConnect(boolean autoConnect) {
            config.autoConnect = autoConnect;
            return this;
        }

        public BleScanRuleConfig build() {
            return config;
        }
    }
}
