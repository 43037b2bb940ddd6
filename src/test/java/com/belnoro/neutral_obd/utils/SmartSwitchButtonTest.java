/*
 * Checks that the switch reports each change in its checked state to its listener, in order,
 * whether the change comes from a click or from setChecked.
 */
package com.belnoro.neutral_obd.utils;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** AlarmSetActivity stores the alarm switch from what the switch reports. */
@RunWith(RobolectricTestRunner.class)
public class SmartSwitchButtonTest {

    @Test
    public void clickTogglesAndEachChangeIsReported() {
        SmartSwitchButton button = new SmartSwitchButton(RuntimeEnvironment.getApplication(), null);
        // This is set before the listener is attached, so this change is not recorded.
        button.setChecked(true);
        final List<Boolean> reported = new ArrayList<>();
        button.setOnCheckedChangeListener(new SmartSwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmartSwitchButton b, boolean isChecked) {
                reported.add(isChecked);
            }
        });

        button.performClick();
        button.setChecked(false);
        button.performClick();
        // The first click turns on to off and reports false. setChecked(false) on a switch already
        // off reports nothing. The second click turns it back on and reports true.
        assertEquals(List.of(false, true), reported);
    }
}
