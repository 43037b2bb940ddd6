/*
 * Walks the live data group screens: creating a named group of PIDs, opening it, editing it twice
 * and deleting it, against the LiveDataTest car plus a 01 14 reply. setUp empties the shared
 * supportStreamList, which outlives a single test. find searches the view tree for a TextView by
 * its text, and tapText clicks that view's nearest clickable ancestor. pick fills in the selection
 * screen, confirms it, and passes the select activity's result back to the groups activity with
 * receiveResult, then goes back.
 */
package com.belnoro.neutral_obd.module.datastream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belnoro.neutral_obd.AppHost;
import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.tool.CommonConfig;
import com.belnoro.neutral_obd.module.datastream.activity.DataStreamMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class DataGroupsTest {
    @Before
    public void setUp() throws Exception {
        CommonConfig.getMInstance().supportStreamList.clear(); // as in a new process; PidTool fills it on connect
        // CAR already ends with a newline, so this appends one more reply line after it.
        AppHost.prepare(LiveDataTest.CAR + "01.14 = 5A 80\n");
    }

    @After
    public void tearDown() {
        AppHost.shutdown();
    }

    /** Taps the row (the nearest clickable parent) of the TextView showing text. */
    private static void tapText(Activity screen, String text) {
        // If no TextView shows the text, find returns null and the loop throws, failing the test.
        View v = find(screen.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * Depth-first search in child order that returns the first TextView whose text equals the
     * given string exactly, or null if none does.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Picks the group's name and PIDs (tapping toggles), confirms, and hands the result back. */
    private void pick(Activity groups, String name, String... pids) throws Exception {
        // The request is kept so that the select screen's result can be handed back against it
        // below.
        Intent request = AppHost.next(groups);
        Activity select = AppHost.show(request);
        ((EditText) select.findViewById(R.id.pid_select_group_name)).setText(name);
        for (String pid : pids) {
            // Each tap toggles the PID's selection, and idle runs the posted UI work before the
            // next tap.
            tapText(select, pid);
            AppHost.idle();
        }
        select.findViewById(R.id.pid_select_confirm).performClick();
        // Confirming must finish the select screen, otherwise it holds no result to hand back.
        assertTrue(select.isFinishing());
        shadowOf(groups).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        AppHost.back();
    }

    @Test
    public void groupsAreCreatedEditedDeletedAndOpenWithTheirOwnPids() throws Exception {
        Activity home = AppHost.launch();
        AppHost.connectWifiAndWait(home);
        Activity groups = AppHost.show(new Intent(RuntimeEnvironment.getApplication(), DataStreamMainActivity.class));

        groups.findViewById(R.id.data_stream_add).performClick();
        pick(groups, "Engine", "RPM", "Speed");
        AppHost.idle();
        // The groups screen lists its title, then each group's name followed by its PIDs.
        assertEquals(Arrays.asList("Live data groups", "Engine", "RPM", "Speed"), AppHost.texts(groups));

        tapText(groups, "Engine");
        Activity live = AppHost.show(AppHost.next(groups));
        // Values come from the stub car: 1F 40 is 2000 rpm and 64 is 100 km/h.
        AppHost.assertShows(live, "Engine", "RPM", "2000rpm", "Min", "0", "Max", "10000", "Speed", "100km/h", "Min", "0", "Max", "200");
        AppHost.back();

        groups.findViewById(R.id.data_stream_main_edit).performClick();
        pick(groups, "Drive", "Speed", "Coolant temperature"); // Speed off, coolant on
        AppHost.idle();
        // RPM stays selected because it was not tapped, Speed was toggled off and coolant toggled
        // on.
        assertEquals(Arrays.asList("Live data groups", "Drive", "Coolant temperature", "RPM"), AppHost.texts(groups));
        tapText(groups, "Drive");
        live = AppHost.show(AppHost.next(groups));
        AppHost.assertShows(live, "Drive", "Coolant temperature", "50°C", "Min", "-40", "Max", "215", "RPM", "2000rpm", "Min", "0", "Max", "10000");
        AppHost.back();

        groups.findViewById(R.id.data_stream_main_edit).performClick();
        // RPM and coolant are on, so these taps turn both off and turn on only the 1-B oxygen
        // sensor.
        pick(groups, "Drive", "Coolant temperature", "RPM", "Oxygen sensor 1-B: short term fuel regulation");
        AppHost.idle();
        // Reopening the editor and confirming without any taps must keep the selection exactly as
        // stored.
        groups.findViewById(R.id.data_stream_main_edit).performClick();
        pick(groups, "Drive"); // saved as it opens: 1-B, not 1-A of the same PID
        AppHost.idle();
        assertEquals(Arrays.asList("Live data groups", "Drive", "Oxygen sensor 1-B: short term fuel regulation"), AppHost.texts(groups));

        groups.findViewById(R.id.data_stream_main_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        // With the only group gone, only the screen title remains.
        assertEquals(Arrays.asList("Live data groups"), AppHost.texts(groups));
    }
}
