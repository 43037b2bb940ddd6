/*
 * Checks that the home screen's help icon turns the camera torch on and then off, reading the
 * torch state from Robolectric's ShadowCameraManager. setUp resets the LightTool singleton by
 * reflection before preparing the host, so the tool is created against this test's camera.
 */
package com.belnoro.neutral_obd.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.view.View;

import com.belnoro.neutral_obd.AppHost;
import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.module.home.bean.LightTool;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraManager;

@RunWith(RobolectricTestRunner.class)
public class FlashlightTest {
    @Before
    public void setUp() throws Exception {
        // a new process has no LightTool yet; one made by another test in this JVM holds that test's camera
        Field instance = LightTool.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        // The field is static, so it is set with a null target, clearing the instance.
        instance.set(null, null);
        AppHost.prepare();
    }

    @After
    public void tearDown() {
        AppHost.shutdown();
    }

    @Test
    public void helpIconTogglesTheTorch() throws Exception {
        Activity home = AppHost.launch();
        View light = home.findViewById(R.id.imageView_help);
        assertEquals(View.VISIBLE, light.getVisibility());
        // The shadow camera manager records the torch mode for each camera id.
        ShadowCameraManager camera = shadowOf((CameraManager) home.getSystemService(Context.CAMERA_SERVICE));

        light.performClick();
        AppHost.idle();
        // Camera id "0" is the one whose torch the first tap turned on.
        assertTrue(camera.getTorchMode("0"));

        Thread.sleep(1100); // the home screen ignores a second tap within a second
        light.performClick();
        AppHost.idle();
        assertFalse(camera.getTorchMode("0"));
    }
}
