/*
 * Drives the Mode 06 screen against the stub adapter over Wi-Fi and checks the rows it shows for
 * one monitor group, once with the default car and once with the non-CAN car from AllRecordTest.
 * liveResults prepares the stub, launches home, connects, opens ModeSixActivity and returns the
 * texts of one group. tearDown shuts the host down after each test, so every test begins with its
 * own prepare call. A third test checks that leaving the screen releases its bound service
 * connection.
 */
package com.belnoro.neutral_obd.module.modesix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.belnoro.neutral_obd.AppHost;
import com.belnoro.neutral_obd.module.allscan.AllRecordTest;
import com.belnoro.neutral_obd.module.modesix.activity.ModeSixActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Live on-board monitor tests, CAN and not CAN; the host opens the screen (the app has no route to it but a stored scan). */
@RunWith(RobolectricTestRunner.class)
public class ModeSixTest {
    @After
    public void tearDown() {
        AppHost.shutdown();
    }

    private static List<String> liveResults(String car, String group) throws Exception {
        // A null car uses the host's default stub car; otherwise the given car text is served.
        if (car == null) AppHost.prepare(); else AppHost.prepare(car);
        Activity home = AppHost.launch();
        AppHost.connectWifiAndWait(home);
        Activity screen = AppHost.open(new Intent(home, ModeSixActivity.class));
        assertTrue(AppHost.waitFor(() -> AppHost.texts(screen).contains(group), 20000));
        // The condition never holds, so this only lets two seconds pass, giving the rows below the
        // group heading time to arrive.
        AppHost.waitFor(() -> false, 2000);
        List<String> shown = AppHost.texts(screen);
        // Thirteen texts are the group heading plus six (name, unit, state, min, max, value) for
        // each of two tests; if fewer follow the heading, subList throws.
        return shown.subList(shown.indexOf(group), shown.indexOf(group) + 13);
    }

    @Test
    public void canMonitorGroupsWithScaledLimits() throws Exception {
        assertEquals(List.of("Oxygen Sensor Monitor Bank 1 - Sensor 1", "Rich to lean sensor threshold voltage", "Unit:mV",
                "State:Pass", "Min:0", "Max:7995.27", "Value:445.3", "Rich to lean sensor switch time", "Unit:ms",
                "State:Pass", "Min:0", "Max:400", "Value:80"), liveResults(null, "Oxygen Sensor Monitor Bank 1 - Sensor 1"));
    }

    @Test
    public void nonCanComponentGroupsWithOneLimit() throws Exception {
        assertEquals(List.of("Component $01", "Rich to lean sensor threshold voltage", "Unit:V", "State:Pass", "Min:0",
                "Max:2", "Value:0.4", "Rich to lean sensor switch time", "Unit:s", "State:Fail", "Min:0", "Max:0.2",
                "Value:0.24"), liveResults(AllRecordTest.nonCanCar(), "Component $01"));
    }

    @Test
    public void leavingTheScanUnbindsTheService() throws Exception {
        AppHost.prepare();
        Activity home = AppHost.launch();
        AppHost.connectWifiAndWait(home);
        AppHost.assertLeavingUnbindsItsConnection(home, ModeSixActivity.class);
    }
}
