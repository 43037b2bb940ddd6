/*
 * Connects the app over Bluetooth LE to an adapter made from stubs/elm327stub/car.txt and checks
 * what the home screen shows. The tests cover live rpm, voltage and speed after connecting on
 * start, a single service binding after repeated resumes, reconnecting when Bluetooth is turned
 * off and on, and picking the adapter from the connect list while location is off. setUp prepares
 * AppHost and puts the adapter in range. tearDown destroys the BLE manager, removes the adapter,
 * shuts the app down and resets statics. FreshProcessApp also resets them before
 * MyApplication.onCreate, so each test starts from the initial flag values.
 */
package com.belnoro.neutral_obd.module.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.AppHost;
import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.tool.ConnectTool;
import com.clj.fastble.BleManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import elm327stub.BleAdapterStandIn;
import elm327stub.CarData;

@RunWith(RobolectricTestRunner.class)
@Config(application = BleConnectTest.FreshProcessApp.class)
public class BleConnectTest {
    /**
     * Kept from setUp so that bluetooth(home, true) can put the same car's adapter back in range
     * after it was uninstalled.
     */
    private CarData car;

    @Before
    public void setUp() throws Exception {
        AppHost.prepare();
        // bleAdapterInRange returns the CarData built from the file's text.
        car = AppHost.bleAdapterInRange(new String(Files.readAllBytes(Paths.get("stubs/elm327stub/car.txt")), "UTF-8"));
    }

    /**
     * The app in a new process: the sandbox keeps static fields from test to test, so the app's
     * flags go back to their initial values before MyApplication.onCreate (and after the test).
     */
    public static class FreshProcessApp extends MyApplication {
        @Override
        public void onCreate() {
            // Must run before super.onCreate, because the app starts with whatever the statics
            // hold at that point.
            freshStatics();
            super.onCreate();
        }
    }

    /**
     * Wraps the reflective copy's checked exceptions as IllegalStateException, so it can be called
     * from onCreate and tearDown, which declare none.
     */
    private static void freshStatics() {
        try {
            freshStatics(MyApplication.class);
            freshStatics(ConnectTool.class);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sets the class's static fields to what its initialisers give, read from a second copy of it;
     * a Context stays for the app's threads still running.
     */
    private static void freshStatics(Class<?> cls) throws Exception {
        // The class file is read as a resource by its binary name, e.g.
        // com.belnoro.neutral_obd.tool.ConnectTool becomes
        // com/belnoro/neutral_obd/tool/ConnectTool.class.
        byte[] code = cls.getClassLoader().getResourceAsStream(cls.getName().replace('.', '/') + ".class").readAllBytes();
        // The child loader defines the class itself instead of asking its parent, so the copy has
        // statics separate from the real class.
        Class<?> copy = new ClassLoader(cls.getClassLoader()) {
            Class<?> define() {
                return defineClass(cls.getName(), code, 0, code.length);
            }
        }.define();
        for (Field f : copy.getDeclaredFields()) {
            // Context-typed fields are skipped, so, for example, a static application Context
            // keeps pointing at the live app instead of taking the copy's initial value.
            if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())
                    && !Context.class.isAssignableFrom(f.getType())) {
                f.setAccessible(true);
                Field target = cls.getDeclaredField(f.getName());
                target.setAccessible(true);
                // The value is copied by reference from the copy's static onto the real class.
                target.set(null, f.get(null));
            }
        }
    }

    @After
    public void tearDown() {
        BleManager.getInstance().destroy();
        BleAdapterStandIn.uninstall();
        AppHost.shutdown();
        // Statics are reset last, after the app has been shut down, so nothing set during shutdown
        // carries over to the next test.
        freshStatics();
    }

    @Test
    public void connectsOnStartAndShowsLiveValues() throws Exception {
        Activity home = AppHost.launch();
        TextView rpm = home.findViewById(R.id.home_head_lqy_value);
        TextView volt = home.findViewById(R.id.home_head_dianya_value);
        // Digits in the rpm field mean the app connected on its own at launch; if not, the
        // assertion message lists the screen's texts.
        assertTrue(AppHost.texts(home).toString(), AppHost.waitFor(() -> rpm.getText().toString().matches("\\d+"), 30000));
        assertTrue(AppHost.texts(home).toString(), AppHost.texts(home).contains("Connected:OBDII"));
        assertEquals("12.6", volt.getText().toString());
        String first = rpm.getText().toString();
        TextView speed = home.findViewById(R.id.home_head_speed_view_value);
        TextView top = home.findViewById(R.id.home_head_speed_value);
        // rpm must differ from its first reading, and both speed fields must show a whole number
        // with no leading zero: 42 matches, but 0 and 07 do not.
        assertTrue("RPM and speed follow the car", AppHost.waitFor(() -> !rpm.getText().toString().equals(first)
                && speed.getText().toString().matches("[1-9]\\d*") && top.getText().toString().matches("[1-9]\\d*"), 15000));
        // Live data polls from its own replies: each command waits for the last one's answer
        AppHost.waitFor(() -> false, 1100); // the home screen ignores taps within a second
        // This tap opens the screen that must show the live 90°C value within 20 seconds.
        home.findViewById(R.id.home_clear_dtc_view).performClick();
        Activity live = AppHost.showNext(home);
        assertTrue(AppHost.texts(live).toString(), AppHost.waitFor(() -> AppHost.texts(live).contains("90°C"), 20000));
    }

    @Test
    public void homeScreenResumedWhileConnectedKeepsOneServiceBinding() throws Exception {
        Activity home = AppHost.launch();
        TextView rpm = home.findViewById(R.id.home_head_lqy_value);
        assertTrue(AppHost.texts(home).toString(), AppHost.waitFor(() -> rpm.getText().toString().matches("\\d+"), 30000));
        // After the resumes, a single bound connection means resuming did not bind again, and rpm
        // still changing shows that polling goes on.
        AppHost.resumeThreeTimesOnceConnected(home);
        assertEquals(1, AppHost.boundConnections());
        String first = rpm.getText().toString();
        assertTrue("RPM follows the car", AppHost.waitFor(() -> !rpm.getText().toString().equals(first), 15000));
    }

    @Test
    public void connectsAgainWhenBluetoothIsTurnedOffAndOn() throws Exception {
        // Bluetooth starts disabled, so the app shows the ble_is_off toast instead of connecting.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        Activity home = AppHost.launch();
        TextView rpm = home.findViewById(R.id.home_head_lqy_value);
        assertTrue(AppHost.waitFor(() -> ShadowToast.showedToast(home.getString(R.string.ble_is_off)), 5000));
        // Bluetooth goes on, off, then on again: rpm must show digits, then drop to --, then show
        // digits again.
        bluetooth(home, true);
        assertTrue(AppHost.texts(home).toString(), AppHost.waitFor(() -> rpm.getText().toString().matches("\\d+"), 30000));
        bluetooth(home, false);
        assertTrue(AppHost.texts(home).toString(), AppHost.waitFor(() -> rpm.getText().toString().equals("--"), 10000));
        bluetooth(home, true);
        assertTrue(AppHost.texts(home).toString(), AppHost.waitFor(() -> rpm.getText().toString().matches("\\d+"), 30000));
    }

    /**
     * The user turns Bluetooth on, or off (the link drops, the adapter is out of reach, and the
     * radio takes a second to go off); the system tells the app.
     */
    private void bluetooth(Activity home, boolean on) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on);
        if (on) {
            // Turning Bluetooth on puts the same car's adapter back in range.
            BleAdapterStandIn.install(car);
        } else {
            BleAdapterStandIn.uninstall();
            // Every BLE link is dropped as well, and idleFor moves the main looper's clock on by
            // one second so that work scheduled within it runs before the broadcast.
            BleManager.getInstance().disconnectAllDevice();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // The app learns of the change from this ACTION_STATE_CHANGED broadcast, sent with
        // STATE_ON or STATE_OFF to match.
        home.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, on ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF));
        AppHost.idle();
    }

    @Test
    public void picksTheAdapterFromTheList() throws Exception {
        // location off: the app does not connect on its own and the list's scan has the radio
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Activity home = AppHost.launch();
        // Tapping the name/VIN header opens the connect screen.
        home.findViewById(R.id.home_head_name_vin).performClick();
        Activity connect = AppHost.open(AppHost.next(home));
        RecyclerView list = connect.findViewById(R.id.connect_blue_list);
        // The list fills from the scan over time; its first row must show the adapter's name OBDII
        // and BleAdapterStandIn.MAC.
        assertTrue(AppHost.waitFor(() -> list.getChildCount() > 0, 10000));
        View row = list.getChildAt(0);
        assertEquals("OBDII", ((TextView) row.findViewById(R.id.connect_blue_title)).getText().toString());
        assertEquals(BleAdapterStandIn.MAC, ((TextView) row.findViewById(R.id.connect_blue_uuid)).getText().toString());
        row.performClick();
        AppHost.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.waitFor(() -> shadowOf(connect).getNextStartedActivity() != null, 5000));
        connect.finish();
        // the user turns location on, as the app asks
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The app is told about the change through a change notification on the location-providers
        // setting, after which it connects on its own.
        home.getContentResolver().notifyChange(Settings.Secure.getUriFor(Settings.Secure.LOCATION_PROVIDERS_ALLOWED), null);
        TextView rpm = home.findViewById(R.id.home_head_lqy_value);
        assertTrue(AppHost.texts(home).toString(), AppHost.waitFor(() -> rpm.getText().toString().matches("\\d+"), 30000));
        assertTrue(AppHost.texts(home).toString(), AppHost.texts(home).contains("Connected:OBDII"));
    }

    @Test
    public void refreshAfterSwitchingToWifiAndBackScansTheBluetoothListAgain() throws Exception {
        // location off: the app does not connect on its own and the list's scan has the radio
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        BleAdapterStandIn.uninstall(); // the adapter is not plugged in yet
        Activity home = AppHost.launch();
        home.findViewById(R.id.home_head_name_vin).performClick();
        Activity connect = AppHost.open(AppHost.next(home));
        RecyclerView list = connect.findViewById(R.id.connect_blue_list);
        // Switching to Wi-Fi and back to Bluetooth, each confirmed in a dialog, leaves the list
        // empty because no adapter is in range yet.
        connect.findViewById(R.id.connect_wifi_cell).performClick();
        AppHost.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        connect.findViewById(R.id.connect_blue_cell).performClick();
        AppHost.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        assertEquals(0, list.getChildCount());
        // the user plugs the adapter in and taps refresh
        BleAdapterStandIn.install(car);
        // Refresh has to start a new scan after the switch, so the adapter installed just now
        // appears in the list.
        connect.findViewById(R.id.imageView_ble_refresh).performClick();
        assertTrue(AppHost.waitFor(() -> list.getChildCount() > 0, 10000));
        assertEquals("OBDII", ((TextView) list.getChildAt(0).findViewById(R.id.connect_blue_title)).getText().toString());
    }
}
