/*
 * Connects to a stub car with a freeze frame stored for P0171, opens the freeze frame screen from
 * its home tile, and checks the code, its description and the mode 02 PID values with their units.
 */
package com.belnoro.neutral_obd.module.freeze;

import android.app.Activity;

import com.belnoro.neutral_obd.AppHost;
import com.belnoro.neutral_obd.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class FreezeFrameTest {
    /**
     * Mode 02 replies use the mode 01 formulas: 0x7B − 40 = 83 °C, 0x0FA0 / 4 = 1000 rpm, 0x28 =
     * 40 km/h.
     */
    static final String CAR = "protocol = 6\nvoltage = 12.6\n"
            + "01.01 = 81 07 65 04\n01.05 = 5A\n01.0C = 1F 40\n01.0D = 00\n01.31 = 00 64\n"
            + "dtc.stored = P0171\nfreeze.dtc = P0171\n"
            + "02.05 = 7B\n"        // coolant 83 C
            + "02.0C = 0F A0\n"     // 1000 rpm
            + "02.0D = 28\n";       // 40 km/h

    @Before
    public void setUp() throws Exception {
        AppHost.prepare(CAR);
    }

    @After
    public void tearDown() {
        AppHost.shutdown();
    }

    @Test
    public void freezeFrameShowsItsCodeAndPidValues() throws Exception {
        Activity home = AppHost.launch();
        AppHost.connectWifiAndWait(home);
        home.findViewById(R.id.home_freeze_view).performClick();
        Activity freeze = AppHost.showNext(home);
        // This screen puts a space between value and unit, unlike the live data screen.
        AppHost.assertShows(freeze, "Freeze frame", "Freeze frame", "P0171", "System too lean (bank 1)",
                "Freeze frame data recorded with the trouble code", "Coolant temperature", "83 °C",
                "RPM", "1000 rpm", "Speed", "40 km/h");
    }
}
