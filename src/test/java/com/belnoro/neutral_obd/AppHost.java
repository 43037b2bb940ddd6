package com.belnoro.neutral_obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Instrumentation;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belnoro.neutral_obd.service.ObdGatewayService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import elm327stub.BleAdapterStandIn;
import elm327stub.CarData;
import elm327stub.ElmTcpServer;

/**
 * Plays Android's part around the app under Robolectric: Wi-Fi up, a camera with a flash, the
 * system that creates ObdGatewayService when a screen binds or starts it, and the OBD-II adapter
 * (the stand-in in stubs/) on a free port of 127.0.0.1. Then starts the app from its launcher.
 */
public final class AppHost {
    public static ElmTcpServer adapter;
    public static ObdGatewayService service;
    private static ServiceController<ObdGatewayService> serviceController;
    private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    private AppHost() {}

    /** The host's state before the app starts; the adapter is the shipped car. */
    public static void prepare() throws Exception {
        prepare(new String(Files.readAllBytes(Paths.get("stubs/elm327stub/car.txt")), "UTF-8"));
    }

    public static void prepare(String carData) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.camera", true);
        CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", flash);

        serviceController = Robolectric.buildService(ObdGatewayService.class).create();
        service = serviceController.get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ObdGatewayService.class), service.onBind(new Intent()));

        adapter = new ElmTcpServer(CarData.parse(carData), 0);
        adapter.start();
    }

    public static void shutdown() {
        while (!screens.isEmpty()) back();
        if (adapter != null) adapter.stop();
        adapter = null;
        // The service's thread may still hand the main thread a last reply (EventBus waits for it
        // and posts nothing else until it runs): let that run before Robolectric empties the
        // main looper for the next test.
        LockSupport.parkNanos(50_000_000L);
        idle();
    }

    /** Starts the app as its launcher icon does and follows it to the screen it opens. */
    public static Activity launch() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(cls, launch).setup().get();
        Activity home = open(next(splash));
        topOfTask(home);
        return home;
    }

    /** The system's part: the app's task, with this screen on top (what getRunningTasks reports). */
    public static void topOfTask(Activity top) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = top.getComponentName();
        shadowOf((ActivityManager) top.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));
    }

    /** Starts the activity an intent names, as the system does when a screen calls startActivity. */
    public static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return c.get();
    }

    /** Starts a screen as the system does; the user leaves it with back(), or it closes at shutdown. */
    public static Activity show(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        screens.add(c);
        idle();
        return c.get();
    }

    /** Starts the screen another one asked for, as show does. */
    public static Activity showNext(Activity from) throws Exception {
        return show(next(from));
    }

    /**
     * The next screen that a screen started. The home screen asks for the Bluetooth and location
     * permissions a second after it starts: that request is the system's dialog, not a screen of
     * the app, and is passed over.
     */
    public static Intent next(Activity from) {
        Intent next;
        do next = shadowOf(from).getNextStartedActivity(); while (next != null && next.getComponent() == null);
        return next;
    }

    /** The user leaves the screen shown last (back). */
    public static void back() {
        screens.remove(screens.size() - 1).pause().stop().destroy();
    }

    /**
     * Connects over Wi-Fi as a user does: tap the home header, pick Wi-Fi and confirm, enter
     * 127.0.0.1 and the stand-in's port, tap Connect. Returns at once; use waitFor for the result.
     */
    public static void connectWifi(Activity home) throws Exception {
        home.findViewById(R.id.home_head_name_vin).performClick();
        Activity connect = open(next(home));
        connect.findViewById(R.id.connect_wifi_cell).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ((EditText) connect.findViewById(R.id.wifi_set_ip_address_et)).setText("127.0.0.1");
        ((EditText) connect.findViewById(R.id.wifi_set_port_et)).setText(String.valueOf(adapter.port()));
        connect.findViewById(R.id.wifi_connect_button).performClick();
        connect.finish();
    }

    /** Connects over Wi-Fi and waits until the home screen shows live engine speed. */
    public static void connectWifiAndWait(Activity home) throws Exception {
        connectWifi(home);
        TextView rpm = home.findViewById(R.id.home_head_lqy_value);
        if (!waitFor(() -> rpm.getText().toString().matches("\\d+"), 30000)) {
            throw new AssertionError("not connected: " + texts(home));
        }
    }

    /**
     * Opens the screen from the connected home screen and leaves it again: it bound one connection
     * of its own, and closing it unbinds that one.
     */
    public static void assertLeavingUnbindsItsConnection(Activity home, Class<? extends Activity> screen) throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        List<ServiceConnection> before = new ArrayList<>(app.getBoundServiceConnections());
        show(new Intent(home, screen));
        List<ServiceConnection> screens = new ArrayList<>(app.getBoundServiceConnections());
        screens.removeAll(before);
        assertEquals(1, screens.size());
        back();
        assertFalse(app.getBoundServiceConnections().contains(screens.get(0)));
    }

    /**
     * Once the app counts as connected (a second after the handshake), pauses and resumes the
     * screen three times, as when the phone's screen is turned off and on.
     */
    public static void resumeThreeTimesOnceConnected(Activity screen) throws InterruptedException {
        waitFor(() -> false, 1100);
        Instrumentation system = new Instrumentation();
        for (int i = 0; i < 3; i++) {
            system.callActivityOnPause(screen);
            system.callActivityOnResume(screen);
            idle();
        }
    }

    /** How many service connections the app holds bound; unbinding one drops all of its bindings. */
    public static int boundConnections() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        List<ServiceConnection> bound = new ArrayList<>(app.getBoundServiceConnections());
        bound.removeAll(app.getUnboundServiceConnections());
        return new HashSet<>(bound).size();
    }

    /**
     * Bluetooth on, its permissions granted and location on, with the adapter stand-in for this car
     * data in Bluetooth LE range. Returns the parsed car.
     */
    public static CarData bleAdapterInRange(String carData) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        CarData car = CarData.parse(carData);
        BleAdapterStandIn.install(car);
        return car;
    }

    /** Lets the main looper, the app's own threads and the started service run for a moment. */
    public static void idle() {
        Application app = RuntimeEnvironment.getApplication();
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (service != null && started.getComponent() != null
                    && started.getComponent().getClassName().equals(ObdGatewayService.class.getName())) {
                service.onStartCommand(started, 0, 1);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    /** Idles until the condition holds; false after the time-out. */
    public static boolean waitFor(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    /** Waits until the screen shows exactly these texts, in this order. */
    public static void assertShows(Activity screen, String... expected) throws Exception {
        List<String> want = Arrays.asList(expected);
        assertTrue(texts(screen).toString(), waitFor(() -> texts(screen).equals(want), 20000));
    }

    /** Texts of the shown TextViews of a screen. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
