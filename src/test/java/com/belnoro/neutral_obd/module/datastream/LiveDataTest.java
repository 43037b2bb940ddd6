/*
 * Checks that the live data screen opened from the home tile lists every stub PID with its value
 * and range, first in metric units and then after switching units in settings. CAR is the stub
 * car, one PID reply per line, and DataGroupsTest reuses it. tap waits out the home screen's
 * one-second tap guard, clicks, and returns the screen that opens next.
 */
package com.belnoro.neutral_obd.module.datastream;

import android.app.Activity;

import com.belnoro.neutral_obd.AppHost;
import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.tool.CommonConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class LiveDataTest {
    /**
     * Standard OBD formulas: coolant 0x5A − 40 = 50, rpm 0x1F40 / 4 = 2000, speed 0x64 = 100, fuel
     * 0x80 × 100 / 255 ≈ 50.2, distance 0x0064 = 100.
     */
    static final String CAR = "protocol = 6\nvoltage = 12.6\n"
            + "01.05 = 5A\n"        // coolant 50 C
            + "01.0C = 1F 40\n"     // 2000 rpm
            + "01.0D = 64\n"        // 100 km/h
            + "01.2F = 80\n"        // fuel level 50.2 %
            + "01.31 = 00 64\n";    // 100 km since codes cleared

    @Before
    public void setUp() throws Exception {
        CommonConfig.getMInstance().supportStreamList.clear(); // as in a new process; PidTool fills it on connect
        AppHost.prepare(CAR);
    }

    @After
    public void tearDown() {
        AppHost.shutdown();
    }

    private Activity tap(Activity screen, int id) throws Exception {
        // The condition never holds, so this simply waits 1.1 s, just past the one-second guard.
        AppHost.waitFor(() -> false, 1100); // the home screen ignores taps within a second
        screen.findViewById(id).performClick();
        return AppHost.showNext(screen);
    }

    @Test
    public void liveDataShowsEverySupportedPidInTheChosenUnits() throws Exception {
        Activity home = AppHost.launch();
        AppHost.connectWifiAndWait(home);
        // The tile with this id opens the live data screen.
        Activity live = tap(home, R.id.home_clear_dtc_view);
        AppHost.assertShows(live, "Live data", "Coolant temperature", "50°C", "Min", "-40", "Max", "215",
                "RPM", "2000rpm", "Min", "0", "Max", "10000", "Speed", "100km/h", "Min", "0", "Max", "200",
                "Fuel Tank Level Input", "50.2%", "Min", "0", "Max", "100",
                "Distance traveled since codes cleared", "100km", "Min", "0", "Max", "66000");
        AppHost.back();

        Activity set = tap(home, R.id.imageView_menu);
        Activity unit = tap(set, R.id.layout_unit);
        // Clicking this option switches to imperial units, as the second check shows.
        unit.findViewById(R.id.constraintLayout_yingzhi).performClick();
        // Two backs return through the unit screen and the settings screen to home.
        AppHost.back();
        AppHost.back();
        live = tap(home, R.id.home_clear_dtc_view);
        // 50 °C × 9 / 5 + 32 = 122 F, and 100 km/h and 100 km become about 62 MPH and 62 mile. The
        // Min and Max columns keep their metric values.
        AppHost.assertShows(live, "Live data", "Coolant temperature", "122F", "Min", "-40", "Max", "215",
                "RPM", "2000rpm", "Min", "0", "Max", "10000", "Speed", "62MPH", "Min", "0", "Max", "200",
                "Fuel Tank Level Input", "50.2%", "Min", "0", "Max", "100",
                "Distance traveled since codes cleared", "62mile", "Min", "0", "Max", "66000");
    }
}
