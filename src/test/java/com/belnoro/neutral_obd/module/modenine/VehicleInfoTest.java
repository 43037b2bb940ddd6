package com.belnoro.neutral_obd.module.modenine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belnoro.neutral_obd.AppHost;
import com.belnoro.neutral_obd.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class VehicleInfoTest {
    static final String CAR = "protocol = 6\nvoltage = 12.6\n"
            + "01.05 = 5A\n01.0C = 1F 40\n01.0D = 00\n01.31 = 00 64\n"
            + "vin = WVWZZZ1KZAW000001\n"
            + "calid = CALIBRATION0001, CAL2\n"
            + "cvn = 12 34 AB CD, 00 00 0F 0E\n"
            + "ecu_name = TCM-TransmissionCtl\n";

    @Before
    public void setUp() throws Exception {
        AppHost.prepare(CAR);
    }

    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    /** Starts the screen another one asked for, as the system does; closed again after the test. */
    private Activity open(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        screens.add(c);
        AppHost.idle();
        return c.get();
    }

    /** The user leaves the screen opened last (back). */
    private void back() {
        screens.remove(screens.size() - 1).pause().stop().destroy();
    }

    @After
    public void tearDown() {
        while (!screens.isEmpty()) back();
        AppHost.shutdown();
    }

    private static void assertShows(Activity screen, String... expected) throws Exception {
        List<String> want = Arrays.asList(expected);
        assertTrue(AppHost.texts(screen).toString(), AppHost.waitFor(() -> AppHost.texts(screen).equals(want), 20000));
    }

    @Test
    public void vehicleInformationShowsVinCalibrationsCvnsAndEcuName() throws Exception {
        Activity home = AppHost.launch();
        AppHost.connectWifiAndWait(home);
        home.findViewById(R.id.home_dtc_view).performClick();
        Activity nine = open(home);
        assertShows(nine, "Vehicle information", "VIN", "WVWZZZ1KZAW000001", "Calibration ID", "CALIBRATION0001", "CAL2",
                "Calibration verification number (CVN)", "1234ABCD", "00000F0E", "ECU name", "TCM-TransmissionCtl");
    }
}
