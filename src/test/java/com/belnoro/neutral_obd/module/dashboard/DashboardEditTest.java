/*
 * Edits the dashboard while connected over Wi-Fi and checks that the edits are still there when
 * the screen is opened again. Gauges are added through the "+" popup and a two-step type picker
 * whose result is handed back by hand. They are then dragged with synthetic touch events, raised
 * and deleted, and a new DashboardActivity must show the same key, position and order. Other tests
 * delete a page and bring it back with a reset, add a gauge after a reset on the third page, and
 * check that gauges update after an empty stored command list is read back. setUp launches and
 * connects the app for each test.
 */
package com.belnoro.neutral_obd.module.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belnoro.neutral_obd.AppHost;
import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.module.dashboard.activity.DashboardActivity;
import com.belnoro.neutral_obd.module.dashboard.view.biaopan.InstrumentBigNewOneView;
import com.belnoro.neutral_obd.module.dashboard.view.biaopan.InstrumentBigNewTwoView;
import com.belnoro.neutral_obd.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DashboardEditTest {
    /**
     * The home screen from setUp; every dashboard in these tests is started from it.
     */
    private Activity home;

    @Before
    public void setUp() throws Exception {
        AppHost.prepare();
        home = AppHost.launch();
        AppHost.connectWifiAndWait(home);
    }

    @After
    public void tearDown() {
        AppHost.shutdown();
    }

    /** Taps the back arrow and leaves the screen. */
    private static void leave(Activity dash) {
        dash.findViewById(R.id.imageView_back_dashboard).performClick();
        AppHost.back();
    }

    /**
     * Opens the "+" popup and clicks its child at index item; the tests use 0 to add a gauge, 1 to
     * delete a page and 2 to reset.
     */
    private static void menu(Activity dash, int item) {
        dash.findViewById(R.id.imageView_add).performClick();
        ViewGroup items = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        items.getChildAt(item).performClick();
        AppHost.idle();
    }

    private static void tapRow(RecyclerView list, int position) {
        // The list is measured and laid out by hand at 1000x3000 px so that view holders exist; a
        // position with no laid-out row gives a null holder.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Adds a style 2 gauge of the eleventh data stream (throttle position) from the "+" menu. */
    private static void addThrottleGauge(Activity dash) throws Exception {
        menu(dash, 0);
        ShadowActivity.IntentForResult pick = shadowOf(dash).getNextStartedActivityForResult();
        Activity type = AppHost.open(pick.intent);
        RecyclerView list = type.findViewById(R.id.add_board_type_recycler_view);
        // Position 1 is the second style; after next the same RecyclerView shows the data streams,
        // where position 10 is the eleventh.
        tapRow(list, 1);
        type.findViewById(R.id.add_board_type_next).performClick();
        tapRow(list, 10);
        type.findViewById(R.id.add_board_type_next).performClick();
        // The second next finishes the picker, and its result is then handed to the dashboard as
        // the system would.
        assertTrue(type.isFinishing());
        shadowOf(dash).receiveResult(pick.intent, shadowOf(type).getResultCode(), shadowOf(type).getResultIntent());
    }

    /** Taps a gauge and picks move (move), to top (zhiding) or delete (delete) in its dialog. */
    private static void gaugeAction(View gauge, int action) {
        gauge.performClick();
        AppHost.idle();
        // The action view is looked up by id in the latest dialog, so the tap must have opened the
        // gauge's dialog.
        ShadowDialog.getLatestDialog().findViewById(action).performClick();
        AppHost.idle();
    }

    private static void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Each event uses the same time for down and event time and is sent to the view passed in;
        // idle lets its handlers finish before the next event.
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        AppHost.idle();
    }

    @Test
    public void gaugeIsAddedMovedRaisedDeletedAndKept() throws Exception {
        Activity dash = AppHost.show(new Intent(home, DashboardActivity.class));
        ViewGroup page = dash.findViewById(R.id.wairelative);
        // The first page starts with two gauges, and the test waits until both have been added.
        assertTrue(AppHost.waitFor(() -> page.getChildCount() == 2, 10000));

        // add: "+" menu, style 2, then the eleventh data stream (throttle position), confirm
        addThrottleGauge(dash);
        assertTrue(AppHost.waitFor(() -> page.getChildCount() == 3, 5000));
        // The new gauge is added last, at index 2.
        InstrumentBigNewTwoView added = (InstrumentBigNewTwoView) page.getChildAt(2);
        String pid = added.getDragViewBean().getName_key();
        // The key is kept so it can be compared after the dashboard is reopened.
        assertEquals("0111", pid);
        // throttle 15 .. 30 %
        assertTrue(AppHost.waitFor(() -> added.getProgress() >= 20, 10000));

        // move: drag the new gauge 100 px right and 150 px down
        gaugeAction(added, R.id.constraintLayout_move);
        // The drag starts 20 px inside the gauge's top-left corner; ten moves of 10 px right and
        // 15 px down end at +100, +150, where the finger lifts.
        float x = added.getLeft() + 20, y = added.getTop() + 20;
        touch(page, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 10; i++) touch(page, MotionEvent.ACTION_MOVE, x + 10 * i, y + 15 * i);
        touch(page, MotionEvent.ACTION_UP, x + 100, y + 150);
        // the gauge follows the finger once past the touch slop and keeps the spot it was dropped at
        int left = added.getDragViewBean().getX_hor(), top = added.getDragViewBean().getY_ver();
        // The stored position must be past 50 and 100 px and must equal the gauge's layout
        // position.
        assertTrue(left > 50 && top > 100);
        assertEquals(left, added.getLeft());
        assertEquals(top, added.getTop());

        // to top: the speed gauge comes last; delete: the rpm gauge goes after confirming
        View speed = page.getChildAt(0);
        gaugeAction(speed, R.id.constraintLayout_zhiding);
        // Raising a gauge moves it to the end of the container, index 2 of 3.
        assertEquals(speed, page.getChildAt(2));
        // This reads index 0 after the raise, so it no longer points at the speed gauge.
        gaugeAction(page.getChildAt(0), R.id.laout_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        assertEquals(2, page.getChildCount());

        // leave and come back: the same gauges at the same places, in the same order
        leave(dash);
        Activity again = AppHost.show(new Intent(home, DashboardActivity.class));
        ViewGroup restored = again.findViewById(R.id.wairelative);
        assertTrue(AppHost.waitFor(() -> restored.getChildCount() == 2, 10000));
        // After the raise and the delete, the moved gauge comes first and the speed gauge second,
        // and the new activity keeps that order.
        InstrumentBigNewTwoView moved = (InstrumentBigNewTwoView) restored.getChildAt(0);
        assertEquals(pid, moved.getDragViewBean().getName_key());
        assertEquals(left, moved.getDragViewBean().getX_hor());
        assertEquals(top, moved.getDragViewBean().getY_ver());
        // The speed gauge, an InstrumentBigNewOneView, comes second.
        assertEquals("010D", ((InstrumentBigNewOneView) restored.getChildAt(1)).getDragViewBean().getName_key());
    }

    @Test
    public void pageIsDeletedAndResetBringsAllBack() throws Exception {
        Activity dash = AppHost.show(new Intent(home, DashboardActivity.class));
        ViewGroup dots = dash.findViewById(R.id.ll_container);
        // Three dots in ll_container stand for three pages.
        assertEquals(3, dots.getChildCount());
        menu(dash, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        assertEquals(2, dots.getChildCount());
        leave(dash);

        dash = AppHost.show(new Intent(home, DashboardActivity.class));
        assertEquals(2, ((ViewGroup) dash.findViewById(R.id.ll_container)).getChildCount());
        // waiLayoutTwo still exists after the deletion and the reopening.
        assertNotEquals(null, dash.findViewById(R.id.waiLayoutTwo));
        menu(dash, 2);
        // Reset brings back the third dot straight away, without reopening the screen.
        assertEquals(3, ((ViewGroup) dash.findViewById(R.id.ll_container)).getChildCount());
        // reset shows the default gauges of each page once
        ViewGroup one = dash.findViewById(R.id.wairelative), three = dash.findViewById(R.id.waiLayoutThree);
        // Waits until both pages reach their counts and then requires exactly 2 and 6, so default
        // gauges added twice would fail.
        assertTrue(AppHost.waitFor(() -> one.getChildCount() >= 2 && three.getChildCount() >= 6, 10000));
        assertEquals(2, one.getChildCount());
        assertEquals(6, three.getChildCount());
        leave(dash);
        dash = AppHost.show(new Intent(home, DashboardActivity.class));
        assertEquals(3, ((ViewGroup) dash.findViewById(R.id.ll_container)).getChildCount());
    }

    @Test
    public void afterResetOnTheThirdPageAGaugeIsAddedToTheFirstPage() throws Exception {
        Activity dash = AppHost.show(new Intent(home, DashboardActivity.class));
        ((ViewPager) dash.findViewById(R.id.viewpager)).setCurrentItem(2);
        AppHost.idle();
        menu(dash, 2);
        ViewGroup one = dash.findViewById(R.id.wairelative), three = dash.findViewById(R.id.waiLayoutThree);
        assertTrue(AppHost.waitFor(() -> one.getChildCount() == 2 && three.getChildCount() == 6, 10000));
        // The reset returns the pager to the first page.
        assertEquals(0, ((ViewPager) dash.findViewById(R.id.viewpager)).getCurrentItem());

        // add style 2, throttle position, on the page now shown
        addThrottleGauge(dash);
        // Waits for the gauge to appear on either page, then requires it on the first page, the
        // one shown.
        assertTrue(AppHost.waitFor(() -> one.getChildCount() == 3 || three.getChildCount() == 7, 5000));
        assertEquals(3, one.getChildCount());
        assertEquals(6, three.getChildCount());
    }

    @Test
    public void gaugesMoveWhenTheCommandListStoredByAResetIsReadBack() throws Exception {
        // a reset stores an empty command list; the next start reads it back from the preferences
        // file as an empty string of its own
        SPUtils.setParam(home, "Ble_String", new String(""));
        Activity dash = AppHost.show(new Intent(home, DashboardActivity.class));
        ViewGroup page = dash.findViewById(R.id.wairelative);
        assertTrue(AppHost.waitFor(() -> page.getChildCount() == 2, 10000));
        // The speed gauge is the first child; its progress moving above 0 shows that gauges follow
        // the car with this stored value.
        InstrumentBigNewOneView speed = (InstrumentBigNewOneView) page.getChildAt(0);
        // the car drives 0 .. 60 km/h
        assertTrue(AppHost.waitFor(() -> speed.getProgress() > 0, 10000));
    }
}
