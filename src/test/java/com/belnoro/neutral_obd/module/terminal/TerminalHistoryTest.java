/*
 * Checks that the terminal keeps every command sent and offers all of them when it is opened
 * again. The test starts unconnected, so the trouble-code tile leads to help, and then connects
 * over Wi-Fi. It opens the terminal from the help screen three times: once to send ten commands,
 * once to find ten saved and send one more, and once to find eleven.
 */
package com.belnoro.neutral_obd.module.terminal;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.AppHost;
import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TerminalHistoryTest {
    @Before
    public void setUp() throws Exception {
        // a new process starts unconnected; other tests in this JVM may leave these set
        MyApplication.isConnect = false;
        MyApplication.connectcoutcontral = true;
        AppHost.prepare();
    }

    @After
    public void tearDown() {
        AppHost.shutdown();
    }

    @Test
    public void historyOfTenCommandsIsKeptWhenAnotherIsSent() throws Exception {
        Activity home = AppHost.launch();
        home.findViewById(R.id.home_dtc_view).performClick(); // not connected yet: the tile offers help
        AppHost.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        Activity help = AppHost.open(AppHost.next(home));
        Thread.sleep(1100); // the home screen ignores a second tap within a second
        AppHost.connectWifiAndWait(home);

        help.findViewById(R.id.layout_message).performClick();
        Activity terminal = AppHost.open(AppHost.next(help));
        // Ten different commands, one AT and nine mode 01, so merged duplicates or a limit below
        // ten would show in the later count.
        for (String command : new String[] {"ATRV", "0100", "0101", "0105", "010C", "010D", "0111", "012F", "0131", "0142"}) {
            ((EditText) terminal.findViewById(R.id.msg)).setText(command);
            terminal.findViewById(R.id.send).performClick();
            // Each send is settled before the next command replaces the input text.
            AppHost.idle();
        }
        // Finishing means the next tap opens a new terminal, whose list can come only from the
        // saved history.
        terminal.finish();

        // opened again, the terminal offers all ten; one more command sent adds to them
        help.findViewById(R.id.layout_message).performClick();
        Activity again = AppHost.open(AppHost.next(help));
        assertEquals(10, ((RecyclerView) again.findViewById(R.id.id_recycler_view)).getAdapter().getItemCount());
        ((EditText) again.findViewById(R.id.msg)).setText("0104");
        again.findViewById(R.id.send).performClick();
        AppHost.idle();
        again.finish();

        help.findViewById(R.id.layout_message).performClick();
        Activity third = AppHost.open(AppHost.next(help));
        // Eleven entries, so the new command joined the ten rather than replacing one of them.
        assertEquals(11, ((RecyclerView) third.findViewById(R.id.id_recycler_view)).getAdapter().getItemCount());
    }
}
