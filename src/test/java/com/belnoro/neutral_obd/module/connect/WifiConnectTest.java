package com.belnoro.neutral_obd.module.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import com.belnoro.neutral_obd.AppHost;
import com.belnoro.neutral_obd.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
        home.findViewById(R.id.home_head_name_vin).performClick();
        Activity connect = AppHost.open(shadowOf(home).getNextStartedActivity());
        connect.findViewById(R.id.connect_wifi_cell).performClick();
        AppHost.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        ((EditText) connect.findViewById(R.id.wifi_set_ip_address_et)).setText("127.0.0.1");
        ((EditText) connect.findViewById(R.id.wifi_set_port_et)).setText(String.valueOf(AppHost.adapter.port()));
        connect.findViewById(R.id.wifi_connect_button).performClick();
        connect.finish();
        TextView rpm = home.findViewById(R.id.home_head_lqy_value);
        TextView volt = home.findViewById(R.id.home_head_dianya_value);
        assertTrue(AppHost.waitFor(() -> rpm.getText().toString().matches("\\d+"), 30000));
        assertTrue(AppHost.texts(home).contains("Connected"));
        assertEquals("12.6", volt.getText().toString());
        String first = rpm.getText().toString();
        assertTrue("RPM follows the car", AppHost.waitFor(() -> !rpm.getText().toString().equals(first), 15000));
    }
}
