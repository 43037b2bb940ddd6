package com.belnoro.neutral_obd.module.performance.bean;

import static org.junit.Assert.assertEquals;

import com.belnoro.neutral_obd.app.MyApplication;

import org.junit.After;
import org.junit.Test;

/** The stored test selections: one index for both units, shown as the nearest option of each. */
public class PerformanceToolTest {

    @After
    public void backToMetric() {
        MyApplication.isInch = false;
    }

    @Test
    public void storedIndexMapsToEachUnitsRowAndBack() {
        for (boolean inch : new boolean[]{false, true}) {
            MyApplication.isInch = inch;
            // every row picked in either unit comes back as the same row
            for (int i = 0; i < PerformanceTool.getPerformanceSelectWithIndex(1).size(); i++) {
                assertEquals(i, PerformanceTool.localSpeedIndex(PerformanceTool.changeSpeedIndexToLocal(i)));
            }
            for (int i = 0; i < PerformanceTool.getPerformanceSelectWithIndex(3).size(); i++) {
                assertEquals(i, PerformanceTool.localDistanceIndex(PerformanceTool.changeDistanceIndexToLocal(i)));
            }
        }
        // metric rows are stored as they are
        MyApplication.isInch = false;
        assertEquals(4, PerformanceTool.changeDistanceIndexToLocal(4));
        assertEquals(4, PerformanceTool.localDistanceIndex(4));
        // 100 km/h shows as 60 MPH and is stored back as 100 km/h
        MyApplication.isInch = true;
        int row = PerformanceTool.localSpeedIndex(3);
        assertEquals(60, (int) PerformanceTool.getPerformanceSelectWithIndex(2).get(row));
        assertEquals(3, PerformanceTool.changeSpeedIndexToLocal(row));
        // 1/4 mile is stored as 400 m; 100 m, 200 m and 400 m all show as 1/4 mile
        assertEquals(2, PerformanceTool.changeDistanceIndexToLocal(0));
        assertEquals(0, PerformanceTool.localDistanceIndex(0));
        assertEquals(0, PerformanceTool.localDistanceIndex(2));
        // 1200 m and 3/4 mile pair up
        assertEquals(2, PerformanceTool.localDistanceIndex(4));
        assertEquals(4, PerformanceTool.changeDistanceIndexToLocal(2));
    }
}
