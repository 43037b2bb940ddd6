package com.belnoro.neutral_obd.module.dashboard;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.belnoro.neutral_obd.AppHost;
import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.module.dashboard.activity.DashboardActivity;
import com.belnoro.neutral_obd.module.dashboard.view.biaopan.InstrumentBigNewFourView;
import com.belnoro.neutral_obd.module.dashboard.view.biaopan.InstrumentBigNewOneView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    @Before
    public void setUp() throws Exception {
        AppHost.prepare();
    }

    @After
    public void tearDown() {
        AppHost.shutdown();
    }

    @Test
    public void gaugesFollowTheCar() throws Exception {
        Activity home = AppHost.launch();
        AppHost.connectWifiAndWait(home);
        Activity dash = AppHost.open(new Intent(home, DashboardActivity.class));
        ViewGroup page = dash.findViewById(R.id.wairelative);
        assertTrue(AppHost.waitFor(() -> page.getChildCount() == 2, 10000));
        InstrumentBigNewOneView speed = (InstrumentBigNewOneView) page.getChildAt(0);
        InstrumentBigNewFourView rpm = (InstrumentBigNewFourView) page.getChildAt(1);
        // the car drives 0 .. 60 km/h (needle = speed / 2) at 800 .. 3000 rpm (needle = rpm / 100)
        Set<Integer> speeds = new HashSet<>();
        Set<Integer> rpms = new HashSet<>();
        assertTrue(AppHost.waitFor(() -> {
            speeds.add(speed.getProgress());
            rpms.add(rpm.getProgress());
            return speeds.contains(30) && speeds.contains(5) && rpms.contains(30) && rpms.contains(8);
        }, 20000));
    }
}
