/*
 * Runs each tab of the performance test screen against a stub car whose speed reply (01.0D) is
 * replaced with a ramp up to 60 km/h and back, answered every 150 ms. Each test opens the screen
 * from a connected home, sets a target on one tab, clicks start and waits for that tab's result
 * panel. It then checks the shown time, top speed and acceleration against the ramp, and that
 * exactly one record with the matching type was stored. tab() is needed because the tabs share
 * view ids. The last tests cover an empty braking target and a screen rotation.
 */
package com.belnoro.neutral_obd.module.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belnoro.neutral_obd.AppHost;
import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.module.performance.activity.PerformanceTestActivity;
import com.belnoro.neutral_obd.module.performance.bean.TestRecordModel;
import com.belnoro.neutral_obd.module.performance.view.AccelerateFragment;
import com.belnoro.neutral_obd.module.performance.view.BreakFragment;
import com.belnoro.neutral_obd.module.performance.view.DistanceFragment;
import com.belnoro.neutral_obd.sqlite.DBManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PerformanceTabsTest {
    @Before
    public void setUp() throws Exception {
        // The shipped stub car file; "(?m)" below makes ^ and $ match per line, so only the 01.0D
        // line is replaced, and reply_ms is appended as a line of its own.
        String car = new String(Files.readAllBytes(Paths.get("stubs/elm327stub/car.txt")), "UTF-8");
        // a stop, up to 60 km/h by 3 km/h a poll (3 km/h in 150 ms: 5.6 m/s2), a hold, down to a stop
        StringBuilder speeds = new StringBuilder();
        // The speeds in hex km/h are eight zeros, twenty steps of 3 from 03 to 3C (60), five holds
        // at 3C, nineteen steps down to 03, then the final 00 added in prepare.
        for (int i = 0; i < 8; i++) speeds.append("00, ");
        for (int v = 3; v <= 60; v += 3) speeds.append(String.format("%02X, ", v));
        for (int i = 0; i < 5; i++) speeds.append("3C, ");
        for (int v = 57; v >= 3; v -= 3) speeds.append(String.format("%02X, ", v));
        // the car answers at a real one's pace, so the readings are apart in time as on the road
        AppHost.prepare(car.replaceAll("(?m)^01\\.0D = .*$", "01.0D = " + speeds + "00") + "\nreply_ms = 150\n");
    }

    @After
    public void tearDown() {
        AppHost.shutdown();
    }

    /** The home screen, connected over Wi-Fi. */
    private static Activity connectedHome() throws Exception {
        Activity home = AppHost.launch();
        AppHost.connectWifiAndWait(home);
        return home;
    }

    /** The shown tab's own views (the tabs share view ids). */
    private static View tab(Activity tests, Class<? extends Fragment> cls) {
        // Looking up a shared id on the activity could find a view in another tab, so the fragment
        // of the given class is found first and its own view returned; the test fails if no such
        // fragment is attached.
        for (Fragment f : ((FragmentActivity) tests).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static String text(View tab, int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    /**
     * Fails unless exactly one test record is stored, then returns it.
     */
    private static TestRecordModel lastRecord() {
        List<TestRecordModel> records = DBManager.getTestRecordModelList();
        assertEquals(1, records.size());
        return records.get(0);
    }

    private static double accel(String shown) {
        // The text must be a signed number with exactly two decimals and the m/s2 suffix, e.g.
        // "5.56m/s2" gives 5.56; the shown text is the failure message.
        assertTrue(shown, shown.matches("-?\\d+\\.\\d\\dm/s2"));
        return Double.parseDouble(shown.replace("m/s2", ""));
    }

    @Test
    public void accelerationTabEndsAtItsTarget() throws Exception {
        Activity home = connectedHome();
        Activity tests = AppHost.open(new Intent(home, PerformanceTestActivity.class));
        View tab = tab(tests, AccelerateFragment.class);
        ((EditText) tab.findViewById(R.id.editText_startxie)).setText("0");
        ((EditText) tab.findViewById(R.id.editText_endxie)).setText("40");
        tab.findViewById(R.id.button_start).performClick();
        View result = tab.findViewById(R.id.result_accelerate);
        // Waits up to 35 s for the result panel; all texts on the screen become the failure
        // message if it never shows.
        assertTrue(AppHost.texts(tests).toString(), AppHost.waitFor(() -> result.getVisibility() == View.VISIBLE, 35000));
        // 3 .. 40 km/h takes 13 polls of 150 ms: about 2 s
        String time = text(tab, R.id.textView_haoshi);
        // Compared as strings, which orders correctly only because both sides are in the same
        // zero-padded, fixed-width form.
        assertTrue(time, time.compareTo("00:01:00") > 0 && time.compareTo("00:10:00") < 0);
        assertEquals("40km/h", text(tab, R.id.textView_zuidachesu));
        double a = accel(text(tab, R.id.textView_zuidajiasudu));
        // 3 km/h every 150 ms is 0.833 m/s over 0.15 s, about 5.6 m/s2; the bounds leave room for
        // uneven poll timing.
        assertTrue("" + a, a > 2 && a < 10);
        TestRecordModel record = lastRecord();
        // Type "1" is acceleration; the braking and distance tests below expect "2" and "3".
        assertEquals("1", record.getTestType());
        assertEquals(time, record.getTimeConsuming());
        // The stored time and peak acceleration are the exact strings the tab shows.
        assertEquals(text(tab, R.id.textView_zuidajiasudu), record.getMaxAcceleration());
    }

    @Test
    public void brakingTabEndsAtAStop() throws Exception {
        Activity home = connectedHome();
        Activity tests = AppHost.open(new Intent(home, PerformanceTestActivity.class));
        // The tab is switched by a click, and idle lets the fragment change complete before the
        // tab's view is looked up.
        tests.findViewById(R.id.id_tab_shache).performClick();
        AppHost.idle();
        View tab = tab(tests, BreakFragment.class);
        ((EditText) tab.findViewById(R.id.editText_shaxie)).setText("40");
        tab.findViewById(R.id.button_startsha).performClick();
        View result = tab.findViewById(R.id.reslult_break);
        assertTrue(AppHost.texts(tests).toString(), AppHost.waitFor(() -> result.getVisibility() == View.VISIBLE, 35000));
        // 39 .. 0 km/h takes 14 polls of 150 ms: about 2 s
        String time = text(tab, R.id.textView_haoshi);
        assertTrue(time, time.compareTo("00:01:00") > 0 && time.compareTo("00:10:00") < 0);
        // The top speed reads as the 40 km/h target even though the car peaks at 60 km/h.
        assertEquals("40km/h", text(tab, R.id.textView_zuidachesu));
        double a = accel(text(tab, R.id.textView_zuidajiasudu));
        // Braking gives a negative value; 3 km/h less per 150 ms poll is about -5.6 m/s2.
        assertTrue("" + a, a < -2 && a > -10);
        TestRecordModel record = lastRecord();
        assertEquals("2", record.getTestType());
        assertEquals(time, record.getTimeConsuming());
    }

    @Test
    public void distanceTabEndsPastItsDistance() throws Exception {
        Activity home = connectedHome();
        Activity tests = AppHost.open(new Intent(home, PerformanceTestActivity.class));
        tests.findViewById(R.id.id_tab_distance).performClick();
        AppHost.idle();
        View tab = tab(tests, DistanceFragment.class);
        ((EditText) tab.findViewById(R.id.editText_endxie)).setText("60");
        // the run starts from a standstill, as the gauge shows it
        View gauge = tests.findViewById(R.id.instrumentViewspeed);
        // biaovalue is the gauge's private displayed value, read by reflection. Waiting for it to
        // leave zero and then return means start is clicked at a standstill that follows movement.
        assertTrue(AppHost.waitFor(() -> !"0".equals(ReflectionHelpers.getField(gauge, "biaovalue")), 20000));
        assertTrue(AppHost.waitFor(() -> "0".equals(ReflectionHelpers.getField(gauge, "biaovalue")), 20000));
        tab.findViewById(R.id.button_startdistance).performClick();
        View result = tab.findViewById(R.id.resule_distance);
        assertTrue(AppHost.texts(tests).toString(), AppHost.waitFor(() -> result.getVisibility() == View.VISIBLE, 35000));
        String time = text(tab, R.id.textView_haoshi);
        // 0 .. 60 km/h and on: about 5 s
        assertTrue(time, time.compareTo("00:02:00") > 0 && time.compareTo("00:15:00") < 0);
        assertEquals("60km/h", text(tab, R.id.textView_zuidachesu));
        double a = accel(text(tab, R.id.textView_zuidajiasudu));
        assertTrue("" + a, a > 1 && a < 20);
        TestRecordModel record = lastRecord();
        assertEquals("3", record.getTestType());
        assertEquals(time, record.getTimeConsuming());
    }

    @Test
    public void brakingTabWithAnEmptyTargetKeepsReading() throws Exception {
        Activity home = connectedHome();
        Activity tests = AppHost.open(new Intent(home, PerformanceTestActivity.class));
        tests.findViewById(R.id.id_tab_shache).performClick();
        AppHost.idle();
        View tab = tab(tests, BreakFragment.class);
        ((EditText) tab.findViewById(R.id.editText_shaxie)).setText("");
        // With an empty target, the click must neither end the run nor stop the speed readings, as
        // the checks below show.
        tab.findViewById(R.id.button_startsha).performClick();
        // the car moves while the tab waits for a target: the screen keeps reading it
        View gauge = tests.findViewById(R.id.instrumentViewspeed);
        // 30 km/h is only reached while the car moves, so seeing it proves readings go on after
        // the click.
        assertTrue(AppHost.waitFor(() -> "30".equals(ReflectionHelpers.getField(gauge, "biaovalue")), 35000));
        // The button still shows the stop label, so the run is still waiting rather than ended.
        assertEquals(tests.getString(R.string.tingzhi), text(tab, R.id.textView_kaishibreak));
    }

    @Test
    public void turningThePhoneKeepsOneTabShown() throws Exception {
        Activity home = connectedHome();
        // Built through its own controller rather than AppHost.open, so the test can drive the
        // configuration change itself.
        ActivityController<PerformanceTestActivity> screen =
                Robolectric.buildActivity(PerformanceTestActivity.class, new Intent(home, PerformanceTestActivity.class)).setup();
        AppHost.idle();
        // Switches the resource qualifiers to landscape, then hands the activity a Configuration
        // that matches, as a real turn would.
        RuntimeEnvironment.setQualifiers("+land");
        Configuration turned = new Configuration(screen.get().getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        screen.configurationChange(turned);
        AppHost.idle();
        // Counts fragments that are added and not hidden; after the change exactly one tab may be
        // visible.
        int shown = 0;
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) shown++;
        }
        assertEquals(1, shown);
        // Takes the activity through pause, stop and destroy so it does not outlive the test.
        screen.pause().stop().destroy();
    }
}
