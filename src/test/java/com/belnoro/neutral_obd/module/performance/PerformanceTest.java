/*
 * Runs the whole performance flow on the summary screen, with the stub car's speed rewritten to
 * climb to 100 km/h, hold there and return to a stop. The three tests get targets through the
 * selection screen, are started together and left to end by themselves. The test then finds them
 * in the history list and opens one in the detail screen. pick drives the selection screen and
 * passes its result back to the summary screen by hand. tearDown shuts the host down after the
 * test.
 */
package com.belnoro.neutral_obd.module.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.AppHost;
import com.belnoro.neutral_obd.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class PerformanceTest {
    @Before
    public void setUp() throws Exception {
        String car = new String(Files.readAllBytes(Paths.get("stubs/elm327stub/car.txt")), "UTF-8");
        // each speed held for several polls: stop, up to 100 km/h, hold, back to a stop
        StringBuilder speeds = new StringBuilder();
        // Each value is hex km/h (0, 20, 40, 60, 80, 100, a long hold at 100, then down again)
        // written 300 times; only the first entry has no leading comma.
        for (String v : new String[]{"00", "14", "28", "3C", "50", "64", "64", "64", "64", "64", "64", "50", "3C", "28", "14", "00"}) {
            for (int i = 0; i < 300; i++) speeds.append(speeds.length() == 0 ? "" : ", ").append(v);
        }
        AppHost.prepare(car.replaceAll("(?m)^01\\.0D = .*$", "01.0D = " + speeds));
    }

    @After
    public void tearDown() {
        AppHost.shutdown();
    }

    /**
     * Clicks the field, takes the intent it started, opens that screen and clicks the given row.
     * It then delivers the selection screen's result code and data to perf against that same
     * intent.
     */
    private static void pick(Activity perf, int editId, int row) throws Exception {
        perf.findViewById(editId).performClick();
        Intent intent = AppHost.next(perf);
        Activity select = AppHost.open(intent);
        RecyclerView list = select.findViewById(R.id.test_select_recycler_view);
        // The list needs a measure and layout before it creates view holders; without them
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(perf).receiveResult(intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void performanceTestsEndOnTheirOwnAndAreRecorded() throws Exception {
        Activity home = AppHost.launch();
        AppHost.connectWifiAndWait(home);
        home.findViewById(R.id.home_test_view).performClick();
        Activity perf = AppHost.open(AppHost.next(home));
        TextView speed = perf.findViewById(R.id.test_head_speed_view_value);
        // Waits until the shown speed reaches 100, so live readings are arriving before any target
        // is set.
        assertTrue(AppHost.waitFor(() -> speed.getText().toString().equals("100"), 20000));

        pick(perf, R.id.accelerate_edit, 0);   // 0 - 40 km/h
        pick(perf, R.id.break_edit, 0);        // 40 - 0 km/h
        pick(perf, R.id.distance_edit, 1);     // 200 m
        assertEquals("0 - 40km/h", ((TextView) perf.findViewById(R.id.accelerate_title_1)).getText().toString());
        assertEquals("40 - 0km/h", ((TextView) perf.findViewById(R.id.break_title_1)).getText().toString());
        assertEquals("200m", ((TextView) perf.findViewById(R.id.distance_title_1)).getText().toString());

        perf.findViewById(R.id.button_start).performClick();
        TextView start = perf.findViewById(R.id.textView_start);
        // while the tests run, their time rows stay on the screen: the distance time counts there
        TextView time = perf.findViewById(R.id.distance_title_2);
        // The distance time must be visible and counting, so its row stays on screen while the run
        // goes on.
        assertTrue(AppHost.waitFor(() -> time.isShown() && !time.getText().toString().equals("00:00:00"), 40000));
        assertEquals(perf.getString(R.string.tingzhi), start.getText().toString());
        // The start label coming back shows every test has ended; all texts on the screen become
        // the failure message if it does not.
        assertTrue(AppHost.texts(perf).toString(), AppHost.waitFor(() -> start.getText().toString().equals(perf.getString(R.string.kaishi)), 40000));
        // each test ended by itself (the button is back to Start) and left its result
        assertTrue(text(perf, R.id.accelerate_title_3).endsWith("m"));
        // A string comparison works here because both sides use the same zero-padded, fixed-width
        // time form.
        assertTrue(text(perf, R.id.distance_title_2).compareTo("00:05:00") > 0);   // 200 m take seconds

        perf.findViewById(R.id.imageView_history).performClick();
        Activity records = AppHost.open(AppHost.next(perf));
        RecyclerView list = records.findViewById(R.id.test_info_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // One record for each of the three tests.
        assertEquals(3, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = AppHost.open(AppHost.next(records));
        // Row 0 opens the distance record: the detail shows the distance-test title and the same
        // time as the summary screen.
        assertTrue(AppHost.texts(detail).contains(detail.getString(R.string.julixingneng)));
        assertTrue(AppHost.texts(detail).contains(text(perf, R.id.distance_title_2)));
    }
}
