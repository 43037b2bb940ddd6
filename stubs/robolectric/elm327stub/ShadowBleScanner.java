// Stand-in for an ELM327 v1.5 OBD-II adapter: the phone's Bluetooth LE scanner (a Robolectric shadow) that sees it advertise.
package elm327stub;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.util.List;

/**
 * Robolectric's scanner shadow, which also reports the advertisement of the adapter that
 * {@link BleAdapterStandIn} put in range: posted to the main looper once the scan has started, as
 * Android reports a result, and only while the scan runs and when one of its filters matches (no
 * filter: every device). Registered in robolectric.properties.
 */
@Implements(BluetoothLeScanner.class)
public class ShadowBleScanner extends ShadowBluetoothLeScanner {

    @Implementation
    @Override
    protected void startScan(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback) {
        super.startScan(filters, settings, callback);
        ScanResult result = BleAdapterStandIn.advertisement();
        if (result == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean matches = filters == null || filters.isEmpty()
                    || filters.stream().anyMatch(f -> f.matches(result));
            if (matches && getScanCallbacks().contains(callback)) {
                callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }
        });
    }
}
