/*
 * Runs SELECT queries against the trouble-code database through the helper and turns each row into
 * a DtcResourceModel. Three methods look up one code in the Chinese, English or Uighur table and
 * close the connection when done, and one returns every row of the Uighur table. All four open the
 * database through the shared field and map the same six columns. They report failures only by
 * printing the stack trace, then return whatever rows were gathered, possibly none. The asset copy
 * in DatabaseUtil must run first, or the tables are absent and each query returns an empty list.
 */
package com.belnoro.neutral_obd.module.dtcresource.bean;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class DtcResourceManager {
    private ProvinceDataHelper helper;
    /**
     * Holds the connection from the most recent query; each query reassigns it, and the per-code
     * queries close it in their finally blocks.
     */
    private SQLiteDatabase database = null;
    public DtcResourceManager(Context ctx){

        helper = new ProvinceDataHelper(ctx);
    }

    /**
     * 查询所有数据
     * @return
     */
    public List<DtcResourceModel> queryAllData(){
        List<DtcResourceModel> list = new ArrayList<>() ;
        try {
            database = helper.getWritableDatabase();
            // Reads every row of the Uighur table without a filter.
            String sql = "select * from cy_obd_ii_dtc_ug";
            Cursor cursor = database.rawQuery(sql, null);
            while (cursor.moveToNext()) {
                // If a column is missing from the table, getColumnIndex returns -1 and the getter
                // throws; the catch then returns the rows added so far.
                long codeUid=cursor.getLong(cursor.getColumnIndex("codeUid"));
                String code = cursor.getString(cursor.getColumnIndex("code"));
                String originCode = cursor.getString(cursor.getColumnIndex("originCode"));
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String brand = cursor.getString(cursor.getColumnIndex("brand"));
                String brandUid = cursor.getString(cursor.getColumnIndex("brandUid"));
                // One model per row, in the order the cursor yields them.
                DtcResourceModel model = new DtcResourceModel(codeUid,code,originCode,title,brand,brandUid);
                list.add(model);
            }
            cursor.close();
        }catch (Exception e){
            // Failures are only printed; the caller gets a possibly empty list, never null.
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 查询中文数据
     * @param CarCode 故障码
     * @return
     */
    public List<DtcResourceModel> queryCNData(String CarCode){
        List<DtcResourceModel> list = new ArrayList<>() ;
        try {
            database = helper.getWritableDatabase();
            String sql = "select * from cy_obd_ii_dtc_cn where code = ?";
            // String.valueOf turns a null code into the text "null", so a null argument searches
            // for that literal instead of failing to bind.
            Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(CarCode)});
            // A code stored in two rows yields a list of two models, and a code with no rows
            // yields an empty list.
            while (cursor.moveToNext()) {
                long codeUid=cursor.getLong(cursor.getColumnIndex("codeUid"));
                String code = cursor.getString(cursor.getColumnIndex("code"));
                String originCode = cursor.getString(cursor.getColumnIndex("originCode"));
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String brand = cursor.getString(cursor.getColumnIndex("brand"));
                String brandUid = cursor.getString(cursor.getColumnIndex("brandUid"));
                DtcResourceModel model = new DtcResourceModel(codeUid,code,originCode,title,brand,brandUid);
                list.add(model);
            }
            cursor.close();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // Runs on success and failure alike, so the next query opens a fresh connection
            // through the helper.
            if(database != null){
                database.close();
            }
        }
        return list;
    }

    /**
     * 查询英文数据
     * @param CarCode 故障码
     * @return
     */
    public List<DtcResourceModel> queryENData(String CarCode){
        List<DtcResourceModel> list = new ArrayList<>() ;
        try {
            database = helper.getWritableDatabase();
            // Same lookup as queryCNData, against the English table; only the table name differs.
            String sql = "select * from cy_obd_ii_dtc_en where code = ?";
            Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(CarCode)});
            while (cursor.moveToNext()) {
                long codeUid=cursor.getLong(cursor.getColumnIndex("codeUid"));
                String code = cursor.getString(cursor.getColumnIndex("code"));
                String originCode = cursor.getString(cursor.getColumnIndex("originCode"));
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String brand = cursor.getString(cursor.getColumnIndex("brand"));
                String brandUid = cursor.getString(cursor.getColumnIndex("brandUid"));
                DtcResourceModel model = new DtcResourceModel(codeUid,code,originCode,title,brand,brandUid);
                list.add(model);
            }
            cursor.close();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if(database != null){
                database.close();
            }
        }
        return list;
    }

    /**
     * 查询维吾尔数据
     * @param CarCode  故障码
     * @return
     */
    public List<DtcResourceModel> queryUGData(String CarCode){
        List<DtcResourceModel> list = new ArrayList<>() ;
        try {
            database = helper.getWritableDatabase();
            // Same lookup, against the Uighur table that queryAllData reads in full.
            String sql = "select * from cy_obd_ii_dtc_ug where code = ?";
            Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(CarCode)});
            while (cursor.moveToNext()) {
                long codeUid=cursor.getLong(cursor.getColumnIndex("codeUid"));
                String code = cursor.getString(cursor.getColumnIndex("code"));
                String originCode = cursor.getString(cursor.getColumnIndex("originCode"));
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String brand = cursor.getString(cursor.getColumnIndex("brand"));
                String brandUid = cursor.getString(cursor.getColumnIndex("brandUid"));
                DtcResourceModel model = new DtcResourceModel(codeUid,code,originCode,title,brand,brandUid);
                list.add(model);
            }
            cursor.close();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if(database != null){
                database.close();
            }
        }
        return list;
    }
}
