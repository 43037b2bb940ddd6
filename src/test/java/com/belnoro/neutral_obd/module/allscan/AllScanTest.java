/*
 * Drives the full scan on the stub CAN car after a Wi-Fi connect and checks both what the scan
 * screen shows and what it writes to the database. The first test appends one freeze-frame answer,
 * follows the progress text with a watcher, then checks the section icons, the detail rows and the
 * single saved record's freeze, code and distance values. The second test scans, clears codes
 * through the trouble-code screen, scans again in the same screen and compares the monitor states
 * the two saved records hold. Each test ends with AppHost.shutdown.
 */
package com.belnoro.neutral_obd.module.allscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.belnoro.neutral_obd.AppHost;
import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.module.allscan.activity.AllScanActivity;
import com.belnoro.neutral_obd.module.allscan.activity.AllScanDetailActivity;
import com.belnoro.neutral_obd.module.allscan.activity.DtcAllScanActivity;
import com.belnoro.neutral_obd.module.allscan.bean.AllScanModel;
import com.belnoro.neutral_obd.module.allscan.bean.DTCModel;
import com.belnoro.neutral_obd.module.allscan.bean.FreezeDataModel;
import com.belnoro.neutral_obd.module.allscan.bean.SmokeTestModel;
import com.belnoro.neutral_obd.sqlite.DBManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The full scan on the shipped CAN car, started as the host starts it after a Wi-Fi connect. */
@RunWith(RobolectricTestRunner.class)
public class AllScanTest {
    @After
    public void tearDown() {
        AppHost.shutdown();
    }

    @Test
    public void sixSectionsRunWithProgressAreSavedOnceAndTheDetailOpens() throws Exception {
        // the freeze frame also holds the last PID of the supported list (4E)
        AppHost.prepare(new String(Files.readAllBytes(Paths.get("stubs/elm327stub/car.txt")), "UTF-8")
                + "\n02.4E = 02 58\n");
        Activity home = AppHost.launch();
        AppHost.connectWifiAndWait(home);
        Activity scan = AppHost.open(new Intent(home, AllScanActivity.class));
        TextView progress = scan.findViewById(R.id.all_scan_progress);
        List<Double> percents = new ArrayList<>();
        progress.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            // Only texts like "Scanning 12.5%" count; stripping all but digits and dots turns that
            // into 12.5, while "Scan completed" and other texts are ignored.
            public void afterTextChanged(Editable s) {
                if (s.toString().matches("Scanning \\d+\\.\\d%")) percents.add(Double.valueOf(s.toString().replaceAll("[^\\d.]", "")));
            }
        });
        scan.findViewById(R.id.all_scan_sure_button).performClick();
        assertTrue(AppHost.waitFor(() -> progress.getText().toString().equals("Scan completed"), 40000));
        List<Double> sorted = new ArrayList<>(percents);
        Collections.sort(sorted);
        // More than 20 updates, never decreasing (the list must equal its sorted copy) and all
        // below 100; an empty list fails on the size check before get is reached.
        assertTrue(percents.toString(), percents.size() > 20 && percents.equals(sorted) && sorted.get(sorted.size() - 1) < 100);
        // One result icon for each of the six sections must be visible once the scan is done.
        for (int id : new int[]{R.id.all_scan_section_img_1_1, R.id.all_scan_section_img_2_2, R.id.all_scan_section_img_3_3,
                R.id.all_scan_section_img_7_7, R.id.all_scan_section_img_4_4, R.id.all_scan_section_img_5_5}) {
            assertEquals("result icon shown", View.VISIBLE, scan.findViewById(id).getVisibility());
        }

        Activity detail = AppHost.open(AllRecordTest.started(scan, AllScanDetailActivity.class));
        List<String> rows = AppHost.texts(detail);
        // Five sections complete; the sixth, O2 sensor tests (mode 05), is reported unsupported on
        // this CAN car.
        assertEquals(5, Collections.frequency(rows, "Completed, tap to view the results"));
        assertTrue(rows.toString(), rows.contains("O2 sensor tests are not supported by this vehicle"));

        // the home screen's polls go on after the scan; they save nothing more
        AppHost.waitFor(() -> false, 3000);
        List<AllScanModel> saved = DBManager.getAllScanModelList();
        // Exactly one record, though the home screen kept polling the car during the wait.
        assertEquals(1, saved.size());
        List<String> freeze = new ArrayList<>();
        for (FreezeDataModel m : DBManager.getFreezeDataModelList(saved.get(0).getFreezeUid())) {
            // Each freeze row becomes "code=value unit", e.g. "010C=1000 rpm", so code, value and
            // unit are checked together.
            freeze.add(m.getFreezePidCode() + "=" + m.getFreezePidValue() + " " + m.getFreezePidUnit());
        }
        assertTrue(freeze.toString(), freeze.containsAll(List.of("010C=1000 rpm", "010D=40 km/h", "014E=600 minutes")));
        DTCModel dtc = DBManager.getDTCModelList(saved.get(0).getDtcUid()).get(0);
        // Stored codes are kept in one string joined by "&obd&".
        assertEquals(List.of("P0133", "P0300"), List.of(dtc.getDtc03().split("&obd&")));
        // 014D, 0121, 014E, 0131 and 011F of the car data
        assertEquals(Arrays.asList("60", "42", "600", "1234", "1200"), Arrays.asList(dtc.getRunTime(), dtc.getEngineLightOnMile(),
                dtc.getDtcClearTime(), dtc.getDtcClearMile(), dtc.getEngineStartTime()));
    }

    @Test
    public void aSecondScanInTheSameScreenSavesTheMonitorStateItReads() throws Exception {
        // The unchanged stub car is used here.
        AppHost.prepare();
        Activity home = AppHost.launch();
        AppHost.connectWifiAndWait(home);
        Activity scan = AppHost.open(new Intent(home, AllScanActivity.class));
        TextView progress = scan.findViewById(R.id.all_scan_progress);
        scan.findViewById(R.id.all_scan_sure_button).performClick();
        assertTrue(AppHost.waitFor(() -> progress.getText().toString().equals("Scan completed"), 40000));

        // clearing the codes leaves the supported monitors incomplete
        Activity dtc = AppHost.open(new Intent(home, DtcAllScanActivity.class));
        // Waits up to 20 s for the trouble-code screen to show its clear button.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(dtc).contains("Clear codes"), 20000));
        dtc.findViewById(R.id.clear_dtc_code_button).performClick();
        // "Scan again" appearing is taken as the sign that the clear has finished.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(dtc).contains("Scan again"), 20000));

        // The second scan is started from the same scan screen, without reopening it.
        scan.findViewById(R.id.all_scan_sure_button).performClick();
        // The second scan is done once a second record is saved.
        assertTrue(AppHost.waitFor(() -> DBManager.getAllScanModelList().size() == 2, 40000));
        List<AllScanModel> saved = DBManager.getAllScanModelList();
        SmokeTestModel first = DBManager.getSmokeTestModelList(saved.get(0).getMonitoredUid()).get(0);
        SmokeTestModel second = DBManager.getSmokeTestModelList(saved.get(1).getMonitoredUid()).get(0);
        // The first scan saved "2" for both catalyst and misfire; after the clear the second saved
        // "1", so the second record holds what that scan read, not a copy of the first.
        assertEquals(List.of("2", "2"), List.of(first.getOneCatalyst(), first.getOneMisFire()));
        assertEquals(List.of("1", "1"), List.of(second.getOneCatalyst(), second.getOneMisFire()));
    }
}
