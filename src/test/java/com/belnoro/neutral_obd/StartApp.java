package com.belnoro.neutral_obd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;

/**
 * "Start" the app as a user would: resolve the launcher activity from the manifest through the
 * PackageManager, launch it with its launch intent, follow it to the screen it opens, print what that
 * screen shows and save a PNG.
 * Not part of the normal test run (excluded in surefire). Run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        if (launch == null) throw new AssertionError("no launcher activity in the manifest");
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        AppHost.prepare();
        try (ActivityController<? extends Activity> splash = Robolectric.buildActivity(cls, launch).setup()) {
            // the launcher opens the home screen and finishes: follow it
            Intent next = shadowOf(splash.get()).getNextStartedActivity();
            cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, next).setup();
            ShadowLooper.idleMainLooper();
            Activity a = c.get();
            System.out.println("=== started " + cls.getName() + " (" + ctx.getPackageName() + ")");
            for (String t : Screen.visibleTexts(a.getWindow().getDecorView())) System.out.println("  | " + t);
            File png = Screen.screenshot(a, "start");
            System.out.println("=== screenshot " + png.getAbsolutePath());
        }
    }
}
