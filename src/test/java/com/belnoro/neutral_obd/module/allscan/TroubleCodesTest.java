/*
 * Checks the trouble-code screen against a small inline car with stored, pending and permanent
 * codes and one freeze-frame code. The first test opens the screen from home, opens one code's
 * detail, checks the web-search intent, switches the search engine in settings and checks that the
 * link goes to the clipboard when no app can open it, then clears the codes. The second test
 * clears and leaves during the wait before the re-read, then checks the home screen is still
 * connected. setUp loads the car before each test; tearDown shuts the host down after it.
 */
package com.belnoro.neutral_obd.module.allscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoro.neutral_obd.AppHost;
import com.belnoro.neutral_obd.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * A 1500dp-high screen lets every section's rows be on screen together for the text checks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class TroubleCodesTest {
    /**
     * Lines are "key = value"; code lists are comma-separated, and P0300 is stored, permanent and
     * the freeze-frame code.
     */
    static final String CAR = "protocol = 6\nvoltage = 12.6\n"
            + "01.01 = 83 07 65 04\n01.05 = 5A\n01.0C = 1F 40\n01.0D = 00\n01.31 = 00 64\n"
            + "dtc.stored = P0133, P0300, P0420\n"
            + "dtc.pending = P0171\n"
            + "dtc.permanent = P0300\n"
            + "freeze.dtc = P0300\n02.0C = 0F A0\n";

    @Before
    public void setUp() throws Exception {
        AppHost.prepare(CAR);
    }

    @After
    public void tearDown() {
        AppHost.shutdown();
    }

    private Activity tap(Activity screen, int id) throws Exception {
        // Waits the full 1.1 s first, so the tap falls outside the home screen's one-second
        // window.
        AppHost.waitFor(() -> false, 1100); // the home screen ignores taps within a second
        screen.findViewById(id).performClick();
        return AppHost.showNext(screen);
    }

    /** Taps the row (the nearest clickable parent) of the index-th TextView showing text. */
    private static void tapText(Activity screen, String text, int index) {
        // The one-element array is a countdown shared by every recursive call.
        View v = find(screen.getWindow().getDecorView(), text, new int[]{index});
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View v, String text, int[] left) {
        // The decrement runs only when the text matches: for index 1, the first match turns 1 into
        // 0 and is skipped, and the second match returns.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && left[0]-- == 0) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text, left);
                if (f != null) return f;
            }
        }
        // Null when no match remains; tapText would then fail on the null view.
        return null;
    }

    @Test
    public void codesShowInTheirSectionsOpenWithDescriptionAndClear() throws Exception {
        Activity home = AppHost.launch();
        AppHost.connectWifiAndWait(home);
        // Tapping the car-info area on home opens the trouble-code screen.
        Activity dtc = tap(home, R.id.home_car_info_view);
        AppHost.assertShows(dtc, "Trouble codes", "Stored", "P0133", "P0300", "P0420", "Pending", "P0171",
                "Permanent", "P0300", "Scan again", "Clear codes");

        // Index 0 is the first P0300 in tree order, the one in the Stored section, so the detail
        // shows state Stored.
        tapText(dtc, "P0300", 0);
        Activity detail = AppHost.showNext(dtc);
        // The whole text list is compared, so order and duplicates matter too.
        assertEquals(Arrays.asList("P0300", "P0300", "Description", "Random/multiple cylinder misfire detected",
                "State", "Stored", "Search the web for this code"), AppHost.texts(detail));
        detail.findViewById(R.id.dtc_code_search_button).performClick();
        Intent search = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        // The query keeps its space unencoded.
        assertEquals("https://www.google.com/search?q=DTC P0300", search.getData().toString());

        // Settings, then the search-engine screen, where the other engine is picked; the two back
        // presses return to the detail screen.
        Activity set = tap(home, R.id.imageView_menu);
        Activity engine = tap(set, R.id.layout_set_search);
        engine.findViewById(R.id.constraintLayout_baidu).performClick();
        AppHost.back();
        AppHost.back();
        Application app = RuntimeEnvironment.getApplication();
        // With resolution checking on, the view intent finds no app to handle it.
        shadowOf(app).checkActivities(true); // no browser: the link is copied instead
        detail.findViewById(R.id.dtc_code_search_button).performClick();
        ClipboardManager cb = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://www.baidu.com/s?wd=DTC P0300", cb.getPrimaryClip().getItemAt(0).getText().toString());
        // Turned off again so later starts in this test are not checked.
        shadowOf(app).checkActivities(false);

        dtc.findViewById(R.id.clear_dtc_code_button).performClick();
        // Stored and pending empty, while the permanent code stays.
        AppHost.assertShows(dtc, "Trouble codes", "Stored", "No trouble codes detected", "Pending", "No trouble codes detected",
                "Permanent", "P0300", "Scan again", "Clear codes");
        // The stub car itself must have lost its stored codes, not just the screen.
        assertTrue(AppHost.adapter.car().storedDtcs().isEmpty());
    }

    @Test
    public void leavingInTheWaitAfterTheClearReplyDoesNotCrash() throws Exception {
        Activity home = AppHost.launch();
        AppHost.connectWifiAndWait(home);
        Activity dtc = tap(home, R.id.home_car_info_view);
        AppHost.assertShows(dtc, "Trouble codes", "Stored", "P0133", "P0300", "P0420", "Pending", "P0171",
                "Permanent", "P0300", "Scan again", "Clear codes");

        dtc.findViewById(R.id.clear_dtc_code_button).performClick();
        // Up to 10 s for the clear command to reach the stub car.
        assertTrue(AppHost.waitFor(() -> AppHost.adapter.car().storedDtcs().isEmpty(), 10000));
        AppHost.waitFor(() -> false, 500); // the reply to 04 is in: codes are read again 3 s later
        AppHost.back();
        // Long enough to pass the 3 s re-read the screen had scheduled.
        AppHost.waitFor(() -> false, 5000);
        // The home screen still reports the connection after the early exit.
        assertTrue(AppHost.texts(home).contains("Connected"));
    }
}
