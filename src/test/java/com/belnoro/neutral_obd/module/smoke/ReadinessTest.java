/*
 * Runs the whole app against a simulated car and checks that the I/M readiness screen lists every
 * monitor with its support and completion, first since codes were cleared and then for this drive
 * cycle. AppHost.prepare sets the car's replies before each test and AppHost.shutdown runs after
 * it. The test launches home, connects over Wi-Fi, taps the readiness tile and waits for the next
 * screen's texts to equal the expected list.
 */
package com.belnoro.neutral_obd.module.smoke;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.belnoro.neutral_obd.AppHost;
import com.belnoro.neutral_obd.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * The h2000dp qualifier gives a 2000dp-tall screen, which leaves room for the long readiness list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ReadinessTest {
    // 0101: misfire, fuel, components (spark) supported, fuel incomplete; catalyst, evap, EGR
    // supported, catalyst incomplete. 0141: this drive cycle, misfire incomplete, EGR incomplete.
    static final String CAR = "protocol = 6\nvoltage = 12.6\n"
            + "01.05 = 5A\n01.0C = 1F 40\n01.0D = 00\n"
            + "01.01 = 00 27 85 01\n"
            + "01.41 = 00 17 85 80\n";

    @Before
    public void setUp() throws Exception {
        AppHost.prepare(CAR);
    }

    @After
    public void tearDown() {
        AppHost.shutdown();
    }

    @Test
    public void readinessShowsEachMonitorSinceClearAndThisDriveCycle() throws Exception {
        Activity home = AppHost.launch();
        AppHost.connectWifiAndWait(home);
        home.findViewById(R.id.home_smoke_view).performClick();
        Activity smoke = AppHost.showNext(home);
        // Each monitor reads as its name, its support and its completion, with "--" when it is not
        // supported. In 0101 the third byte 85 = 1000 0101 sets bits 0, 2 and 7, so Catalyst,
        // Evaporative system and EGR/VVT system are supported. The fourth byte 01 then leaves only
        // Catalyst not complete.
        List<String> want = Arrays.asList("I/M readiness",
                "Since DTCs cleared", "Misfire", "Supported", "Complete", "Fuel system", "Supported", "Not complete",
                "Comprehensive components", "Supported", "Complete", "Catalyst", "Supported", "Not complete",
                "Heated catalyst", "Not supported", "--", "Evaporative system", "Supported", "Complete",
                "Secondary air system", "Not supported", "--", "A/C refrigerant", "Not supported", "--",
                "Oxygen sensor", "Not supported", "--", "Oxygen sensor heater", "Not supported", "--",
                "EGR/VVT system", "Supported", "Complete",
                "This drive cycle", "Misfire", "Supported", "Not complete", "Fuel system", "Supported", "Complete",
                "Comprehensive components", "Supported", "Complete", "Catalyst", "Supported", "Complete",
                "Heated catalyst", "Not supported", "--", "Evaporative system", "Supported", "Complete",
                "Secondary air system", "Not supported", "--", "A/C refrigerant", "Not supported", "--",
                "Oxygen sensor", "Not supported", "--", "Oxygen sensor heater", "Not supported", "--",
                "EGR/VVT system", "Supported", "Not complete");
        // The texts actually found become the failure message. The list must match in full and in
        // order before the 20000 limit given to waitFor runs out.
        assertTrue(AppHost.texts(smoke).toString(), AppHost.waitFor(() -> AppHost.texts(smoke).equals(want), 20000));
    }
}
