/*
 * Drives the alarm settings through the real screens: a stubbed car reporting a fixed speed is
 * loaded, the menu is followed to the alarm screen, and the speed and driving-hours limits are
 * typed into their dialogs. It then connects the home screen and polls the service's private sound
 * pool until both alarm clips have played. The `enter` and `played` helpers share no state; each
 * test relies on `AppHost.shutdown` after it to clear the host.
 */
package com.belnoro.neutral_obd.module.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.media.SoundPool;
import android.widget.EditText;
import android.widget.TextView;

import com.belnoro.neutral_obd.AppHost;
import com.belnoro.neutral_obd.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class AlarmSetActivityTest {
    @After
    public void tearDown() {
        AppHost.shutdown();
    }

    @Test
    public void overSpeedAndDrivingHoursPlayTheirAlarms() throws Exception {
        // the car drives at a steady 80 km/h
        String car = new String(Files.readAllBytes(Paths.get("stubs/elm327stub/car.txt")), "UTF-8");
        // Speed PID 01.0D is one hex byte, so "50" is 0x50 = 80 km/h; `(?m)` lets `^` and `$`
        // match each line of the stub file, so only that line is replaced.
        AppHost.prepare(car.replaceAll("(?m)^01\\.0D = .*$", "01.0D = 50"));
        Activity home = AppHost.launch();
        home.findViewById(R.id.imageView_menu).performClick();
        Activity set = AppHost.open(AppHost.next(home));
        set.findViewById(R.id.layout_alarm).performClick();
        Activity alarm = AppHost.open(AppHost.next(set));

        alarm.findViewById(R.id.imageView_smart).performClick(); // alarms on
        // A limit of 60 km/h lies below the car's 80, so the over-speed alarm must fire once the
        // data arrives.
        enter(alarm, R.id.constraintLayout_chesubaojing, R.id.textView_change, "60", R.id.layout_queding);
        // whole hours only, as the service reads them: the dot typed is not taken
        enter(alarm, R.id.constraintLayout_pilaojiashi, R.id.edittext_pilao, "1.5", R.id.layout_queding_pilao);
        assertEquals("15 h", ((TextView) alarm.findViewById(R.id.textView_pilaoshijian)).getText().toString());
        // Zero hours means any driving at all is already too long, which makes the second alarm
        // due at once.
        enter(alarm, R.id.constraintLayout_pilaojiashi, R.id.edittext_pilao, "0", R.id.layout_queding_pilao);
        assertEquals("60 km/h", ((TextView) alarm.findViewById(R.id.textView_speed)).getText().toString());
        assertEquals("0 h", ((TextView) alarm.findViewById(R.id.textView_pilaoshijian)).getText().toString());
        alarm.finish();
        set.finish();

        Thread.sleep(1100); // the home screen takes one tap a second
        AppHost.connectWifiAndWait(home); // the home screen reads the speed
        // `waitFor` polls the condition until it holds or 20000 ms pass, since playback comes from
        // the service's own loop.
        assertTrue("over speed", AppHost.waitFor(() -> played(R.raw.ninyichaosu, R.raw.ninyichaosu_en), 20000));
        // the alarms take turns every 5 s: driving longer than the hours set (0) comes next
        assertTrue("driving hours", AppHost.waitFor(() -> played(R.raw.yipiaolaojiashi, R.raw.yipiaolaojiashi_en), 30000));
    }

    /**
     * Opens a row's edit dialog, types a value and confirms; the `idle` calls run the main looper
     * so the dialog exists before it is read and the confirm's effects land before the next step.
     */
    private static void enter(Activity screen, int row, int field, String value, int confirm) {
        screen.findViewById(row).performClick();
        AppHost.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText edit = dialog.findViewById(field);
        edit.getText().replace(0, edit.length(), value); // typed, as through the field's keyboard
        dialog.findViewById(confirm).performClick();
        AppHost.idle();
    }

    /** Whether the service's alarm player played one of these clips. */
    private static boolean played(int... clips) {
        try {
            // The pool is read by reflection from the service's `soundPool` field; a null pool
            // means nothing has been played yet, so the poll simply tries again.
            Field f = AppHost.service.getClass().getDeclaredField("soundPool");
            f.setAccessible(true);
            SoundPool pool = (SoundPool) f.get(AppHost.service);
            if (pool == null) return false;
            // Each alarm has a pair of clips, and either clip counts as played.
            for (int clip : clips) if (shadowOf(pool).wasResourcePlayed(clip)) return true;
            return false;
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the test with the cause instead of reading as "not
            // played".
            throw new AssertionError(e);
        }
    }
}
