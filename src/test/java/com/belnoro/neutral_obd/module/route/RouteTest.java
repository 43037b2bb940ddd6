package com.belnoro.neutral_obd.module.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.AppHost;
import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.module.connect.BleConnectTest;
import com.belnoro.neutral_obd.module.menu.activity.UnitActivity;
import com.belnoro.neutral_obd.module.route.activity.RouteActivity;
import com.clj.fastble.BleManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

import elm327stub.BleAdapterStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = BleConnectTest.FreshProcessApp.class)
public class RouteTest {
    /** The shipped car with the given speeds (01.0D, hex km/h, one per request) and a large air
     *  flow (599.85 g/s), so fuel adds up within seconds. */
    private static String prepare(String speeds) throws Exception {
        String car = new String(Files.readAllBytes(Paths.get("stubs/elm327stub/car.txt")), "UTF-8")
                .replaceAll("(?m)^01\\.0D = .*$", "01.0D = " + speeds).replaceAll("(?m)^01\\.10 = .*$", "01.10 = EA 61");
        AppHost.prepare(car);
        return car;
    }

    /** The trip screen of the app connected over Wi-Fi to that car's adapter. */
    private static Activity routeOverWifi(String speeds) throws Exception {
        prepare(speeds);
        Activity home = AppHost.launch();
        AppHost.connectWifiAndWait(home);
        return AppHost.open(new Intent(home, RouteActivity.class));
    }

    /** The trip screen of the app that connected on start to that car's adapter over Bluetooth LE. */
    private static Activity routeOverBle(String speeds) throws Exception {
        AppHost.bleAdapterInRange(prepare(speeds));
        Activity home = AppHost.launch();
        TextView rpm = home.findViewById(R.id.home_head_lqy_value);
        assertTrue(AppHost.texts(home).toString(), AppHost.waitFor(() -> rpm.getText().toString().matches("\\d+"), 30000));
        return AppHost.open(new Intent(home, RouteActivity.class));
    }

    /** Runs the main looper a millisecond at a time until the value changes, i.e. just after the reply that changed it. */
    private static boolean changes(Supplier<String> value) {
        String before = value.get();
        for (int i = 0; i < 5000 && value.get().equals(before); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        }
        return !value.get().equals(before);
    }

    /** How many speed replies the trip screen has taken in (its speed list grows with each). */
    private static String speedReplies(Activity route) {
        try {
            Field speeds = RouteActivity.class.getDeclaredField("listSpeed");
            speeds.setAccessible(true);
            return String.valueOf(((List<?>) speeds.get(route)).size());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void tearDown() {
        BleManager.getInstance().destroy();
        BleAdapterStandIn.uninstall();
        AppHost.shutdown();
        MyApplication.isInch = false;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void tripIsRecordedAndListed() throws Exception {
        Activity route = routeOverWifi("64, 78, 8C"); // cruising at 100 .. 140 km/h
        route.findViewById(R.id.button_start_end).performClick();
        // distance (km), average speed, fuel (L) and consumption follow the live values
        assertTrue(AppHost.waitFor(() -> text(route, R.id.route_main_value_3).matches("0\\.[5-9]|[1-9].*"), 30000));
        route.findViewById(R.id.button_start_end).performClick();
        // the live speed and engine speed, and the start time on the 24-hour clock
        assertTrue(text(route, R.id.route_main_value_1).matches("100|120|140"));
        assertTrue(text(route, R.id.route_main_value_2).matches("\\d{3,4}"));
        assertEquals(new java.text.SimpleDateFormat("HH").format(new java.util.Date()), text(route, R.id.route_main_value_6).substring(0, 2));
        double km = Double.parseDouble(text(route, R.id.route_main_value_3));
        int speed = Integer.parseInt(text(route, R.id.route_main_value_5));
        assertTrue(speed >= 100 && speed <= 140);
        assertTrue(Double.parseDouble(text(route, R.id.route_main_value_7)) > 0);
        assertTrue(Double.parseDouble(text(route, R.id.route_main_value_8)) > 0);

        route.findViewById(R.id.imageView_history).performClick();
        Activity trips = AppHost.open(AppHost.next(route));
        RecyclerView list = trips.findViewById(R.id.history_recyclerview);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("one row for the trip", 1, list.getAdapter().getItemCount());
        String row = AppHost.texts(trips).toString();
        String distance = row.replaceAll(".*" + trips.getString(R.string.zonglicheng) + ":([0-9.]+)km.*", "$1");
        assertEquals(km, Double.parseDouble(distance), 0.15);
        assertTrue(row, row.contains(trips.getString(R.string.pingjunsudu) + ":" + speed + "km/h"));
    }

    /** Inch mode: the screen shows miles, MPH, gallons and mpg, and the trip list the same values
     *  (stored in metric units, converted once by the list). */
    @Test
    public void inchTripIsListedAsShown() throws Exception {
        prepare("64, 78, 8C");
        Activity home = AppHost.launch();
        Activity unit = AppHost.open(new Intent(home, UnitActivity.class));
        unit.findViewById(R.id.constraintLayout_yingzhi).performClick();
        unit.finish();
        AppHost.connectWifiAndWait(home);
        Activity route = AppHost.open(new Intent(home, RouteActivity.class));
        route.findViewById(R.id.button_start_end).performClick();
        assertTrue(AppHost.waitFor(() -> text(route, R.id.route_main_value_3).matches("0\\.[3-9]|[1-9].*"), 30000));
        route.findViewById(R.id.button_start_end).performClick();
        String miles = text(route, R.id.route_main_value_3);
        int mph = Integer.parseInt(text(route, R.id.route_main_value_5));
        assertTrue("100 .. 140 km/h in MPH: " + mph, mph >= 62 && mph <= 87);

        while (shadowOf(route).getNextStartedActivity() != null) ; // what the connect step started before
        route.findViewById(R.id.imageView_history).performClick();
        Activity trips = AppHost.open(AppHost.next(route));
        RecyclerView list = trips.findViewById(R.id.history_recyclerview);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        String row = AppHost.texts(trips).toString();
        assertTrue(row, row.contains(trips.getString(R.string.zonglicheng) + ":" + miles + "mile"));
        assertTrue(row, row.contains(trips.getString(R.string.youhao) + ":" + text(route, R.id.route_main_value_7) + "gal"));
        assertTrue(row, row.contains(trips.getString(R.string.pingjunyouhao) + ":" + text(route, R.id.route_main_value_8) + "mpg"));
        // the integer km/h <-> mph helpers may lose one
        assertTrue(row, row.contains(trips.getString(R.string.pingjunsudu) + ":" + mph + "mph")
                || row.contains(trips.getString(R.string.pingjunsudu) + ":" + (mph - 1) + "mph"));
    }

    /** A trip that stops on its own (speed 0) ends as the stop button does: back and start work again. */
    @Test
    public void tripEndsWhenTheCarStops() throws Exception {
        Activity route = routeOverWifi("64, 00");
        route.findViewById(R.id.button_start_end).performClick();
        assertEquals(route.getString(R.string.tingzhi), text(route, R.id.textView_button_title));
        assertTrue(AppHost.waitFor(() -> text(route, R.id.textView_button_title).equals(route.getString(R.string.kaishi)), 20000));
        route.findViewById(R.id.button_start_end).performClick();
        assertEquals("a new trip starts", route.getString(R.string.tingzhi), text(route, R.id.textView_button_title));
        assertTrue(AppHost.waitFor(() -> text(route, R.id.textView_button_title).equals(route.getString(R.string.kaishi)), 20000));
        route.findViewById(R.id.imageView_back_travelanalysis).performClick();
        assertTrue("back leaves the screen", route.isFinishing());
    }

    /** Over Bluetooth, start is tapped while the car moves, just after a speed reply: the trip goes on to show it. */
    @Test
    public void tripStartedRightAfterASpeedReplyOverBle() throws Exception {
        Activity route = routeOverBle("64, 78, 8C");
        assertTrue("a speed reply", changes(() -> speedReplies(route)));
        route.findViewById(R.id.button_start_end).performClick(); // the engine speed request is pending
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(text(route, R.id.route_main_value_1).matches("100|120|140"));
    }

    /** Over Bluetooth, stop is tapped just after an engine speed reply (the next request is pending): a new trip still follows the car. */
    @Test
    public void tripStoppedWhileARequestIsPendingOverBle() throws Exception {
        Activity route = routeOverBle("64, 78, 8C");
        route.findViewById(R.id.button_start_end).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("engine speed", changes(() -> text(route, R.id.route_main_value_2))); // shown at once after its reply
        route.findViewById(R.id.button_start_end).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        route.findViewById(R.id.button_start_end).performClick();
        assertTrue("live values of the new trip", changes(() -> text(route, R.id.route_main_value_2)));
    }

    /** Over Bluetooth, a trip counts the fuel from the air flow (01.10) as over Wi-Fi. */
    @Test
    public void tripCountsFuelOverBle() throws Exception {
        Activity route = routeOverBle("64, 78, 8C");
        route.findViewById(R.id.button_start_end).performClick();
        assertTrue("average consumption", AppHost.waitFor(() -> text(route, R.id.route_main_value_8).matches(".*[1-9].*"), 10000));
    }

    /** Parked, with no trip running: the screen does not keep saying that no trip was recorded. */
    @Test
    public void parkedWithoutATripSaysNothing() throws Exception {
        Activity route = routeOverWifi("00");
        assertFalse("not recorded", AppHost.waitFor(() -> ShadowToast.showedToast(route.getString(R.string.weijilu)), 3000));
    }

    /** Driving with the trip screen open, start never tapped: no trip is counted. */
    @Test
    public void drivingWithoutStartCountsNoTrip() throws Exception {
        Activity route = routeOverWifi("64");
        String distance = text(route, R.id.route_main_value_3);
        assertFalse("distance counted", AppHost.waitFor(() -> !text(route, R.id.route_main_value_3).equals(distance), 3000));
    }
}
