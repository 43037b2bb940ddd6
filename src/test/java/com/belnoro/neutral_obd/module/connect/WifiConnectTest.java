/*
 * Connects the app to the adapter over Wi-Fi and checks the home screen's live values for several
 * car descriptions passed to AppHost.prepare, each written as key = value lines. One test counts
 * how often the home screen's mQueueWifiCommands runnable waits in the main message queue, to
 * check that a protocol search and repeated resumes leave a single poll and a single service
 * binding. Another test turns alarms on through the menu, connects, and reads the stored and
 * pending codes on the DTC screen.
 */
package com.belnoro.neutral_obd.module.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.widget.TextView;

import com.belnoro.neutral_obd.AppHost;
import com.belnoro.neutral_obd.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WifiConnectTest {
    @After
    public void tearDown() {
        AppHost.shutdown();
    }

    @Test
    public void connectOverWifiShowsLiveValues() throws Exception {
        AppHost.prepare();
        Activity home = AppHost.launch();
        // connectWifi does not wait for the link; the waits below allow it up to 30 seconds.
        AppHost.connectWifi(home);
        TextView rpm = home.findViewById(R.id.home_head_lqy_value);
        TextView volt = home.findViewById(R.id.home_head_dianya_value);
        assertTrue(AppHost.waitFor(() -> rpm.getText().toString().matches("\\d+"), 30000));
        assertTrue(AppHost.texts(home).contains("Connected"));
        assertEquals("12.6", volt.getText().toString());
        String first = rpm.getText().toString();
        assertTrue("RPM follows the car", AppHost.waitFor(() -> !rpm.getText().toString().equals(first), 15000));
    }

    @Test
    public void carWithNoPidsAbove0x20Connects() throws Exception {
        // an ISO 9141-2 car: its 0100 reply has bit 0x20 clear, and 0120 answers NO DATA
        AppHost.prepare("protocol = 3\n01.05 = 82\n01.0C = 0C 80, 12 C0\n01.0D = 28, 32\n");
        Activity home = AppHost.launch();
        AppHost.connectWifi(home);
        TextView speed = home.findViewById(R.id.home_head_speed_value);
        // Only a speed with no leading zero counts, e.g. 40 but not 0, so the test checks the
        // car's speed PID was actually read.
        assertTrue(AppHost.texts(home).toString(), AppHost.waitFor(() -> speed.getText().toString().matches("[1-9]\\d*"), 30000));
    }

    @Test
    public void protocolSearchAndResumesLeaveOneWifiPollAndBinding() throws Exception {
        // the search starts at protocol 6: 0100 fails twice on each of 6, 7, 8, 9, 1 and 2
        AppHost.prepare("protocol = 3\n01.05 = 82\n01.0C = 0C 80\n01.0D = 28\n");
        Activity home = AppHost.launch();
        AppHost.connectWifiAndWait(home);
        // One queued copy means one polling loop; the count is checked again after three resumes.
        assertEquals(1, pendingCopies(home, "mQueueWifiCommands"));
        AppHost.resumeThreeTimesOnceConnected(home);
        assertEquals(1, pendingCopies(home, "mQueueWifiCommands"));
        assertEquals("service bindings", 1, AppHost.boundConnections());
    }

    /** How many times the screen's runnable in this field waits in the main thread's queue. */
    private static int pendingCopies(Activity screen, String field) throws Exception {
        Field f = screen.getClass().getDeclaredField(field);
        f.setAccessible(true);
        // Walks the queue's private message list from mMessages along each next link, both read by
        // reflection.
        Field head = MessageQueue.class.getDeclaredField("mMessages");
        head.setAccessible(true);
        Field next = Message.class.getDeclaredField("next");
        next.setAccessible(true);
        int n = 0;
        for (Message m = (Message) head.get(Looper.getMainLooper().getQueue()); m != null; m = (Message) next.get(m)) {
            // Compared by identity, so only the runnable instance held in the field counts, not
            // other runnables of the same class.
            if (m.getCallback() == f.get(screen)) n++;
        }
        return n;
    }

    @Test
    public void alarmsOnAndCodeC010DStoredTheCodesShowOverWifi() throws Exception {
        // C010D is sent as the bytes 41 0D, the last ones of the mode 03 answer
        AppHost.prepare("protocol = 6\n01.05 = 5A\n01.0C = 0C 80\n01.0D = 00\n"
                + "dtc.stored = C010D\ndtc.pending = P0171\n");
        Activity home = AppHost.launch();
        home.findViewById(R.id.imageView_menu).performClick();
        Activity set = AppHost.open(AppHost.next(home));
        // Alarms are turned on from the settings screen before connecting, so they are already on
        // when the codes are read.
        set.findViewById(R.id.layout_alarm).performClick();
        Activity alarm = AppHost.open(AppHost.next(set));
        alarm.findViewById(R.id.imageView_smart).performClick(); // alarms on
        alarm.finish();
        set.finish();
        Thread.sleep(1100); // the home screen takes one tap a second
        AppHost.connectWifiAndWait(home);
        // A condition that is never true makes waitFor simply wait 1.1 s while the looper runs,
        // which keeps the next tap clear of the one-tap-per-second rule.
        AppHost.waitFor(() -> false, 1100);
        home.findViewById(R.id.home_car_info_view).performClick();
        Activity dtc = AppHost.showNext(home);
        // Both the stored C010D and the pending P0171 must appear on the screen within 20 seconds.
        assertTrue(AppHost.texts(dtc).toString(), AppHost.waitFor(
                () -> AppHost.texts(dtc).containsAll(List.of("C010D", "P0171")), 20000));
    }
}
