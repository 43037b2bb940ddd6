// Stand-in for an ELM327 v1.5 OBD-II adapter: its Bluetooth LE side, shown to the app through Robolectric's Bluetooth shadows.
package elm327stub;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/**
 * An adapter in range of the phone, for tests and runs under Robolectric. {@link #install(CarData)}
 * puts it there: it advertises the service 0000fff0 under the name the car data gives
 * ({@link CarData#name()}; ConnectTool takes names that hold "OBD") at {@link #MAC}
 * (reported to each LE scan by {@link ShadowBleScanner}), takes GATT connections and offers in
 * that service fff1 (notify) and fff2 (write). The adapter has one {@link Elm327Engine} over the
 * car for all its connections, as the device has one chip: a command line written to fff2 (in
 * packets, ended by CR) is answered with the engine's reply as notifications of at most 20 bytes,
 * the last one holding the '>' prompt, each {@link #PACKET_MS} after the one before (the radio's
 * time), on fff1 of the connection that has them switched on when the packet goes out.
 *
 * <p>Every GATT callback reaches the app posted to the main looper, as Android posts them from
 * its Bluetooth thread; a closed BluetoothGatt gets none. Robolectric's BluetoothGatt shadow
 * calls the callback within the call (connectGatt, discoverServices, writeDescriptor,
 * writeCharacteristic, disconnect); this front takes its place as the gatt's callback, passes
 * each call on to the app's callback and answers the writes.
 */
public final class BleAdapterStandIn {

    public static final String MAC = "8C:DE:52:4A:13:F7";
    /** Signal strength of the advertisement: about 1 m by ConnectTool's reckoning. */
    static final int RSSI = -60;

    static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    static final UUID NOTIFY = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    static final UUID WRITE = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    static final UUID CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** Bytes per notification: the ATT payload at the default MTU. */
    private static final int PACKET_SIZE = 20;
    /** Radio time of one notification; replies that come at once would keep the main looper busy. */
    private static final long PACKET_MS = 10;

    private static BleAdapterStandIn installed;

    /** The adapter's chip, whichever connection writes to it. */
    private final Elm327Engine engine;
    /** The connection that switched notifications on last: the adapter's replies go out there. */
    private Link subscribed;
    private final ScanResult advertisement;
    private final Handler main = new Handler(Looper.getMainLooper());

    private BleAdapterStandIn(CarData car) {
        engine = new Elm327Engine(car);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC);
        ShadowBluetoothDevice shadow = Shadow.extract(device);
        shadow.setName(car.name());
        shadow.setType(BluetoothDevice.DEVICE_TYPE_LE);
        shadow.setGattConnectionInterceptor(Link::new);
        advertisement = new ScanResult(device, ScanRecord.parseFromBytes(advertisingData(car.name())), RSSI,
                SystemClock.elapsedRealtimeNanos());
    }

    /**
     * Puts an adapter plugged into this car in range, in place of one installed before. Call it
     * within the test (Robolectric resets the Bluetooth adapter and its devices between tests),
     * and {@link #uninstall()} after it.
     */
    public static void install(CarData car) {
        installed = new BleAdapterStandIn(car);
    }

    /** Takes the adapter out of range: later scans no longer see it. */
    public static void uninstall() {
        installed = null;
    }

    /** What a scan sees of the installed adapter, or null when none is. */
    static ScanResult advertisement() {
        return installed == null ? null : installed.advertisement;
    }

    /** Flags (LE general discoverable, no BR/EDR), the 16-bit service UUID FFF0, the full name. */
    private static byte[] advertisingData(String carName) {
        byte[] name = carName.getBytes(StandardCharsets.US_ASCII);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{2, 0x01, 0x06});
        out.writeBytes(new byte[]{3, 0x03, (byte) 0xF0, (byte) 0xFF});
        out.write(name.length + 1);
        out.write(0x09);
        out.writeBytes(name);
        return out.toByteArray();
    }

    /** The chip's reply goes out in packets, over whichever connection is subscribed by then. */
    private void send(String reply) {
        byte[] bytes = reply.getBytes(StandardCharsets.ISO_8859_1);
        for (int i = 0; i < bytes.length; i += PACKET_SIZE) {
            byte[] packet = Arrays.copyOfRange(bytes, i, Math.min(i + PACKET_SIZE, bytes.length));
            main.postDelayed(() -> {
                Link to = subscribed;
                if (to != null && to.notifying && !to.shadow.isClosed()) {
                    to.app.onCharacteristicChanged(to.gatt, to.notify, packet);
                }
            }, (i / PACKET_SIZE + 1) * PACKET_MS);
        }
    }

    /** One GATT connection: the app's callback behind it, and the adapter's side of it. */
    private final class Link extends BluetoothGattCallback {
        final BluetoothGatt gatt;
        final ShadowBluetoothGatt shadow;
        final BluetoothGattCallback app;
        final BluetoothGattCharacteristic notify;
        /** The command line received so far. */
        final StringBuilder line = new StringBuilder();
        /** Set once the app has written ENABLE to fff1's CCC descriptor. */
        boolean notifying = false;

        Link(BluetoothGatt gatt) {
            this.gatt = gatt;
            shadow = Shadow.extract(gatt);
            app = shadow.getGattCallback();
            shadow.setGattCallback(this);
            BluetoothGattService service = new BluetoothGattService(SERVICE,
                    BluetoothGattService.SERVICE_TYPE_PRIMARY);
            notify = new BluetoothGattCharacteristic(NOTIFY,
                    BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                    BluetoothGattCharacteristic.PERMISSION_READ);
            notify.addDescriptor(new BluetoothGattDescriptor(CCC,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(notify);
            service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                    BluetoothGattCharacteristic.PROPERTY_WRITE
                            | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                    BluetoothGattCharacteristic.PERMISSION_WRITE));
            shadow.addDiscoverableService(service);
            shadow.allowCharacteristicNotification(notify);
            // the link comes up once connectGatt has returned
            main.post(() -> {
                if (!shadow.isClosed()) {
                    shadow.notifyConnection(MAC);
                }
            });
        }

        private void deliver(Runnable call) {
            main.post(() -> {
                if (!shadow.isClosed()) {
                    call.run();
                }
            });
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            deliver(() -> app.onConnectionStateChange(g, status, newState));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            deliver(() -> app.onServicesDiscovered(g, status));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            if (descriptor.getCharacteristic() == notify && descriptor.getUuid().equals(CCC)) {
                notifying = Arrays.equals(descriptor.getValue(),
                        BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                if (notifying) {
                    subscribed = this;
                }
            }
            deliver(() -> app.onDescriptorWrite(g, descriptor, status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic,
                                          int status) {
            byte[] value = characteristic.getValue().clone();
            deliver(() -> app.onCharacteristicWrite(g, characteristic, status));
            if (characteristic.getUuid().equals(WRITE)) {
                receive(value);
            }
        }

        /** Takes written bytes in; each CR ends a command line, which the engine answers. */
        private void receive(byte[] bytes) {
            for (byte b : bytes) {
                if (b == '\r') {
                    send(engine.handle(line.toString()));
                    line.setLength(0);
                } else if (b != '\n') {
                    line.append((char) (b & 0xFF));
                }
            }
        }
    }
}
