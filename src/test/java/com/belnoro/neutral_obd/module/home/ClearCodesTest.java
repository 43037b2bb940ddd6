/*
 * Connects to the default stub car, which holds stored P0133 and P0300, and taps the clear trouble
 * codes tile. After the confirmation dialog is accepted, it waits until the stub's stored and
 * pending lists are empty, then checks the toast and that the home screen still shows Connected.
 */
package com.belnoro.neutral_obd.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.belnoro.neutral_obd.AppHost;
import com.belnoro.neutral_obd.app.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClearCodesTest {
    @Before
    public void setUp() throws Exception {
        AppHost.prepare();
    }

    @After
    public void tearDown() {
        AppHost.shutdown();
    }

    @Test
    public void clearTroubleCodesTileSends04AndTheCodesAreGone() throws Exception {
        Activity home = AppHost.launch();
        AppHost.connectWifiAndWait(home);
        // isConnect is a static flag that the app sets once the connection is up; the codes are
        // read only after that.
        assertTrue(AppHost.waitFor(() -> MyApplication.isConnect, 5000));
        // Records the state before clearing, so the later empty lists can only come from the clear
        // request.
        assertEquals(List.of("P0133", "P0300"), AppHost.adapter.car().storedDtcs());

        ArrayList<View> labels = new ArrayList<>();
        home.getWindow().getDecorView().findViewsWithText(labels, "Clear trouble codes", View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view must show the label; the click below depends on that view's parent.
        assertEquals(1, labels.size());
        ((View) labels.get(0).getParent()).performClick();
        AppHost.idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Clear trouble codes", shadowOf(confirm).getTitle().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The mode 04 request reaches the stub asynchronously, so this waits for up to 10 s for
        // the stored list to empty.
        assertTrue(AppHost.waitFor(() -> AppHost.adapter.car().storedDtcs().isEmpty(), 10000));
        // Mode 04 clears pending codes too.
        assertTrue(AppHost.adapter.car().pendingDtcs().isEmpty());
        assertEquals("Trouble codes cleared", ShadowToast.getTextOfLatestToast());
        // The connection label must survive the clear.
        assertTrue(AppHost.texts(home).contains("Connected"));
    }
}
