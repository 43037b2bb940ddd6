/*
 * Opens the Mode 05 oxygen-sensor screen directly on a connected stub car that is not CAN. It
 * waits for the results to appear, then checks the first sensor's group: its heading, then each
 * test's title, unit, state, limits and value. The second test checks that leaving the screen
 * unbinds its service connection.
 */
package com.belnoro.neutral_obd.module.modefive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.belnoro.neutral_obd.AppHost;
import com.belnoro.neutral_obd.module.allscan.AllRecordTest;
import com.belnoro.neutral_obd.module.modefive.activity.ModeFiveActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Live oxygen-sensor tests on a car that is not CAN; the host opens the screen (the app has no route to it but a stored scan). */
@RunWith(RobolectricTestRunner.class)
public class ModeFiveTest {
    @After
    public void tearDown() {
        AppHost.shutdown();
    }

    @Test
    public void liveTestsOfEachSensorWithLimitsAndVerdict() throws Exception {
        AppHost.prepare(AllRecordTest.nonCanCar());
        Activity home = AppHost.launch();
        AppHost.connectWifiAndWait(home);
        Activity screen = AppHost.open(new Intent(home, ModeFiveActivity.class));
        // The last value of the expected group marks the moment the results have arrived.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(screen).contains("Value:0.900"), 20000));
        // the home screen's polls go on afterwards; the results stay
        AppHost.waitFor(() -> false, 3000);
        List<String> shown = AppHost.texts(screen);
        int group = shown.indexOf("O2 Sensor Bank 1 - Sensor 1");
        // Thirteen entries: the heading, then two tests of six lines each (title, unit, state,
        // min, max, value).
        assertEquals(List.of("O2 Sensor Bank 1 - Sensor 1", "Rich to lean sensor threshold voltage", "Unit:V", "State:Pass",
                "Min:0.000", "Max:1.275", "Value:0.450", "Minimum sensor voltage for test cycle", "Unit:V", "State:Pass",
                "Min:0.000", "Max:0.200", "Value:0.100"), shown.subList(group, group + 13));
    }

    @Test
    public void leavingTheScanUnbindsTheService() throws Exception {
        AppHost.prepare(AllRecordTest.nonCanCar());
        Activity home = AppHost.launch();
        AppHost.connectWifiAndWait(home);
        AppHost.assertLeavingUnbindsItsConnection(home, ModeFiveActivity.class);
    }
}
