// Stand-in for FastBle's com.clj.fastble.callback.BleNotifyCallback (not served by any registry here).
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

/**
 * Reports notifications on one characteristic, on the main thread.
 */
public abstract class BleNotifyCallback {

    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    /**
     * The value of each notification.
     */
    public abstract void onCharacteristicChanged(byte[] data);
}
