/*
 * Checks that the home screen's speed follows the unit chosen in settings: a stub car at a steady
 * 100 km/h shows 100 km/h, then 62 MPH after imperial is picked, then 100 km/h again. The unit
 * labels change at once, while the number waits for the next speed reading.
 */
package com.belnoro.neutral_obd.module.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.belnoro.neutral_obd.AppHost;
import com.belnoro.neutral_obd.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class UnitActivityTest {
    @After
    public void tearDown() {
        AppHost.shutdown();
    }

    @Test
    public void homeSpeedFollowsTheChosenUnit() throws Exception {
        // the car drives at a steady 100 km/h (62 MPH)
        String car = new String(Files.readAllBytes(Paths.get("stubs/elm327stub/car.txt")), "UTF-8");
        // "64" is 0x64 = 100 km/h, which converts to the 62 MPH expected.
        AppHost.prepare(car.replaceAll("(?m)^01\\.0D = .*$", "01.0D = 64"));
        Activity home = AppHost.launch();
        AppHost.connectWifiAndWait(home);
        TextView value = home.findViewById(R.id.home_head_speed_view_value);
        TextView unit = home.findViewById(R.id.home_head_speed_view_unit);
        // The value comes from polling the car, so it is awaited instead of read once.
        assertTrue(AppHost.waitFor(() -> value.getText().toString().equals("100"), 20000));
        assertEquals("km/h", unit.getText().toString());

        Thread.sleep(1100); // the home screen takes one tap a second
        home.findViewById(R.id.imageView_menu).performClick();
        Activity set = AppHost.open(AppHost.next(home));
        assertTrue(AppHost.texts(set).contains("Metric"));
        set.findViewById(R.id.layout_unit).performClick();
        Activity units = AppHost.open(AppHost.next(set));

        units.findViewById(R.id.constraintLayout_yingzhi).performClick();
        // The label changes as soon as the unit is picked.
        assertEquals("MPH", unit.getText().toString());
        // A second speed display on the home screen must follow as well.
        assertEquals("MPH", ((TextView) home.findViewById(R.id.home_head_speed_unit)).getText().toString());
        // The number changes only on the next reading, converted.
        assertTrue(AppHost.waitFor(() -> value.getText().toString().equals("62"), 20000));
        assertEquals("62", ((TextView) home.findViewById(R.id.home_head_speed_value)).getText().toString());

        // Switching back to metric must restore both the label and the number.
        units.findViewById(R.id.constraintLayout_gongzhi).performClick();
        assertEquals("km/h", unit.getText().toString());
        assertTrue(AppHost.waitFor(() -> value.getText().toString().equals("100"), 20000));
    }
}
