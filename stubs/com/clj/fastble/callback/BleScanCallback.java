// Stand-in for FastBle's com.clj.fastble.callback.BleScanCallback (not served by any registry here).
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

/**
 * Reports a scan, on the main thread. A scan that started ends with onScanFinished at its
 * time-out; cancelScan ends it without a report.
 */
public abstract class BleScanCallback {

    /**
     * success is false when no scan could start: Bluetooth off, or a scan already running.
     */
    public abstract void onScanStarted(boolean success);

    /**
     * Each device the first time the scan sees it.
     */
    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
