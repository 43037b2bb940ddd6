/*
 * Connects to a stub car with the MIL on and a stored P0300, opens the MIL status screen from its
 * home tile, and checks the lamp state and the counters, each in its own time or distance format.
 */
package com.belnoro.neutral_obd.module.dtc;

import android.app.Activity;

import com.belnoro.neutral_obd.AppHost;
import com.belnoro.neutral_obd.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MilStatusTest {
    /**
     * PID 01 01 byte A 0x81 has bit 7 set, meaning the MIL is on. 0x0E11 is 3601 s, 0x005A is 90
     * min and 0x05DD is 1501 min.
     */
    static final String CAR = "protocol = 6\nvoltage = 12.6\n"
            + "01.01 = 81 07 65 04\n01.05 = 5A\n01.0C = 1F 40\n01.0D = 00\n"
            + "01.1F = 0E 11\n"     // 3601 s since start
            + "01.21 = 00 0A\n"     // 10 km with the MIL on
            + "01.31 = 00 64\n"     // 100 km since codes cleared
            + "01.4D = 00 5A\n"     // 90 min with the MIL on
            + "01.4E = 05 DD\n"     // 1501 min since codes cleared
            + "dtc.stored = P0300\n";

    @Before
    public void setUp() throws Exception {
        AppHost.prepare(CAR);
    }

    @After
    public void tearDown() {
        AppHost.shutdown();
    }

    @Test
    public void milLampAndCountersShowInTheirUnits() throws Exception {
        Activity home = AppHost.launch();
        AppHost.connectWifiAndWait(home);
        home.findViewById(R.id.home_mil_view).performClick();
        Activity mil = AppHost.showNext(home);
        // 90 min gives 0 d 1 h 30 m, 1501 min = 1440 + 61 gives 1 d 1 h 1 m, and 3601 s gives 1 h
        // 0 m 1 s.
        AppHost.assertShows(mil, "MIL status", "MIL (check engine light)", "MIL (check engine light) is on",
                "Run time with the MIL on", "0 d 1 h 30 m", "Distance with the MIL on", "10km",
                "Time since trouble codes were cleared", "1 d 1 h 1 m", "Distance since trouble codes were cleared", "100km",
                "Engine run time since start", "1 h 0 m 1 s");
    }
}
