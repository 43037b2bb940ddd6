/*
 * Connects over Wi-Fi, stops AppHost's adapter, and checks that within 20 seconds the home screen
 * goes back to Not connected and shows rpm as --.
 */
package com.belnoro.neutral_obd.module.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.belnoro.neutral_obd.AppHost;
import com.belnoro.neutral_obd.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WifiLinkDropTest {
    @Before
    public void setUp() throws Exception {
        AppHost.prepare();
    }

    @After
    public void tearDown() {
        AppHost.shutdown();
    }

    @Test
    public void homeScreenReturnsToNotConnectedWhenTheLinkDrops() throws Exception {
        Activity home = AppHost.launch();
        AppHost.connectWifiAndWait(home);
        assertTrue(AppHost.texts(home).contains("Connected"));
        // Called before the adapter stops, so the home screen is on top when the drop is noticed.
        AppHost.topOfTask(home);
        AppHost.adapter.stop();
        assertTrue(AppHost.texts(home).toString(),
                AppHost.waitFor(() -> AppHost.texts(home).contains("Not connected"), 20000));
        assertEquals("--", ((TextView) home.findViewById(R.id.home_head_lqy_value)).getText().toString());
    }
}
