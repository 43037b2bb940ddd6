/*
 * Checks the help reached from an unconnected home screen: a tile's dialog leads to the help
 * screen, and its three rows open the connection guide, the common questions and the terminal. The
 * two web pages must load English files bundled under android_asset that open and hold at least
 * one byte.
 */
package com.belnoro.neutral_obd.module.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.webkit.WebView;

import android.app.AlertDialog;

import com.belnoro.neutral_obd.AppHost;
import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.module.terminal.activity.ZhongDuanActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {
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
    public void helpShowsGuideQuestionsAndTerminal() throws Exception {
        Activity home = AppHost.launch();
        // not connected: a tile offers help
        home.findViewById(R.id.home_dtc_view).performClick();
        AppHost.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        // `next` takes the intent the previous activity started, and `open` creates that activity.
        Activity help = AppHost.open(AppHost.next(home));

        help.findViewById(R.id.constraintLayout_connect).performClick();
        Activity guide = AppHost.open(AppHost.next(help));
        help.findViewById(R.id.constraintLayout_changjainproblem).performClick();
        Activity questions = AppHost.open(AppHost.next(help));
        help.findViewById(R.id.layout_message).performClick();
        // The terminal is checked only by the intent's target class; it is never opened.
        assertEquals(ZhongDuanActivity.class.getName(),
                AppHost.next(help).getComponent().getClassName());

        assertBundledPage(guide, "content_obd_");
        assertBundledPage(questions, "obd_problem_");
    }

    private static void assertBundledPage(Activity page, String name) throws Exception {
        String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        // "file:android_asset/x" and "file:///android_asset/x" are the same URL to the WebView
        assertTrue(url, url.matches("file:(///)?android_asset/" + name + "en\\.html"));
        // Fourteen is the length of "android_asset/", so the substring is the asset path; `read`
        // returns -1 on an empty file, which fails the check.
        try (InputStream in = page.getAssets().open(url.substring(url.indexOf("android_asset/") + 14))) {
            assertTrue(in.read() >= 0);
        }
    }
}
