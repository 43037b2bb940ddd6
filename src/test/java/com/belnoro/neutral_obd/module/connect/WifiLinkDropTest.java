package com.belnoro.neutral_obd.module.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.widget.TextView;

import com.belnoro.neutral_obd.AppHost;
import com.belnoro.neutral_obd.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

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

    /** The system's part: the app's task, with this screen on top (what getRunningTasks reports). */
    private static void topOfTask(Activity top) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = top.getComponentName();
        shadowOf((ActivityManager) top.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));
    }

    @Test
    public void homeScreenReturnsToNotConnectedWhenTheLinkDrops() throws Exception {
        Activity home = AppHost.launch();
        AppHost.connectWifiAndWait(home);
        assertTrue(AppHost.texts(home).contains("Connected"));
        topOfTask(home);
        AppHost.adapter.stop();
        assertTrue(AppHost.texts(home).toString(),
                AppHost.waitFor(() -> AppHost.texts(home).contains("Not connected"), 20000));
        assertEquals("--", ((TextView) home.findViewById(R.id.home_head_lqy_value)).getText().toString());
    }
}
