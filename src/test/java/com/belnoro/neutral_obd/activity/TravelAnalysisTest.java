package com.belnoro.neutral_obd.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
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
public class TravelAnalysisTest {
    /** The shipped car without an air-flow sensor (no 01.10): the trip's fuel follows from intake
     *  temperature, manifold pressure and engine speed, each answered on its own. */
    private static String carWithoutAirFlow() throws Exception {
        return new String(Files.readAllBytes(Paths.get("stubs/elm327stub/car.txt")), "UTF-8")
                .replaceAll("(?m)^01\\.10 = .*\\n", "");
    }

    @After
    public void tearDown() {
        AppHost.shutdown();
    }

    /** A trip on the screen shows fuel used above zero. */
    @Test
    public void fuelWithoutAirFlowSensorOverWifi() throws Exception {
        AppHost.prepare(carWithoutAirFlow());
        Activity home = AppHost.launch();
        AppHost.connectWifiAndWait(home);
        Activity trip = AppHost.open(new Intent(home, TravelAnalysisActivity.class));
        trip.findViewById(R.id.button_start_end).performClick();
        TextView fuel = trip.findViewById(R.id.textView_youhao);
        boolean used = AppHost.waitFor(() -> fuel.getText().toString().matches("[0-9.]*[1-9][0-9.]*"), 20000);
        assertTrue("fuel used: " + fuel.getText(), used);
    }
}
