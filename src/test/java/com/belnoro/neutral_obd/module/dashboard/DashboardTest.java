/*
 * Drives the dashboard screen against the stub car read from stubs/elm327stub/car.txt, with one
 * extra PID 01 56 reply appended. setUp prepares AppHost before each test and tearDown shuts it
 * down, so each test starts with a fresh stub. One test connects over Wi-Fi, opens
 * DashboardActivity and polls gauge progress until both ends of the car's speed and rpm sweep have
 * been seen. The other draws the coolant gauge onto a bitmap canvas and reads back the scale
 * labels that the shadow canvas recorded.
 */
package com.belnoro.neutral_obd.module.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewGroup;

import com.belnoro.neutral_obd.AppHost;
import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.module.dashboard.activity.DashboardActivity;
import com.belnoro.neutral_obd.module.dashboard.view.biaopan.InstrumentBigNewFourView;
import com.belnoro.neutral_obd.module.dashboard.view.biaopan.InstrumentBigNewOneView;
import com.belnoro.neutral_obd.module.dashboard.view.biaopan.InstrumentBigNewThreeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    @Before
    public void setUp() throws Exception {
        // The relative path resolves against the test run's working directory, so the stubs folder
        // must be found from there or setUp throws.
        String car = new String(Files.readAllBytes(Paths.get("stubs/elm327stub/car.txt")), "UTF-8");
        // secondary O2 trim 0 .. 25 %, whose pointer comes as decimal text
        AppHost.prepare(car + "\n01.56 = 80, 90, A0\n");
    }

    @After
    public void tearDown() {
        AppHost.shutdown();
    }

    @Test
    public void gaugesFollowTheCar() throws Exception {
        Activity home = AppHost.launch();
        AppHost.connectWifiAndWait(home);
        Activity dash = AppHost.open(new Intent(home, DashboardActivity.class));
        ViewGroup page = dash.findViewById(R.id.wairelative);
        // Polls for up to 10 s until the first page holds its two gauges; a timeout makes waitFor
        // return false and the assertion fails.
        assertTrue(AppHost.waitFor(() -> page.getChildCount() == 2, 10000));
        InstrumentBigNewOneView speed = (InstrumentBigNewOneView) page.getChildAt(0);
        InstrumentBigNewFourView rpm = (InstrumentBigNewFourView) page.getChildAt(1);
        // the car drives 0 .. 60 km/h (needle = speed / 2) at 800 .. 3000 rpm (needle = rpm / 100)
        Set<Integer> speeds = new HashSet<>();
        Set<Integer> rpms = new HashSet<>();
        // Each poll adds the current progress of both gauges to the sets, so the sets record the
        // whole sweep rather than one moment. With needle = speed / 2, 60 km/h gives 30 and 10
        // km/h gives 5; with needle = rpm / 100, 3000 rpm gives 30 and 800 rpm gives 8.
        assertTrue(AppHost.waitFor(() -> {
            speeds.add(speed.getProgress());
            rpms.add(rpm.getProgress());
            return speeds.contains(30) && speeds.contains(5) && rpms.contains(30) && rpms.contains(8);
        }, 20000));
        // the third page's engine load (20 .. 50 %), which the dashboard's own decoder doesn't know
        ViewGroup third = dash.findViewById(R.id.waiLayoutThree);
        InstrumentBigNewOneView load = (InstrumentBigNewOneView) third.getChildAt(0);
        // Checking the PID key makes a wrong child index fail here rather than in the progress
        // wait below.
        assertEquals("0104", load.getDragViewBean().getName_key());
        InstrumentBigNewFourView trim = (InstrumentBigNewFourView) third.getChildAt(5);
        assertEquals("0156", trim.getDragViewBean().getName_key());
        // Waits until both third-page gauges have reached at least these progress values.
        assertTrue(AppHost.waitFor(() -> load.getProgress() >= 20 && trim.getProgress() >= 56, 10000));
    }

    @Test
    public void scaleLabelsAreEvenlySpread() throws Exception {
        Activity home = AppHost.launch();
        // No connection is made, so these labels come from the gauge's configured range and not
        // from live data.
        Activity dash = AppHost.open(new Intent(home, DashboardActivity.class));
        ViewGroup page = dash.findViewById(R.id.waiLayoutTwo);
        assertTrue(AppHost.waitFor(() -> page.getChildCount() == 2, 10000));
        // the second page's coolant gauge: -40 .. 215 °C, 11 labels a tenth of the range apart
        InstrumentBigNewThreeView coolant = (InstrumentBigNewThreeView) page.getChildAt(0);
        assertEquals("0105", coolant.getDragViewBean().getName_key());
        // The 600 by 600 bitmap gives draw a real canvas, and the shadow canvas records each
        // drawText call so the labels can be read back.
        Canvas canvas = new Canvas(Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888));
        coolant.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < drawn.getTextHistoryCount(); i++) texts.add(drawn.getDrawnTextEvent(i).text);
        // The range of 255 degrees split into tenths gives steps of 25.5: -40, -14.5, 11, 36.5, 62
        // and so on. The half values appear rounded down, so -14.5 shows as -15 and 36.5 as 36.
        // containsAll ignores order and any other drawn text, and the failure message lists every
        // text drawn.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(
                "-40", "-15", "11", "36", "62", "87", "113", "138", "164", "189", "215")));
    }
}
