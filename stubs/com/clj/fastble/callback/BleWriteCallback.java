// Stand-in for FastBle's com.clj.fastble.callback.BleWriteCallback (not served by any registry here).
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

/**
 * Reports a write, on the main thread. Data longer than one packet (20 bytes) goes out in packets,
 * one after the other.
 */
public abstract class BleWriteCallback {

    /**
     * Packet current (counted from 1) of total was written; justWrite holds its bytes.
     */
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    /**
     * A packet could not be written; the packets after it are not sent.
     */
    public abstract void onWriteFailure(BleException exception);
}
