/*
 * Launches the app with no car connected and checks the first screen a user sees: the launcher
 * must land on MainActivity, its visible texts must include the not-connected status and the four
 * feature tiles, and the menu and help icons must be visible. AppHost.shutdown after the test
 * leaves a fresh host for the next one.
 */
package com.belnoro.neutral_obd.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.belnoro.neutral_obd.AppHost;
import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.module.home.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @After
    public void tearDown() {
        AppHost.shutdown();
    }

    @Test
    public void launcherOpensTheHomeScreenNotConnected() throws Exception {
        // No connect call follows, so the status label is expected to stay "Not connected".
        AppHost.prepare();
        Activity home = AppHost.launch();
        assertTrue(home instanceof MainActivity);
        List<String> texts = AppHost.texts(home);
        // The whole text list is the failure message, so a miss shows what the screen did show.
        assertTrue(texts.toString(), texts.contains("Not connected"));
        assertTrue(texts.containsAll(List.of("Trouble codes", "Live data", "Freeze frame", "I/M readiness")));
        assertEquals(View.VISIBLE, home.findViewById(R.id.imageView_menu).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.imageView_help).getVisibility());
    }
}
