// Stand-in for FastBle's com.clj.fastble.BleManager (not served by any registry here), on Android's own Bluetooth LE API.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.util.Log;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Scans for Bluetooth LE devices, connects to them, and subscribes to and writes their
 * characteristics, through BluetoothLeScanner and BluetoothGatt. The work runs on the main thread,
 * and every callback comes there.
 */
public class BleManager {

    private static final String TAG = "BleManager";
    /**
     * The Client Characteristic Configuration descriptor, written to switch notifications on.
     */
    private static final UUID CCC_DESCRIPTOR = UUID
            .fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Bytes per written packet: the ATT payload at the default MTU.
     */
    private static final int PACKET_SIZE = 20;

    private static final BleManager INSTANCE = new BleManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private boolean log = false;
    private int reConnectCount = 0;
    private long reConnectInterval = 0;
    private int operateTimeout = 5000;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private Scan scan = null;
    /**
     * The devices connected or being connected, by MAC.
     */
    private final Map<String, Link> links = new HashMap<>();

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        context = app;
    }

    public BleManager enableLog(boolean enable) {
        log = enable;
        return this;
    }

    /**
     * A connect that fails is tried again up to count times, intervalMs apart, before
     * onConnectFail.
     */
    public BleManager setReConnectCount(int count, long intervalMs) {
        reConnectCount = count;
        reConnectInterval = intervalMs;
        return this;
    }

    /**
     * How long a notify or a written packet may wait for its answer before it fails.
     */
    public BleManager setOperateTimeout(int timeoutMs) {
        operateTimeout = timeoutMs;
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Scans with the rule set by initScanRule: only devices advertising one of its services, until
     * its time-out. Only one scan runs at a time.
     */
    public void scan(final BleScanCallback callback) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                BluetoothLeScanner scanner = isBlueEnable()
                        ? BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner() : null;
                if (scan != null || scanner == null) {
                    callback.onScanStarted(false);
                    return;
                }
                List<ScanFilter> filters = new ArrayList<>();
                if (scanRule.getServiceUuids() != null) {
                    for (UUID uuid : scanRule.getServiceUuids()) {
                        filters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(uuid)).build());
                    }
                }
                ScanSettings settings = new ScanSettings.Builder()
                        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                        .build();
                Scan newScan = new Scan(scanner, callback);
                try {
                    scanner.startScan(filters, settings, newScan);
                } catch (SecurityException e) {
                    log("scan not permitted: " + e.getMessage());
                    callback.onScanStarted(false);
                    return;
                }
                scan = newScan;
                mainHandler.postDelayed(newScan.timeOut, scanRule.getScanTimeOut());
                log("scan started");
                callback.onScanStarted(true);
            }
        });
    }

    /**
     * Stops the running scan. Its callback gets no onScanFinished.
     */
    public void cancelScan() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // A running scan stops here without calling onScanFinished. FastBle's cancelScan
                // ends a running scan by calling onScanFinished with the devices found so far.
                if (scan != null) {
                    stopScan(scan);
                }
            }
        });
    }

    /**
     * Connects with connectGatt and discovers the services; call it on the main thread. Returns
     * the BluetoothGatt of the first try.
     */
    public BluetoothGatt connect(BleDevice bleDevice, BleGattCallback callback) {
        // A null callback or a null device throws a NullPointerException here, and a connect with
        // Bluetooth off goes straight to connectGatt. FastBle's connect throws an
        // IllegalArgumentException for a null callback, and for Bluetooth off or a null device it
        // calls onConnectFail and returns null before trying to connect.
        Link old = links.remove(bleDevice.getMac());
        if (old != null) {
            mainHandler.removeCallbacks(old.timeOut);
            old.gatt.close();
        }
        Link link = new Link(bleDevice, callback);
        links.put(bleDevice.getMac(), link);
        callback.onStartConnect();
        link.open();
        return link.gatt;
    }

    /**
     * Switches on notifications of a characteristic of a connected device: each new value goes to
     * callback.onCharacteristicChanged.
     */
    public void notify(final BleDevice bleDevice, final String uuid_service,
                       final String uuid_notify, final BleNotifyCallback callback) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Link link = connectedLink(bleDevice);
                BluetoothGattCharacteristic characteristic = link == null ? null
                        : link.characteristic(uuid_service, uuid_notify);
                if (characteristic == null) {
                    callback.onNotifyFailure(new BleException("characteristic " + uuid_notify
                            + " not found on a connected device"));
                    return;
                }
                BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CCC_DESCRIPTOR);
                if (descriptor == null
                        || !link.gatt.setCharacteristicNotification(characteristic, true)) {
                    callback.onNotifyFailure(new BleException("characteristic " + uuid_notify
                            + " cannot notify"));
                    return;
                }
                link.notifyCallbacks.put(characteristic.getUuid(), callback);
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                if (!link.gatt.writeDescriptor(descriptor)) {
                    link.notifyCallbacks.remove(characteristic.getUuid());
                    callback.onNotifyFailure(new BleException("descriptor write not started"));
                    return;
                }
                link.pendingNotify = callback;
                link.startTimeOut();
            }
        });
    }

    /**
     * Writes data to a characteristic of a connected device, in packets of 20 bytes, each after
     * the one before is acknowledged.
     */
    public void write(final BleDevice bleDevice, final String uuid_service,
                      final String uuid_write, final byte[] data, final BleWriteCallback callback) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Link link = connectedLink(bleDevice);
                BluetoothGattCharacteristic characteristic = link == null ? null
                        : link.characteristic(uuid_service, uuid_write);
                if (characteristic == null) {
                    callback.onWriteFailure(new BleException("characteristic " + uuid_write
                            + " not found on a connected device"));
                    return;
                }
                // Null data throws a NullPointerException here, in Write's constructor when it
                // reads data.length. FastBle's write reports null data through onWriteFailure and
                // returns, and it does that check before looking for the connection.
                link.writePacket(new Write(characteristic, data, callback));
            }
        });
    }

    /**
     * Disconnects every connected device, each reported by onDisConnected with
     * isActiveDisConnected true, and gives up the connects still under way.
     */
    public void disconnectAllDevice() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                for (Link link : new ArrayList<>(links.values())) {
                    if (link.connected) {
                        link.activeDisconnect = true;
                        link.gatt.disconnect();
                    } else {
                        links.remove(link.device.getMac());
                        link.gatt.disconnect();
                        link.gatt.close();
                    }
                }
            }
        });
    }

    /**
     * Stops the scan and closes every connection, with no further callbacks.
     */
    public void destroy() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (scan != null) {
                    stopScan(scan);
                }
                for (Link link : links.values()) {
                    mainHandler.removeCallbacks(link.timeOut);
                    link.gatt.disconnect();
                    link.gatt.close();
                }
                links.clear();
            }
        });
    }

    private Link connectedLink(BleDevice bleDevice) {
        Link link = links.get(bleDevice.getMac());
        return link != null && link.connected ? link : null;
    }

    private void stopScan(Scan s) {
        mainHandler.removeCallbacks(s.timeOut);
        // stopScan throws while the adapter is off; the scan has ended with it then.
        if (isBlueEnable()) {
            s.scanner.stopScan(s);
        }
        scan = null;
    }

    private void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    private void log(String msg) {
        if (log) {
            Log.d(TAG, msg);
        }
    }

    /**
     * One scan: its callback and the devices seen so far, each once.
     */
    private class Scan extends ScanCallback {
        final BluetoothLeScanner scanner;
        final BleScanCallback callback;
        final Map<String, BleDevice> found = new LinkedHashMap<>();
        final Runnable timeOut = new Runnable() {
            @Override
            public void run() {
                finish();
            }
        };

        Scan(BluetoothLeScanner scanner, BleScanCallback callback) {
            this.scanner = scanner;
            this.callback = callback;
        }

        void finish() {
            stopScan(this);
            log("scan finished, " + found.size() + " devices");
            callback.onScanFinished(new ArrayList<>(found.values()));
        }

        @Override
        public void onScanResult(int callbackType, final ScanResult result) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    String mac = result.getDevice().getAddress();
                    if (scan != Scan.this || found.containsKey(mac)) {
                        return;
                    }
                    BleDevice device = new BleDevice(result.getDevice(), result.getRssi());
                    found.put(mac, device);
                    callback.onScanning(device);
                }
            });
        }

        @Override
        public void onScanFailed(final int errorCode) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    log("scan failed, error " + errorCode);
                    if (scan == Scan.this) {
                        finish();
                    }
                }
            });
        }
    }

    /**
     * A write under way: the packets and the one being written.
     */
    private static class Write {
        final BluetoothGattCharacteristic characteristic;
        final BleWriteCallback callback;
        final List<byte[]> packets = new ArrayList<>();
        int index = 0;

        Write(BluetoothGattCharacteristic characteristic, byte[] data, BleWriteCallback callback) {
            this.characteristic = characteristic;
            this.callback = callback;
            int i = 0;
            do {
                packets.add(Arrays.copyOfRange(data, i, Math.min(i + PACKET_SIZE, data.length)));
                i += PACKET_SIZE;
            } while (i < data.length);
        }
    }

    /**
     * The connection to one device. GATT callbacks arrive on a binder thread and are moved to the
     * main thread; those of a gatt this link no longer holds are dropped.
     */
    private class Link extends BluetoothGattCallback {
        final BleDevice device;
        final BleGattCallback callback;
        BluetoothGatt gatt;
        /**
         * Set once the services are discovered.
         */
        boolean connected = false;
        boolean activeDisconnect = false;
        int reConnects = 0;
        final Map<UUID, BleNotifyCallback> notifyCallbacks = new HashMap<>();
        /**
         * The notify waiting for its descriptor write, and the write waiting for its packet: GATT
         * runs one operation at a time, so at most one of them is set.
         */
        BleNotifyCallback pendingNotify = null;
        Write pendingWrite = null;
        final Runnable timeOut = new Runnable() {
            @Override
            public void run() {
                failPending("timed out after " + operateTimeout + " ms");
            }
        };
        final Runnable reopen = new Runnable() {
            @Override
            public void run() {
                if (isCurrent()) {
                    open();
                }
            }
        };

        Link(BleDevice device, BleGattCallback callback) {
            this.device = device;
            this.callback = callback;
        }

        void open() {
            if (Build.VERSION.SDK_INT >= 23) {
                gatt = device.getDevice().connectGatt(context, scanRule.isAutoConnect(), this,
                        BluetoothDevice.TRANSPORT_LE);
            } else {
                gatt = device.getDevice().connectGatt(context, scanRule.isAutoConnect(), this);
            }
        }

        boolean isCurrent() {
            return links.get(device.getMac()) == this;
        }

        BluetoothGattCharacteristic characteristic(String uuid_service, String uuid_characteristic) {
            BluetoothGattService service = gatt.getService(UUID.fromString(uuid_service));
            return service == null ? null
                    : service.getCharacteristic(UUID.fromString(uuid_characteristic));
        }

        void startTimeOut() {
            mainHandler.removeCallbacks(timeOut);
            if (operateTimeout > 0) {
                mainHandler.postDelayed(timeOut, operateTimeout);
            }
        }

        void writePacket(Write w) {
            w.characteristic.setValue(w.packets.get(w.index));
            if (!gatt.writeCharacteristic(w.characteristic)) {
                if (pendingWrite == w) {
                    pendingWrite = null;
                }
                w.callback.onWriteFailure(new BleException("write not started"));
                return;
            }
            pendingWrite = w;
            startTimeOut();
        }

        void failPending(String why) {
            mainHandler.removeCallbacks(timeOut);
            if (pendingNotify != null) {
                BleNotifyCallback notifyCallback = pendingNotify;
                pendingNotify = null;
                notifyCallbacks.values().remove(notifyCallback);
                notifyCallback.onNotifyFailure(new BleException("notify " + why));
            }
            if (pendingWrite != null) {
                Write w = pendingWrite;
                pendingWrite = null;
                w.callback.onWriteFailure(new BleException("write " + why));
            }
        }

        /**
         * The link is down: a drop when connected, else a failed connect that is tried again
         * while tries are left.
         */
        void down(int status) {
            gatt.close();
            failPending("ended by disconnect");
            if (connected) {
                links.remove(device.getMac());
                log("disconnected " + device.getMac() + ", status " + status);
                callback.onDisConnected(activeDisconnect, device, gatt, status);
            } else if (reConnects < reConnectCount) {
                reConnects++;
                log("connect failed, try " + reConnects + " of " + reConnectCount + " again");
                mainHandler.postDelayed(reopen, reConnectInterval);
            } else {
                links.remove(device.getMac());
                log("connect failed " + device.getMac() + ", status " + status);
                callback.onConnectFail(device, new BleException("connect failed, gatt status "
                        + status));
            }
        }

        @Override
        public void onConnectionStateChange(final BluetoothGatt g, final int status,
                                            final int newState) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    if (g != gatt || !isCurrent()) {
                        return;
                    }
                    if (newState == BluetoothProfile.STATE_CONNECTED
                            && status == BluetoothGatt.GATT_SUCCESS) {
                        if (!g.discoverServices()) {
                            g.disconnect();
                        }
                    } else if (newState == BluetoothProfile.STATE_DISCONNECTED
                            || status != BluetoothGatt.GATT_SUCCESS) {
                        down(status);
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(final BluetoothGatt g, final int status) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    if (g != gatt || !isCurrent()) {
                        return;
                    }
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        connected = true;
                        log("connected " + device.getMac());
                        callback.onConnectSuccess(device, g, status);
                    } else {
                        g.disconnect();
                    }
                }
            });
        }

        @Override
        public void onDescriptorWrite(final BluetoothGatt g, BluetoothGattDescriptor descriptor,
                                      final int status) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    if (g != gatt || pendingNotify == null) {
                        return;
                    }
                    mainHandler.removeCallbacks(timeOut);
                    BleNotifyCallback notifyCallback = pendingNotify;
                    pendingNotify = null;
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        notifyCallback.onNotifySuccess();
                    } else {
                        notifyCallbacks.values().remove(notifyCallback);
                        notifyCallback.onNotifyFailure(new BleException(
                                "descriptor write failed, gatt status " + status));
                    }
                }
            });
        }

        @Override
        public void onCharacteristicWrite(final BluetoothGatt g,
                                          BluetoothGattCharacteristic characteristic,
                                          final int status) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    if (g != gatt || pendingWrite == null) {
                        return;
                    }
                    mainHandler.removeCallbacks(timeOut);
                    Write w = pendingWrite;
                    pendingWrite = null;
                    if (status != BluetoothGatt.GATT_SUCCESS) {
                        w.callback.onWriteFailure(new BleException(
                                "write failed, gatt status " + status));
                        return;
                    }
                    w.callback.onWriteSuccess(w.index + 1, w.packets.size(), w.packets.get(w.index));
                    w.index++;
                    if (w.index < w.packets.size()) {
                        writePacket(w);
                    }
                }
            });
        }

        /**
         * Called up to API 32.
         */
        @Override
        public void onCharacteristicChanged(BluetoothGatt g,
                                            BluetoothGattCharacteristic characteristic) {
            changed(g, characteristic, characteristic.getValue());
        }

        /**
         * Called from API 33 on, in place of the one above.
         */
        @Override
        public void onCharacteristicChanged(BluetoothGatt g,
                                            BluetoothGattCharacteristic characteristic,
                                            byte[] value) {
            changed(g, characteristic, value);
        }

        private void changed(final BluetoothGatt g,
                             final BluetoothGattCharacteristic characteristic, byte[] value) {
            final byte[] data = value.clone();
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    BleNotifyCallback notifyCallback = notifyCallbacks.get(characteristic.getUuid());
                    if (g == gatt && notifyCallback != null) {
                        notifyCallback.onCharacteristicChanged(data);
                    }
                }
            });
        }
    }
}
