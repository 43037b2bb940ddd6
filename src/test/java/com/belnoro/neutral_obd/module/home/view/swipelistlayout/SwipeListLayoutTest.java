/*
 * Builds a SwipeListLayout in code with a 100 px delete view under a 300 px content view and lays
 * it out at 300 by 50. It then sets the status directly and records each listener callback in
 * order: statuses as enum values and animation starts as strings.
 */
package com.belnoro.neutral_obd.module.home.view.swipelistlayout;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** AiCheLinearAdapter keeps one row open by the status changes a row reports. */
@RunWith(RobolectricTestRunner.class)
public class SwipeListLayoutTest {

    @Test
    public void statusMovesTheRowAndEachChangeIsReportedOnce() {
        SwipeListLayout layout = new SwipeListLayout(RuntimeEnvironment.getApplication(), null);
        View delete = new View(layout.getContext());
        View content = new View(layout.getContext());
        layout.addView(delete, new FrameLayout.LayoutParams(100, 50));
        layout.addView(content, new FrameLayout.LayoutParams(300, 50));
        // The layout is built in code rather than inflated, so the inflation callback is called by
        // hand.
        layout.onFinishInflate();
        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 300, 50);
        final List<Object> reported = new ArrayList<>();
        layout.setOnSwipeStatusListener(new SwipeListLayout.OnSwipeStatusListener() {
            @Override
            public void onStatusChanged(SwipeListLayout.Status status) {
                reported.add(status);
            }

            @Override
            public void onStartCloseAnimation() {
                reported.add("closing");
            }

            @Override
            public void onStartOpenAnimation() {
                reported.add("opening");
            }
        });

        // The delete view is laid out at the right edge: 300 − 100 = 200.
        assertEquals(200, delete.getLeft());
        layout.setStatus(SwipeListLayout.Status.Open, false);
        // Opening without animation moves the content left by the delete view's width: 0 − 100 =
        // −100.
        assertEquals(-100, content.getLeft());
        // Setting the status it already has must not report Open a second time.
        layout.setStatus(SwipeListLayout.Status.Open, false);
        // The animated close reports its animation start and then Close. No "opening" appears
        // because the open was not animated.
        layout.setStatus(SwipeListLayout.Status.Close, true);
        assertEquals(List.of(SwipeListLayout.Status.Open, "closing", SwipeListLayout.Status.Close), reported);
    }
}
