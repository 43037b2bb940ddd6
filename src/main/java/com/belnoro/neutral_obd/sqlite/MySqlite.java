/*
 * Inserts, deletes and looks up cars by identification code, and inserts and lists trip records.
 * Every query opens a cursor, copies each row into a bean, closes the cursor and returns only
 * beans, so no cursor leaves the class. Column names are literal strings here and must match the
 * schema that DBOpenHelper creates.
 */
package com.belnoro.neutral_obd.sqlite;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the saved cars (cardata) and the trip records (history_table) in Neutral.db,
 * whose schema DBOpenHelper owns.
 */
public class MySqlite {
    private static final String TABLE_CAR = "cardata";
    private static final String TABLE_HISTORY = "history_table";

    /**
     * Opened once in the constructor and shared by every method. getWritableDatabase may create or
     * upgrade the database on first use.
     */
    private SQLiteDatabase db;

    public MySqlite(Context context) {
        db = new DBOpenHelper(context).getWritableDatabase();
    }

    /**
     * 添加一辆车
     */
    public void insert(ContentValues values) {
        db.insert(TABLE_CAR, null, values);
    }

    /**
     * 按车辆识别码删除车辆
     */
    public void del_by_name(String vin) {
        // Matches column car_shibiema through a bound argument, so the code needs no quoting.
        // Every row with that code is removed, and none when nothing matches.
        db.delete(TABLE_CAR, "car_shibiema=?", new String[]{vin});
    }

    /**
     * 所有车辆，按添加的顺序
     */
    public List<CarDataBean> queryAllCarData() {
        List<CarDataBean> list = new ArrayList<>();
        // Rows come back in _id order. An empty table gives an empty list, not null.
        Cursor cursor = db.query(TABLE_CAR, null, null, null, null, null, "_id");
        while (cursor.moveToNext()) {
            list.add(carFromCursor(cursor));
        }
        cursor.close();
        return list;
    }

    /**
     * 按车辆识别码查找车辆，没有时返回 null
     */
    public CarDataBean findByCarName(String vin) {
        CarDataBean bean = null;
        Cursor cursor = db.query(TABLE_CAR, null, "car_shibiema=?", new String[]{vin}, null, null, "_id");
        // If several rows share the code, the _id ordering and moveToFirst return only the one
        // with the lowest _id.
        if (cursor.moveToFirst()) {
            bean = carFromCursor(cursor);
        }
        cursor.close();
        return bean;
    }

    /**
     * 保存的车辆数
     */
    public int fintDataCount() {
        return count(TABLE_CAR);
    }

    /**
     * 添加一条行程记录
     */
    public void history_insert(ContentValues values) {
        db.insert(TABLE_HISTORY, null, values);
    }

    /**
     * 行程记录条数
     */
    public int findhistoryDataCount() {
        return count(TABLE_HISTORY);
    }

    /**
     * 所有行程记录，按保存的顺序
     */
    @SuppressLint("Range")
    public List<HistoryBean> findbyhistorydata() {
        List<HistoryBean> list = new ArrayList<>();
        Cursor cursor = db.query(TABLE_HISTORY, null, null, null, null, null, "_id");
        while (cursor.moveToNext()) {
            HistoryBean bean = new HistoryBean();
            // Setter and column names differ here (data_stat fills History_data_start,
            // ce_shi_over_time fills History_over_time). getColumnIndex gives -1 for an absent
            // column, and the Range suppression lets that pass lint.
            bean.setHistory_nian_yue_ri(cursor.getString(cursor.getColumnIndex("data_nian_yue_ri")));
            bean.setHistory_data_start(cursor.getString(cursor.getColumnIndex("data_stat")));
            bean.setHistory_over_time(cursor.getString(cursor.getColumnIndex("ce_shi_over_time")));
            bean.setHistory_zong_li_cheng(cursor.getString(cursor.getColumnIndex("zong_li_cheng")));
            bean.setHistory_hao_shi(cursor.getString(cursor.getColumnIndex("hao_shi")));
            bean.setHistory_avg_speed(cursor.getString(cursor.getColumnIndex("avg_speed")));
            bean.setHistory_you_hao(cursor.getString(cursor.getColumnIndex("you_hao")));
            bean.setHistory_avg_you_hao(cursor.getString(cursor.getColumnIndex("avg_you_hao")));
            list.add(bean);
        }
        cursor.close();
        return list;
    }

    private int count(String table) {
        // A table name cannot be a bound argument, and only the two table constants reach here.
        // count(*) yields one row, and 0 stays as the fallback.
        Cursor cursor = db.rawQuery("select count(*) from " + table, null);
        int count = 0;
        if (cursor.moveToFirst()) {
            count = cursor.getInt(0);
        }
        cursor.close();
        return count;
    }

    @SuppressLint("Range")
    private CarDataBean carFromCursor(Cursor cursor) {
        CarDataBean bean = new CarDataBean();
        // The caller has already placed the cursor on a row and closes it afterwards. This method
        // only copies values by column name into the package-private fields.
        bean.car_name = cursor.getString(cursor.getColumnIndex("car_name"));
        bean.car_shi_bie_ma = cursor.getString(cursor.getColumnIndex("car_shibiema"));
        bean.car_nian_fen = cursor.getString(cursor.getColumnIndex("car_nianfen"));
        bean.car_zhi_zao_shang = cursor.getString(cursor.getColumnIndex("car_zhizaoshang"));
        bean.car_xing_hao = cursor.getString(cursor.getColumnIndex("car_xinghao"));
        bean.car_fa_dong_ji_pai_liang = cursor.getString(cursor.getColumnIndex("car_fadongjipailiang"));
        bean.car_ran_you_lei_xing = cursor.getString(cursor.getColumnIndex("car_ranyouleixing"));
        bean.car_che_zhong = cursor.getString(cursor.getColumnIndex("car_zhong"));
        bean.car_number = cursor.getString(cursor.getColumnIndex("car_number"));
        return bean;
    }
}
