package com.belnoro.neutral_obd.module.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belnoro.neutral_obd.AppHost;
import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.module.performance.activity.PerformanceTestActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class PerformanceTabsTest {
    @Before
    public void setUp() throws Exception {
        String car = new String(Files.readAllBytes(Paths.get("stubs/elm327stub/car.txt")), "UTF-8");
        // each speed held for many polls: stop, up to 60 km/h and back
        StringBuilder speeds = new StringBuilder();
        for (String v : new String[]{"00", "14", "28", "3C", "28", "14"}) {
            for (int i = 0; i < 300; i++) speeds.append(speeds.length() == 0 ? "" : ", ").append(v);
        }
        AppHost.prepare(car.replaceAll("(?m)^01\\.0D = .*$", "01.0D = " + speeds));
    }

    @After
    public void tearDown() {
        AppHost.shutdown();
    }

    @Test
    public void accelerationTabEndsAtItsTarget() throws Exception {
        Activity home = AppHost.launch();
        AppHost.connectWifiAndWait(home);
        Activity tests = AppHost.open(new Intent(home, PerformanceTestActivity.class));
        ((EditText) tests.findViewById(R.id.editText_startxie)).setText("0");
        ((EditText) tests.findViewById(R.id.editText_endxie)).setText("40");
        tests.findViewById(R.id.button_start).performClick();
        View result = tests.findViewById(R.id.result_accelerate);
        assertTrue(AppHost.texts(tests).toString(), AppHost.waitFor(() -> result.getVisibility() == View.VISIBLE, 30000));
        assertEquals("40km/h", ((TextView) tests.findViewById(R.id.textView_zuidachesu)).getText().toString());
        assertNotEquals("--", ((TextView) tests.findViewById(R.id.textView_haoshi)).getText().toString());
    }
}
