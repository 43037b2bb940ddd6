/*
 * Runs the settings reset on a phone set to German. It first changes the unit to imperial, turns
 * alarms on and stores French, then confirms the reset dialog. Defaults must return in shared
 * preferences and on screen, the language must follow the system, and the app must restart through
 * the splash screen into a German, metric home.
 */
package com.belnoro.neutral_obd.module.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belnoro.neutral_obd.AppHost;
import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.SplashActivity;
import com.belnoro.neutral_obd.module.menu.bean.Store;
import com.belnoro.neutral_obd.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {
    @After
    public void tearDown() {
        AppHost.shutdown();
    }

    @Test
    @Config(qualifiers = "de") // a phone set to German
    public void resetRestoresDefaultsAndRestartsInTheSystemLanguage() throws Exception {
        AppHost.prepare();
        Activity home = AppHost.launch();
        home.findViewById(R.id.imageView_menu).performClick();
        Activity set = AppHost.open(AppHost.next(home));
        set.findViewById(R.id.layout_unit).performClick();
        // Choosing imperial here is what the reset must undo.
        AppHost.open(AppHost.next(set)).findViewById(R.id.constraintLayout_yingzhi).performClick();
        set.findViewById(R.id.layout_alarm).performClick();
        AppHost.open(AppHost.next(set)).findViewById(R.id.imageView_smart).performClick();
        Store.setLanguageLocal(set, "French"); // as LanguageActivity leaves it
        // Checks the alarms really were on, so the later "false" proves the reset changed it.
        assertEquals("true", SPUtils.getParam(set, "is_on_off_larm", ""));

        set.findViewById(R.id.layout_reset_default).performClick();
        AppHost.idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        Restart.expectExit(() -> {
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The positive button runs the reset and then exits, so the looper is idled inside the
            // guarded block.
            AppHost.idle();
        });
        assertEquals("Metric", ((TextView) set.findViewById(R.id.textView_danWeiZhi)).getText().toString());
        assertEquals("gong_zhi", SPUtils.getParam(set, "gong_en_zhi", ""));
        assertEquals("false", SPUtils.getParam(set, "is_on_off_larm", ""));
        assertEquals("120", SPUtils.getParam(set, "speed_alarm", ""));
        // The language becomes the system's German, not the stored French.
        assertEquals("German", SPUtils.getParam(set, "zhongyingwenqihuan", ""));

        Intent restart = AppHost.next(set);
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // Opens the splash screen, then the home screen it starts.
        Activity newHome = AppHost.open(AppHost.next(AppHost.open(restart)));
        assertEquals(Locale.GERMANY, newHome.getResources().getConfiguration().locale);
        assertEquals("km/h", ((TextView) newHome.findViewById(R.id.home_head_speed_view_unit)).getText().toString());
    }
}
