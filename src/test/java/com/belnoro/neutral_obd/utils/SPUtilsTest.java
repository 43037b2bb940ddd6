/*
 * Stores values through SPUtils on Robolectric's application context and reads them back. The
 * default passed to getParam is both the fallback and the type it returns, so 3 comes back as an
 * int and the long as a long. deleteString removes a key of either kind: afterwards getParam gives
 * the default and getObjectTwo gives null.
 */
package com.belnoro.neutral_obd.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.belnoro.neutral_obd.module.dashboard.bean.ViewStateBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Settings and the saved dashboard layouts come back as they were stored. */
@RunWith(RobolectricTestRunner.class)
public class SPUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachValueComesBackWithItsTypeOrTheDefault() {
        assertEquals("120", SPUtils.getParam(context, "speed_alarm", "120"));
        SPUtils.setParam(context, "speed_alarm", "90");
        SPUtils.setParam(context, "position", 3);
        SPUtils.setParam(context, "language_change", true);
        SPUtils.setParam(context, "scale", 1.5f);
        // This long is above the int range, so the value must not be narrowed to an int on the way
        // back.
        SPUtils.setParam(context, "start_time_trip", 1700000000123L);

        assertEquals("90", SPUtils.getParam(context, "speed_alarm", "120"));
        assertEquals(3, SPUtils.getParam(context, "position", -1));
        assertEquals(true, SPUtils.getParam(context, "language_change", false));
        assertEquals(1.5f, SPUtils.getParam(context, "scale", 0f));
        assertEquals(1700000000123L, SPUtils.getParam(context, "start_time_trip", 0L));

        SPUtils.deleteString(context, "speed_alarm");
        assertEquals("120", SPUtils.getParam(context, "speed_alarm", "120"));
    }

    @Test
    public void storedListComesBackAsItWasAndNullWhenNoneOrDeleted() {
        // Nothing is stored yet under key_two, so the result is null rather than an empty list.
        assertNull(SPUtils.getObjectTwo("key_two", context, ViewStateBean.class));

        ViewStateBean first = new ViewStateBean();
        first.setName_key("010D");
        first.setView_Value("88");
        first.setBoard_Type(4);
        first.setX_hor(120);
        first.setY_ver(-30);
        first.setViewScale(1.25f);
        ViewStateBean marker = new ViewStateBean();
        // Only the marker's name is set, to check that a mostly empty bean comes back too.
        marker.setName_key("#");
        List<ViewStateBean> list = new ArrayList<>();
        list.add(first);
        list.add(marker);
        SPUtils.putObjectTwo("key_two", context, list);

        List<ViewStateBean> back = SPUtils.getObjectTwo("key_two", context, ViewStateBean.class);
        assertEquals(2, back.size());
        assertEquals("010D", back.get(0).getName_key());
        assertEquals("88", back.get(0).getView_Value());
        // The unit was never set and comes back null, not an empty string.
        assertNull(back.get(0).getView_Unit());
        assertEquals(4, back.get(0).getBoard_Type());
        assertEquals(120, back.get(0).getX_hor());
        assertEquals(-30, back.get(0).getY_ver());
        // With a delta of 0 the float must come back exactly; 1.25 is exact in binary.
        assertEquals(1.25f, back.get(0).getViewScale(), 0f);
        assertEquals("#", back.get(1).getName_key());

        SPUtils.deleteString(context, "key_two");
        // deleteString clears the stored list as well.
        assertNull(SPUtils.getObjectTwo("key_two", context, ViewStateBean.class));
    }
}
