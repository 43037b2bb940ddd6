/*
 * Covers the language screen reached from settings. A confirmed pick is saved in shared
 * preferences and through `Store`, and the app then exits and restarts through the splash screen
 * in the new locale. A pick left with back is not kept.
 */
package com.belnoro.neutral_obd.module.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belnoro.neutral_obd.AppHost;
import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.SplashActivity;
import com.belnoro.neutral_obd.module.home.activity.MainActivity;
import com.belnoro.neutral_obd.module.menu.bean.Store;
import com.belnoro.neutral_obd.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    @After
    public void tearDown() {
        AppHost.shutdown();
    }

    @Test
    public void chosenLanguageIsStoredAndTheAppRestartsInIt() throws Exception {
        AppHost.prepare();
        Activity home = AppHost.launch();
        home.findViewById(R.id.imageView_menu).performClick();
        Activity set = AppHost.open(AppHost.next(home));
        // English is the language shown before any choice.
        assertTrue(AppHost.texts(set).contains("English"));
        set.findViewById(R.id.layout_language).performClick();
        Activity language = AppHost.open(AppHost.next(set));

        language.findViewById(R.id.constraintLayout_de).performClick();
        // Confirming calls System.exit; `Restart.expectExit` turns that into an exception so the
        // test can go on and read what was saved.
        Restart.expectExit(() -> language.findViewById(R.id.textView_sure).performClick());
        assertEquals("German", SPUtils.getParam(language, "zhongyingwenqihuan", ""));
        assertEquals("German", Store.getLanguageLocal(language));

        // The restart intent was started before the exit, so it is still waiting on the language
        // activity.
        Intent restart = AppHost.next(language);
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        Activity splash = AppHost.open(restart);
        Activity newHome = AppHost.open(AppHost.next(splash));
        assertTrue(newHome instanceof MainActivity);
        // The restarted home screen's configuration proves the saved language was applied, not
        // just stored.
        assertEquals(Locale.GERMANY, newHome.getResources().getConfiguration().locale);
    }

    @Test
    public void confirmWithoutAPickKeepsTheLanguageShownChecked() throws Exception {
        AppHost.prepare();
        Activity home = AppHost.launch();
        home.findViewById(R.id.imageView_menu).performClick();
        Activity set = AppHost.open(AppHost.next(home));
        set.findViewById(R.id.layout_language).performClick();
        Activity earlier = AppHost.open(AppHost.next(set));
        earlier.findViewById(R.id.constraintLayout_de).performClick(); // picked, then left with back
        earlier.findViewById(R.id.imageView_language_back).performClick();

        set.findViewById(R.id.layout_language).performClick();
        Activity language = AppHost.open(AppHost.next(set));
        // Opening the screen again shows English checked, so the earlier German pick was dropped
        // when the user went back.
        assertEquals(View.VISIBLE, language.findViewById(R.id.imageView_english).getVisibility());
        Restart.expectExit(() -> language.findViewById(R.id.textView_sure).performClick());
        // Confirming with no new pick stores the language shown checked, English.
        assertEquals("English", SPUtils.getParam(language, "zhongyingwenqihuan", ""));
    }
}
