package com.belnoro.neutral_obd.module.smoke;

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

    @Test
    public void readinessShowsEachMonitorSinceClearAndThisDriveCycle() throws Exception {
        Activity home = AppHost.launch();
        AppHost.connectWifiAndWait(home);
        home.findViewById(R.id.home_smoke_view).performClick();
        Activity smoke = open(home);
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
        assertTrue(AppHost.texts(smoke).toString(), AppHost.waitFor(() -> AppHost.texts(smoke).equals(want), 20000));
    }
}
