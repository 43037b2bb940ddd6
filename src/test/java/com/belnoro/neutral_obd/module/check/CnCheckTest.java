/*
 * Runs the emission inspection check end to end, with the app in the Chinese locale and connected
 * over Bluetooth to an adapter named Mini OBDII. Each test starts the app, waits for live rpm,
 * opens the check from the home tile and presses start. The tests check the values on the result
 * screen, that the result survives recreation, and that leaving during the scan throws nothing.
 * FreshProcessApp sets the non-final statics of MyApplication and ConnectTool back to their
 * initial values before the app's own onCreate runs.
 */
package com.belnoro.neutral_obd.module.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoro.neutral_obd.AppHost;
import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.module.check.activity.CnCheckActivity;
import com.belnoro.neutral_obd.module.check.activity.CnCheckResultActivity;
import com.belnoro.neutral_obd.tool.ConnectTool;
import com.clj.fastble.BleManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;

import elm327stub.BleAdapterStandIn;

/**
 * The inspection check over Bluetooth, reached from the home tile: the home screen offers it on a
 * phone set to Chinese with the app's own adapter, Mini OBDII.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CnCheckTest.FreshProcessApp.class, qualifiers = "zh")
public class CnCheckTest {
    /** The app in a new process: the app's static flags back at their initial values (the sandbox keeps them between tests). */
    public static class FreshProcessApp extends MyApplication {
        @Override
        public void onCreate() {
            // The reset has to come before super.onCreate so that the app's startup reads the
            // initial values; any reflective failure stops the app start as an
            // IllegalStateException.
            try {
                freshStatics(MyApplication.class);
                freshStatics(ConnectTool.class);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }

    /**
     * Defines a second copy of the class from its own bytecode. Reading a field of the copy runs
     * the copy's static initialisers, and each non-final static value is then copied onto the real
     * class; final fields are left alone.
     */
    private static void freshStatics(Class<?> cls) throws Exception {
        // The class file is read as a resource by its binary name, e.g.
        // com.belnoro.neutral_obd.app.MyApplication becomes
        // com/belnoro/neutral_obd/app/MyApplication.class.
        byte[] code = cls.getClassLoader().getResourceAsStream(cls.getName().replace('.', '/') + ".class").readAllBytes();
        // The new loader has the real class's loader as its parent but defines the class itself,
        // so it gets a separate Class with separate statics.
        Class<?> copy = new ClassLoader(cls.getClassLoader()) {
            Class<?> define() {
                return defineClass(cls.getName(), code, 0, code.length);
            }
        }.define();
        for (Field f : copy.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                f.setAccessible(true);
                Field target = cls.getDeclaredField(f.getName());
                target.setAccessible(true);
                // Values are copied by reference, so an object held by a static of the copy is
                // shared with the real class from then on.
                target.set(null, f.get(null));
            }
        }
    }

    @After
    public void tearDown() {
        // Closes the BLE manager's links, takes away the adapter put in range by
        // bleAdapterInRange, then shuts the app down.
        BleManager.getInstance().destroy();
        BleAdapterStandIn.uninstall();
        AppHost.shutdown();
    }

    private static int image(Activity screen, int id) {
        // Gives the resource id the ImageView's drawable was created from, so results are compared
        // with R.mipmap ids rather than with pixels.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The app started with a Mini OBDII in Bluetooth range, once it shows the car's live rpm. */
    private static Activity connectedOverBle() throws Exception {
        AppHost.prepare();
        // The name line is appended after the car file's contents, which gives the adapter the
        // name Mini OBDII.
        AppHost.bleAdapterInRange(new String(Files.readAllBytes(Paths.get("stubs/elm327stub/car.txt")), "UTF-8") + "name = Mini OBDII\n");

        Activity home = AppHost.launch();
        TextView rpm = home.findViewById(R.id.home_head_lqy_value);
        // Digits in the rpm field count as the connection being up; if the wait times out, the
        // assertion message lists the screen's texts.
        assertTrue(AppHost.texts(home).toString(), AppHost.waitFor(() -> rpm.getText().toString().matches("\\d+"), 30000));
        return home;
    }

    @Test
    public void checkRunsItsCommandsAndShowsTheVerdict() throws Exception {
        Activity home = connectedOverBle();
        TextView tile = home.findViewById(R.id.home_data_stream_title);
        assertEquals("Emission inspection check", tile.getText().toString());
        ((View) tile.getParent()).performClick();
        Activity check = AppHost.open(AppHost.next(home));
        assertTrue(check instanceof CnCheckActivity);
        check.findViewById(R.id.cn_check_start_button).performClick();
        // The check runs on its own; it is done once the check screen has started another
        // activity, which is then opened as the result screen.
        assertTrue(AppHost.waitFor(() -> shadowOf(check).peekNextStartedActivity() != null, 30000));
        Activity result = AppHost.open(AppHost.next(check));
        assertTrue(result instanceof CnCheckResultActivity);
        assertEquals("1ELMS7UB1R1234567", ((TextView) result.findViewById(R.id.check_car_info_vin_title)).getText().toString());
        // two stored, one pending, one permanent code; 42 km with the MIL on
        assertEquals("4", ((TextView) result.findViewById(R.id.check_dtc_number_title)).getText().toString());
        assertEquals("42", ((TextView) result.findViewById(R.id.check_mil_title)).getText().toString());
        // With these codes and the MIL on, the MIL row shows the selected frame and the final
        // verdict shows the not-approved frame.
        assertEquals(R.mipmap.list_frame_select, image(result, R.id.check_mil_on_image));
        assertEquals("fails", R.mipmap.list_frame_not_approved, image(result, R.id.check_final_bad_image));
    }

    @Test
    public void resultStaysShownWhenTheScreenIsRotated() throws Exception {
        Activity home = connectedOverBle();
        ((View) home.findViewById(R.id.home_data_stream_title).getParent()).performClick();
        Activity check = AppHost.open(AppHost.next(home));
        check.findViewById(R.id.cn_check_start_button).performClick();
        assertTrue(AppHost.waitFor(() -> shadowOf(check).peekNextStartedActivity() != null, 30000));
        // The result screen is built with Robolectric directly rather than through AppHost.open,
        // so its ActivityController can recreate it.
        ActivityController<CnCheckResultActivity> result =
                Robolectric.buildActivity(CnCheckResultActivity.class, AppHost.next(check)).setup();
        // recreate destroys and rebuilds the activity, as a rotation does, so the VIN must be
        // restored rather than kept in the old view.
        result.recreate();
        assertEquals("1ELMS7UB1R1234567", ((TextView) result.get().findViewById(R.id.check_car_info_vin_title)).getText().toString());
    }

    @Test
    public void leavingDuringTheScanDoesNotCrash() throws Exception {
        Activity home = connectedOverBle();
        ((View) home.findViewById(R.id.home_data_stream_title).getParent()).performClick();
        Activity check = AppHost.showNext(home);
        check.findViewById(R.id.cn_check_start_button).performClick();
        // the scan's first command is due; the user leaves before it goes out
        assertTrue(AppHost.waitFor(() -> MyApplication.CnCheck, 5000));
        AppHost.back();
        // The test passes if the callbacks scheduled before leaving run without throwing.
        for (int i = 0; i < 25; i++) AppHost.idle(); // half a second: the send it had scheduled is due
    }
}
