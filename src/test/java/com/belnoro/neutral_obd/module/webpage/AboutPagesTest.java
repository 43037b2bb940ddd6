/*
 * Goes from home through the menu to the about screen and checks for a version text. It then opens
 * the agreement, policy and website pages one after another from the about screen. At the end it
 * reads, from each page's WebView, the address that page was last asked to load.
 */
package com.belnoro.neutral_obd.module.webpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.belnoro.neutral_obd.AppHost;
import com.belnoro.neutral_obd.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutPagesTest {
    @Before
    public void setUp() throws Exception {
        AppHost.prepare();
    }

    @After
    public void tearDown() {
        AppHost.shutdown();
    }

    @Test
    public void aboutOpensAgreementPolicyAndWebsite() throws Exception {
        Activity home = AppHost.launch();
        home.findViewById(R.id.imageView_menu).performClick();
        Activity set = AppHost.open(AppHost.next(home));
        set.findViewById(R.id.layout_about).performClick();
        Activity about = AppHost.open(AppHost.next(set));
        // matches must cover the whole text, starting with "V" and a digit: "V1.0.3" passes, but
        // "Version 1" does not.
        assertTrue(AppHost.texts(about).toString(), AppHost.texts(about).stream().anyMatch(t -> t.matches("V\\d.*")));

        about.findViewById(R.id.constraintLayout_agrement).performClick();
        Activity agreement = AppHost.open(AppHost.next(about));
        about.findViewById(R.id.constraintLayout_policy).performClick();
        Activity policy = AppHost.open(AppHost.next(about));
        about.findViewById(R.id.constraintLayout_hangyewang).performClick();
        Activity website = AppHost.open(AppHost.next(about));

        assertEquals("http://www.appserver.example:6789/apk/neturalobd/obd_home_agreement_enen.html",
                url(agreement, R.id.web_view_agreement));
        assertEquals("http://www.appserver.example:6789/apk/neturalobd/obd_home_privacy_policy_enen.html",
                url(policy, R.id.web_view_policy));
        assertEquals("http://www.industry.example/", url(website, R.id.web_view_industry));
    }

    private static String url(Activity page, int webViewId) {
        // Robolectric's WebView shadow records the last URL given to loadUrl instead of fetching
        // it, so no network is needed.
        return shadowOf((WebView) page.findViewById(webViewId)).getLastLoadedUrl();
    }
}
