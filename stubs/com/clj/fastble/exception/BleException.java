// Stand-in for FastBle's com.clj.fastble.exception.BleException (not served by any registry here).
package com.clj.fastble.exception;

/**
 * Why a Bluetooth LE connect, notify or write failed. Handed to the failure callbacks.
 */
public class BleException extends Exception {

    public BleException(String message) {
        super(message);
    }
}
