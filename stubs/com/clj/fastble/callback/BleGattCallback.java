// Stand-in for FastBle's com.clj.fastble.callback.BleGattCallback (not served by any registry here).
package com.clj.fastble.callback;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

/**
 * Reports a connection, on the main thread.
 */
public abstract class BleGattCallback {

    public abstract void onStartConnect();

    /**
     * The device could not be connected, after the reconnect tries set on BleManager.
     */
    public abstract void onConnectFail(BleDevice bleDevice, BleException exception);

    /**
     * Connected, with the services discovered: gatt.getServices() lists them.
     */
    public abstract void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status);

    /**
     * A connected device dropped. isActiveDisConnected is true when disconnectAllDevice asked for
     * it.
     */
    public abstract void onDisConnected(boolean isActiveDisConnected, BleDevice device,
                                        BluetoothGatt gatt, int status);
}
