package com.belnoro.neutral_obd.service;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.util.UUID;

/**
 * Opens the classic Bluetooth link to an adapter: an RFCOMM socket on the serial port profile.
 */
public class BluetoothManager {

    private static final UUID MY_UUID = UUID
            .fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * Returns the connected socket. Blocks until the connection is made, and throws IOException
     * when it fails.
     */
    public static BluetoothSocket connect(BluetoothDevice dev) throws IOException {
        BluetoothSocket sock = dev.createRfcommSocketToServiceRecord(MY_UUID);
        try {
            sock.connect();
        } catch (IOException e) {
            try {
                sock.close();
            } catch (IOException ignored) {
            }
            throw e;
        }
        return sock;
    }
}
