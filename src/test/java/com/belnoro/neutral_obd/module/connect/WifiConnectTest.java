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
public class WifiConnectTest {
    @Before
    public void setUp() throws Exception {
        AppHost.prepare();
    }

    @After
    public void tearDown() {
        AppHost.shutdown();
    }

    @Test
    public void connectOverWifiShowsLiveValues() throws Exception {
        Activity home = AppHost.launch();
        AppHost.connectWifi(home);
        TextView rpm = home.findViewById(R.id.home_head_lqy_value);
        TextView volt = home.findViewById(R.id.home_head_dianya_value);
        assertTrue(AppHost.waitFor(() -> rpm.getText().toString().matches("\\d+"), 30000));
        assertTrue(AppHost.texts(home).contains("Connected"));
        assertEquals("12.6", volt.getText().toString());
        String first = rpm.getText().toString();
        assertTrue("RPM follows the car", AppHost.waitFor(() -> !rpm.getText().toString().equals(first), 15000));
    }
}
