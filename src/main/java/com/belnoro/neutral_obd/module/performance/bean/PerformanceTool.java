package com.belnoro.neutral_obd.module.performance.bean;

import android.content.Context;

import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.sqlite.DBManager;
import com.belnoro.neutral_obd.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Option lists of the performance tests, the stored selections and the saving of a finished test.
 * <p>
 * Test types: 1 acceleration (0 - v), 2 braking (v - 0), 3 distance. Types 1 and 2 offer speeds in
 * the display unit (km/h, or MPH in inch mode); type 3 offers distances in metres, the inch list
 * holding 1/4, 1/2, 3/4 and 1 mile. The stored ("local") index does not depend on the unit: it is
 * the index into the metric list. In inch mode it is shown as the inch option of the nearest value,
 * and an inch option is stored as the metric option of the nearest value, so a choice survives a
 * change of unit.
 */
public class PerformanceTool {

    // 选项列表：公制 km/h 与英制 MPH 车速，公制与英制距离（米）
    private static final int[] SPEED_METRIC = {40, 60, 80, 100, 120, 140};
    private static final int[] SPEED_INCH = {25, 40, 50, 60, 75, 90};
    private static final int[] DISTANCE_METRIC = {100, 200, 400, 800, 1200, 1600};
    private static final int[] DISTANCE_INCH = {402, 804, 1207, 1609};

    private static final double KM_PER_MILE = 1.609344;

    // 保存的选择（公制列表下标）
    private static final String SPEED_UP_INDEX = "performance_speed_up_index";
    private static final String SPEED_DOWN_INDEX = "performance_speed_down_index";
    private static final String DISTANCE_INDEX = "performance_distance_index";

    /**
     * Options for test type 1, 2 or 3 in the current unit; any other type gives an empty list.
     */
    public static List<Integer> getPerformanceSelectWithIndex(int type) {
        int[] values;
        if (type == 1 || type == 2) {
            values = MyApplication.isInch ? SPEED_INCH : SPEED_METRIC;
        } else if (type == 3) {
            values = MyApplication.isInch ? DISTANCE_INCH : DISTANCE_METRIC;
        } else {
            values = new int[0];
        }
        List<Integer> list = new ArrayList<>();
        for (int value : values) {
            list.add(value);
        }
        return list;
    }

    // 默认：0 - 60、60 - 0、100m（与恢复默认设置中的 jiasu_max、jian_su、distance_m 相同）
    public static int readSpeedUpIndex(Context context) {
        return (Integer) SPUtils.getParam(context, SPEED_UP_INDEX, 1);
    }

    public static int readSpeedDownIndex(Context context) {
        return (Integer) SPUtils.getParam(context, SPEED_DOWN_INDEX, 1);
    }

    public static int readDistanceIndex(Context context) {
        return (Integer) SPUtils.getParam(context, DISTANCE_INDEX, 0);
    }

    public static void writeSpeedUpIndex(Context context, int localIndex) {
        SPUtils.setParam(context, SPEED_UP_INDEX, localIndex);
    }

    public static void writeSpeedDownIndex(Context context, int localIndex) {
        SPUtils.setParam(context, SPEED_DOWN_INDEX, localIndex);
    }

    public static void writeDistanceIndex(Context context, int localIndex) {
        SPUtils.setParam(context, DISTANCE_INDEX, localIndex);
    }

    /**
     * Stored speed index to the index of the current speed list.
     */
    public static int localSpeedIndex(int local) {
        if (!MyApplication.isInch) {
            return local;
        }
        return nearest(SPEED_METRIC[local], SPEED_INCH, KM_PER_MILE);
    }

    /**
     * Stored distance index to the index of the current distance list.
     */
    public static int localDistanceIndex(int local) {
        if (!MyApplication.isInch) {
            return local;
        }
        return nearest(DISTANCE_METRIC[local], DISTANCE_INCH, 1);
    }

    /**
     * Picked row of the current speed list to the stored index.
     */
    public static int changeSpeedIndexToLocal(int viewIndex) {
        if (!MyApplication.isInch) {
            return viewIndex;
        }
        return nearest(SPEED_INCH[viewIndex] * KM_PER_MILE, SPEED_METRIC, 1);
    }

    /**
     * Picked row of the current distance list to the stored index.
     */
    public static int changeDistanceIndexToLocal(int viewIndex) {
        if (!MyApplication.isInch) {
            return viewIndex;
        }
        return nearest(DISTANCE_INCH[viewIndex], DISTANCE_METRIC, 1);
    }

    /**
     * Saves a finished test: the elapsed time (mm:ss:cc), the test's title and its third value, as
     * the detail screen shows them, with the current time as start time.
     */
    public static void saveTestHistoryDataHandle(String type, String time, String title, String third) {
        TestRecordModel model = new TestRecordModel();
        model.setTestType(type);
        model.setTimeConsuming(time);
        model.setMaxSpeed(title);
        model.setMaxAcceleration(third);
        model.setMaxRPM("0");
        model.setStartTime(System.currentTimeMillis() + "");
        DBManager.insertItemToTestRecordModel(model);
    }

    // values[i] * factor is compared with value; the first of two equally near entries wins
    private static int nearest(double value, int[] values, double factor) {
        int best = 0;
        for (int i = 1; i < values.length; i++) {
            if (Math.abs(values[i] * factor - value) < Math.abs(values[best] * factor - value)) {
                best = i;
            }
        }
        return best;
    }
}
