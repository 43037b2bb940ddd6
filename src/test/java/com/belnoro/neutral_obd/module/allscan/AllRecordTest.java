/*
 * Runs a full scan on a non-CAN variant of the stub car, then checks the saved-records list and
 * each section's stored screen. The flow is prepare, launch, Wi-Fi connect, insert one older
 * record by hand, scan, then open records, detail and the six section screens in turn. started
 * drains the intents a screen started until it finds the wanted one, tapRow clicks a list row and
 * opens what it started, and assertShows checks that given texts are among the visible ones.
 */
package com.belnoro.neutral_obd.module.allscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.AppHost;
import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.module.allscan.activity.AllRecordActivity;
import com.belnoro.neutral_obd.module.allscan.activity.AllScanActivity;
import com.belnoro.neutral_obd.module.allscan.activity.AllScanDetailActivity;
import com.belnoro.neutral_obd.module.allscan.activity.DtcAllScanActivity;
import com.belnoro.neutral_obd.module.allscan.bean.AllRecordListAdapter;
import com.belnoro.neutral_obd.module.allscan.bean.AllScanModel;
import com.belnoro.neutral_obd.module.freeze.activity.FreezeFrameActivity;
import com.belnoro.neutral_obd.module.modefive.activity.ModeFiveActivity;
import com.belnoro.neutral_obd.module.modenine.activity.ModeNineActivity;
import com.belnoro.neutral_obd.module.modesix.activity.ModeSixActivity;
import com.belnoro.neutral_obd.module.smoke.activity.SmokeActivity;
import com.belnoro.neutral_obd.sqlite.DBManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/** Saved full scans of a car that is not CAN, listed newest first, and each section's stored screen. */
@RunWith(RobolectricTestRunner.class)
public class AllRecordTest {
    @After
    public void tearDown() {
        AppHost.shutdown();
    }

    /** The shipped car on ISO 9141-2 (mode 05 answered), with mode 06 results in the non-CAN form. */
    public static String nonCanCar() throws Exception {
        String car = new String(Files.readAllBytes(Paths.get("stubs/elm327stub/car.txt")), "UTF-8");
        // Switches the protocol line from 6 to 3 and, in multiline mode, blanks every line
        // starting with "06." (the newline stays), then appends two mode 06 answers in the non-CAN
        // form.
        return car.replace("protocol = 6", "protocol = 3").replaceAll("(?m)^06\\..*$", "")
                + "\n06.01 = 01 00 50 01 90\n06.05 = 01 00 3C 00 32, 82 00 10 00 20\n";
    }

    /** The intent the screen started for the given activity, as the system would take it. */
    static Intent started(Activity from, Class<?> cls) {
        Intent i;
        // Intents naming other activities are taken off the queue and dropped; a null from
        // AppHost.next means none is left, and the test fails.
        while ((i = AppHost.next(from)) != null) {
            if (i.getComponent().getClassName().equals(cls.getName())) return i;
        }
        throw new AssertionError(cls.getSimpleName() + " not started");
    }

    private static Activity tapRow(Activity screen, int listId, int position, Class<?> target) throws Exception {
        RecyclerView list = screen.findViewById(listId);
        // The row must already be laid out; otherwise the holder lookup gives null and the click
        // throws.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return AppHost.open(started(screen, target));
    }

    private static void assertShows(Activity screen, String... texts) {
        List<String> shown = AppHost.texts(screen);
        // Checks presence only, not order or how many times a text occurs.
        assertTrue(screen.getLocalClassName() + " " + shown, shown.containsAll(List.of(texts)));
    }

    @Test
    public void newestFirstAndEachSectionOpensWithItsStoredData() throws Exception {
        AppHost.prepare(nonCanCar());
        Activity home = AppHost.launch();
        AppHost.connectWifiAndWait(home);
        AllScanModel older = new AllScanModel();
        // A fixed, older millisecond timestamp, so this record must sort below the scan about to
        // run.
        older.setCreateTime("1600000000000");
        DBManager.insertItemToAllScanModel(older);

        Activity scan = AppHost.open(new Intent(home, AllScanActivity.class));
        scan.findViewById(R.id.all_scan_sure_button).performClick();
        TextView progress = scan.findViewById(R.id.all_scan_progress);
        assertTrue(AppHost.waitFor(() -> progress.getText().toString().equals("Scan completed"), 40000));
        // The test takes index 1 as the scan just run, since the hand-made record was inserted
        // first, at index 0.
        String newest = AllRecordListAdapter.timeToDate(DBManager.getAllScanModelList().get(1).getCreateTime());

        // On the scan screen the refresh icon is what opens the records list.
        scan.findViewById(R.id.imageView_ble_refresh).performClick();
        Activity records = AppHost.open(started(scan, AllRecordActivity.class));
        List<String> times = AppHost.texts(records);
        // Text 0 is taken to be the title; rows 1 and 2 must be the new scan then the old one, and
        // only the first ten characters of the old row are compared.
        assertEquals(List.of(newest, "2020-09-13"), List.of(times.get(1), times.get(2).substring(0, 10)));

        // Position 0 is the newest record, the scan just run.
        Activity detail = tapRow(records, R.id.all_scan_record_recycler_view, 0, AllScanDetailActivity.class);
        assertShows(tapRow(detail, R.id.all_scan_detail_recycler_view, 0, DtcAllScanActivity.class),
                "Stored", "P0133", "P0300", "Pending", "P0171");
        assertShows(tapRow(detail, R.id.all_scan_detail_recycler_view, 1, FreezeFrameActivity.class),
                "P0300", "Engine load", "30.2 %", "Coolant temperature", "83 °C");
        assertShows(tapRow(detail, R.id.all_scan_detail_recycler_view, 2, SmokeActivity.class),
                "Since DTCs cleared", "Misfire", "Evaporative system", "Not complete");
        // Mode 05 appears with values here because the car now answers on a non-CAN protocol.
        assertShows(tapRow(detail, R.id.all_scan_detail_recycler_view, 3, ModeFiveActivity.class),
                "O2 Sensor Bank 1 - Sensor 1", "Rich to lean sensor threshold voltage", "Min:0.000", "Max:1.275", "Value:0.450");
        // These values come from the 06 answers that nonCanCar appended.
        assertShows(tapRow(detail, R.id.all_scan_detail_recycler_view, 4, ModeSixActivity.class),
                "Component $01", "Rich to lean sensor switch time", "State:Fail", "Max:0.2", "Value:0.24");
        assertShows(tapRow(detail, R.id.all_scan_detail_recycler_view, 5, ModeNineActivity.class),
                "VIN", "1ELMS7UB1R1234567", "ECM-EngineControl");
    }
}
