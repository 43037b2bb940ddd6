package com.belnoro.neutral_obd.module.terminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
public class TerminalTest {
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
    public void commandGoesToTheAdapterAndIsSaved() throws Exception {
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
        ((EditText) terminal.findViewById(R.id.msg)).setText("ATRV");
        terminal.findViewById(R.id.send).performClick();
        // the adapter's reply to the command (it echoes the command): the car's battery voltage
        assertTrue(AppHost.texts(terminal).toString(), AppHost.waitFor(
                () -> AppHost.texts(terminal).stream().anyMatch(t -> t.endsWith("12.6V")), 15000));
        terminal.finish();

        // the sent command is kept: the terminal opened again offers it, a tap puts it in the input
        help.findViewById(R.id.layout_message).performClick();
        Activity again = AppHost.open(AppHost.next(help));
        RecyclerView saved = again.findViewById(R.id.id_recycler_view);
        assertEquals(1, saved.getAdapter().getItemCount());
        saved.getChildAt(0).performClick();
        assertEquals("ATRV", ((EditText) again.findViewById(R.id.msg)).getText().toString());

        // a command typed with spaces, as ELM327 users type it, shows its reply (engine speed)
        ((EditText) again.findViewById(R.id.msg)).setText("01 0C");
        again.findViewById(R.id.send).performClick();
        assertTrue(AppHost.texts(again).toString(), AppHost.waitFor(
                () -> AppHost.texts(again).stream().anyMatch(t -> t.contains("410C")), 15000));
    }

}
