/*
 * Writes car and trip rows through MySqlite on Robolectric's application context, then reads them
 * back with its query methods. car and trip build ContentValues under the column names that insert
 * and history_insert store. Every value except name, VIN and number, or date and distance, is
 * fixed, so each value read back can be traced to one put.
 */
package com.belnoro.neutral_obd.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Saved cars and trip records go into Neutral.db and come back as they were written. */
@RunWith(RobolectricTestRunner.class)
public class MySqliteTest {

    @Test
    public void carIsSavedFoundByVinAndDeleted() {
        MySqlite mySqlite = new MySqlite(RuntimeEnvironment.getApplication());
        mySqlite.insert(car("Blue", "VIN111", "1"));
        mySqlite.insert(car("Red", "VIN222", "2"));

        assertEquals(2, mySqlite.fintDataCount());
        List<CarDataBean> cars = mySqlite.queryAllCarData();
        assertEquals("Blue", cars.get(0).getCar_name());
        assertEquals("VIN222", cars.get(1).getCar_shi_bie_ma());
        // findByCarName matches the VIN value, not the car name: "VIN222" finds the Red car.
        CarDataBean red = mySqlite.findByCarName("VIN222");
        assertEquals("Red", red.getCar_name());
        // Year, engine size and weight come from the fixed values in car(); only name, VIN and
        // number change from row to row.
        assertEquals("2019", red.getCar_nian_fen());
        assertEquals("1.5", red.getCar_fa_dong_ji_pai_liang());
        assertEquals("1200", red.getCar_che_zhong());
        assertEquals("2", red.getCar_number());

        // del_by_name also takes the VIN, and a car that is no longer stored comes back as null.
        mySqlite.del_by_name("VIN222");
        assertNull(mySqlite.findByCarName("VIN222"));
        assertEquals(1, mySqlite.fintDataCount());
    }

    @Test
    public void tripRecordsComeBackInOrder() {
        MySqlite mySqlite = new MySqlite(RuntimeEnvironment.getApplication());
        assertEquals(0, mySqlite.findhistoryDataCount());
        mySqlite.history_insert(trip("2024-05-01", "12.5"));
        mySqlite.history_insert(trip("2024-05-02", "3.0"));

        assertEquals(2, mySqlite.findhistoryDataCount());
        // Trips come back in the order they were inserted.
        List<HistoryBean> trips = mySqlite.findbyhistorydata();
        assertEquals("2024-05-01", trips.get(0).getHistory_nian_yue_ri());
        assertEquals("12.5", trips.get(0).getHistory_zong_li_cheng());
        assertEquals("08:00", trips.get(0).getHistory_data_start());
        assertEquals("08:30", trips.get(0).getHistory_over_time());
        assertEquals("00:30:00", trips.get(0).getHistory_hao_shi());
        assertEquals("45", trips.get(0).getHistory_avg_speed());
        assertEquals("1.2", trips.get(0).getHistory_you_hao());
        assertEquals("9.6", trips.get(0).getHistory_avg_you_hao());
        assertEquals("2024-05-02", trips.get(1).getHistory_nian_yue_ri());
    }

    private static ContentValues car(String name, String vin, String number) {
        ContentValues values = new ContentValues();
        values.put("car_name", name);
        values.put("car_shibiema", vin);
        values.put("car_nianfen", "2019");
        values.put("car_zhizaoshang", "Maker");
        values.put("car_xinghao", "Model");
        values.put("car_fadongjipailiang", "1.5");
        values.put("car_ranyouleixing", "Petrol");
        // car_zhong is the value that getCar_che_zhong reads back.
        values.put("car_zhong", "1200");
        values.put("car_number", number);
        return values;
    }

    private static ContentValues trip(String date, String distance) {
        ContentValues values = new ContentValues();
        values.put("data_nian_yue_ri", date);
        // getHistory_data_start reads back data_stat, and getHistory_over_time reads back
        // ce_shi_over_time.
        values.put("data_stat", "08:00");
        values.put("ce_shi_over_time", "08:30");
        values.put("hao_shi", "00:30:00");
        values.put("zong_li_cheng", distance);
        values.put("avg_speed", "45");
        values.put("you_hao", "1.2");
        // avg_you_hao is a separate column from you_hao; the different values 1.2 and 9.6 show the
        // two are not swapped.
        values.put("avg_you_hao", "9.6");
        return values;
    }
}
