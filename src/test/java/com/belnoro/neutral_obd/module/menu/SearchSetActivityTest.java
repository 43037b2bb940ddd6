/*
 * Picks Baidu as the search engine in settings, then connects to the stubbed car and opens a
 * stored trouble code. The code's search button must start a VIEW intent to a Baidu query for that
 * code. The `row` helper finds the clickable list row by its text in the view tree.
 */
package com.belnoro.neutral_obd.module.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoro.neutral_obd.AppHost;
import com.belnoro.neutral_obd.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchSetActivityTest {
    @After
    public void tearDown() {
        AppHost.shutdown();
    }

    @Test
    public void troubleCodeSearchUsesTheChosenEngine() throws Exception {
        AppHost.prepare(); // the car stores P0133 and P0300
        Activity home = AppHost.launch();
        home.findViewById(R.id.imageView_menu).performClick();
        Activity set = AppHost.open(AppHost.next(home));
        // Google is the engine shown before any choice.
        assertTrue(AppHost.texts(set).contains("Google"));
        set.findViewById(R.id.layout_set_search).performClick();
        Activity search = AppHost.open(AppHost.next(set));
        search.findViewById(R.id.constraintLayout_baidu).performClick();
        // The settings screen, still open underneath, already shows the new engine before the
        // search screen closes.
        assertTrue(AppHost.texts(set).contains("Baidu"));
        search.finish();
        set.finish();

        Thread.sleep(1100); // the home screen takes one tap a second
        AppHost.connectWifiAndWait(home);
        Thread.sleep(1100);
        home.findViewById(R.id.home_car_info_view).performClick(); // Trouble codes
        Activity codes = AppHost.open(AppHost.next(home));
        // The code list fills only after the car has been read, so the test polls for the row for
        // up to 30 s.
        assertTrue(AppHost.waitFor(() -> row(codes.getWindow().getDecorView(), "P0133") != null, 30000));
        row(codes.getWindow().getDecorView(), "P0133").performClick();
        Activity detail = AppHost.open(AppHost.next(codes));

        detail.findViewById(R.id.dtc_code_search_button).performClick();
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The query keeps its space unescaped, as the app builds it.
        assertEquals("https://www.baidu.com/s?wd=DTC P0133", web.getData().toString());
    }

    /** The list row (a child of the RecyclerView) that shows this text, or null. */
    private static View row(View v, String text) {
        // Depth-first search: a TextView matches on its exact text, and a group searches its
        // children in order.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = row(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    // When the match lies inside a RecyclerView, the RecyclerView's own child, the
                    // row, is returned so a click reaches the row's listener. For RecyclerView >
                    // item > TextView "P0133", the item level passes up the TextView, and the
                    // RecyclerView level swaps it for the item, which every ancestor then passes
                    // up.
                    return v instanceof androidx.recyclerview.widget.RecyclerView ? ((ViewGroup) v).getChildAt(i) : found;
                }
            }
        }
        // No view in this subtree carries the text.
        return null;
    }
}
