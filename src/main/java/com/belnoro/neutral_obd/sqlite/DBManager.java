/*
 * Stores and reloads OBD scan results, data-stream groups, performance test records and trip
 * history through one shared SQLite handle that initDB opens. Each record kind has an insert, a
 * list and a delete method. Insert copies model getters into named columns. List reads the columns
 * back and feeds them to the model's constructor. Delete removes rows by a uid column. Most list
 * queries filter on a uid string, so rows written under one uid are read and deleted together. The
 * all-scan, stream-group, test-record and history lists read their whole table. Apart from
 * isValidMacAddress, every method uses the handle, so initDB must run first.
 */
package com.belnoro.neutral_obd.sqlite;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.belnoro.neutral_obd.module.allscan.bean.AllScanModel;
import com.belnoro.neutral_obd.module.allscan.bean.DTCModel;
import com.belnoro.neutral_obd.module.allscan.bean.FreezeDBModel;
import com.belnoro.neutral_obd.module.allscan.bean.FreezeDataModel;
import com.belnoro.neutral_obd.module.allscan.bean.ModeNineModel;
import com.belnoro.neutral_obd.module.allscan.bean.ModeSixDataModel;
import com.belnoro.neutral_obd.module.allscan.bean.ModeSixModel;
import com.belnoro.neutral_obd.module.allscan.bean.SmokeTestModel;
import com.belnoro.neutral_obd.module.datastream.bean.DataStreamModel;
import com.belnoro.neutral_obd.module.datastream.bean.StreamListModel;
import com.belnoro.neutral_obd.module.modefive.bean.ModeFiveDataModel;
import com.belnoro.neutral_obd.module.modefive.bean.ModeFiveModel;
import com.belnoro.neutral_obd.module.performance.bean.TestRecordModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state: every member is static and all reads and writes go through the single
 * db handle, so callers invoke methods on the class directly and share one connection.
 */
public class DBManager {
    /**
     * Null until initDB runs; any insert, query or delete called before that throws
     * NullPointerException when it dereferences this field. Each later initDB call replaces it
     * with a newly opened handle.
     */
    private static SQLiteDatabase db;

    /**
     * Must be called before any data method, typically once with a Context; calling it again opens
     * a fresh writable database through a new DBOpenHelper and overwrites the shared handle.
     */
    public static void initDB(Context context) {
        DBOpenHelper dbOpenHelper = new DBOpenHelper(context);
        // getWritableDatabase opens or creates the database file, so table creation handled by the
        // helper happens here rather than on first query.
        db = dbOpenHelper.getWritableDatabase();
    }

    //allScanModel
    public static void insertItemToAllScanModel(AllScanModel model) {
        // For each section (dtc, freeze, monitored, mode05, mode06, mode09) the row stores two int
        // flags and a string that the section's own tables use as their grouping uid. allScanUid
        // is not put, yet getAllScanModelList reads it back, so its value comes from the table
        // itself.
        ContentValues values = new ContentValues();
        values.put("createTime", model.getCreateTime());
        values.put("dtcBool", model.getDtcBool());
        values.put("dtcScanBool", model.getDtcScanBool());
        values.put("dtcUid", model.getDtcUid());
        values.put("freezeBool", model.getFreezeBool());
        values.put("freezeScanBool", model.getFreezeScanBool());
        values.put("freezeUid", model.getFreezeUid());
        values.put("monitoredBool", model.getMonitoredBool());
        values.put("monitoredScanBool", model.getMonitoredScanBool());
        values.put("monitoredUid", model.getMonitoredUid());
        values.put("mode05Bool", model.getMode05Bool());
        values.put("mode05ScanBool", model.getMode05ScanBool());
        values.put("mode05", model.getMode05());
        values.put("mode06Bool", model.getMode06Bool());
        values.put("mode06ScanBool", model.getMode06ScanBool());
        values.put("mode06", model.getMode06());
        values.put("mode09Bool", model.getMode09Bool());
        values.put("mode09ScanBool", model.getMode09ScanBool());
        values.put("mode09Uid", model.getMode09Uid());
        // The row id returned by insert is not used, and the log line below runs whether or not a
        // row was written.
        db.insert("all_scan_model_table", null, values);
        Log.d("自定义打印TAG", "insertItemToAllScanModel: ");
    }

    /**
     * getColumnIndex can return -1 when a column name is absent; suppressing the Range lint check
     * means a misspelled column shows up only at run time, as an exception from the cursor getter.
     */
    @SuppressLint("Range")
    public static List<AllScanModel> getAllScanModelList() {
        List<AllScanModel> list = new ArrayList<>();
        //游标查询
        Cursor cursor = db.rawQuery("select * from all_scan_model_table", null);
        // The cursor starts before the first row, so moveToNext both advances and tests; an empty
        // table skips the loop and returns an empty list.
        while (cursor.moveToNext()) {
            int allScanUid = cursor.getInt(cursor.getColumnIndex("allScanUid"));
            String createTime = cursor.getString(cursor.getColumnIndex("createTime"));
            // Flag columns are read back as int, matching the values the insert method put.
            int dtcBool = cursor.getInt(cursor.getColumnIndex("dtcBool"));
            int dtcScanBool = cursor.getInt(cursor.getColumnIndex("dtcScanBool"));
            String dtcUid = cursor.getString(cursor.getColumnIndex("dtcUid"));
            int freezeBool = cursor.getInt(cursor.getColumnIndex("freezeBool"));
            int freezeScanBool = cursor.getInt(cursor.getColumnIndex("freezeScanBool"));
            String freezeUid = cursor.getString(cursor.getColumnIndex("freezeUid"));
            int monitoredBool = cursor.getInt(cursor.getColumnIndex("monitoredBool"));
            int monitoredScanBool = cursor.getInt(cursor.getColumnIndex("monitoredScanBool"));
            String monitoredUid = cursor.getString(cursor.getColumnIndex("monitoredUid"));
            int mode05Bool = cursor.getInt(cursor.getColumnIndex("mode05Bool"));
            int mode05ScanBool = cursor.getInt(cursor.getColumnIndex("mode05ScanBool"));
            String mode05 = cursor.getString(cursor.getColumnIndex("mode05"));
            int mode06Bool = cursor.getInt(cursor.getColumnIndex("mode06Bool"));
            int mode06ScanBool = cursor.getInt(cursor.getColumnIndex("mode06ScanBool"));
            String mode06 = cursor.getString(cursor.getColumnIndex("mode06"));
            int mode09Bool = cursor.getInt(cursor.getColumnIndex("mode09Bool"));
            int mode09ScanBool = cursor.getInt(cursor.getColumnIndex("mode09ScanBool"));
            String mode09Uid = cursor.getString(cursor.getColumnIndex("mode09Uid"));
            // Arguments follow the constructor's parameter order, not the table's column order;
            // adding a column means changing the insert, this read block and this call together.
            list.add(new AllScanModel(allScanUid, createTime, dtcBool, dtcScanBool, dtcUid, freezeBool, freezeScanBool,
                    freezeUid, monitoredBool, monitoredScanBool, monitoredUid, mode05Bool, mode05ScanBool, mode05,
                    mode06Bool, mode06ScanBool, mode06, mode09Bool, mode09ScanBool, mode09Uid));
        }
        // Closed before returning so the query's resources are freed; the returned list holds
        // plain objects and no longer depends on the cursor.
        cursor.close();
        return list;
    }

    /**
     * The int uid is turned into text for the bound parameter, so uid 42 becomes the argument "42"
     * for allScanUid=?.
     */
    public static int deleteItemFromAllScanModelByUid(int model_uid) {
        //删除所有修改条件处
        int count = db.delete("all_scan_model_table", "allScanUid=?", new String[]{"" + model_uid});
        // Number of rows removed; 0 when no row had that uid.
        return count;
    }

    //dtcModel
    public static void insertItemToDTCModel(DTCModel model) {
        // Writes one DTC result row under dtcUid, which AllScanModel also stores so a whole scan
        // can find its codes. dtcId is not put; getDTCModelList reads it from the table.
        ContentValues values = new ContentValues();
        values.put("dtcUid", model.getDtcUid());
        values.put("isAllScan", model.getIsAllScan());
        values.put("dtc03", model.getDtc03());
        values.put("dtc07", model.getDtc07());
        values.put("dtc0A", model.getDtc0A());
        values.put("createTime", model.getCreateTime());
        values.put("engineLightOn", model.getEngineLightOn());
        values.put("runTime", model.getRunTime());
        values.put("engineLightOnMile", model.getEngineLightOnMile());
        values.put("dtcClearTime", model.getDtcClearTime());
        values.put("dtcClearMile", model.getDtcClearMile());
        values.put("engineStartTime", model.getEngineStartTime());
        db.insert("dtc_model_table", null, values);
        Log.d("自定义打印TAG", "insertItemToDTCModel: ");
    }

    @SuppressLint("Range")
    public static List<DTCModel> getDTCModelList(String dtcUid) {
        List<DTCModel> list = new ArrayList<>();
        // Returns an empty list instead of querying, because Android's SQLite binding rejects a
        // null bind argument with an IllegalArgumentException.
        if (dtcUid == null) {
            return list;
        }
        //游标查询
        String SQL = "select * from dtc_model_table where dtcUid = ?";
        // The uid is passed as a bound argument rather than concatenated into the SQL text, so any
        // characters in it are matched literally.
        Cursor cursor = db.rawQuery(SQL, new String[]{dtcUid});
        while (cursor.moveToNext()) {
            // The row id is read as long here; other tables in this class read their ids as int.
            long dtcId = (cursor.getLong(cursor.getColumnIndex("dtcId")));
            String createTime = (cursor.getString(cursor.getColumnIndex("createTime")));
            int isAllScan = (cursor.getInt(cursor.getColumnIndex("isAllScan")));
            int engineLightOn = (cursor.getInt(cursor.getColumnIndex("engineLightOn")));
            String dtcUid1 = (cursor.getString(cursor.getColumnIndex("dtcUid")));
            String dtc03 = (cursor.getString(cursor.getColumnIndex("dtc03")));
            String dtc07 = (cursor.getString(cursor.getColumnIndex("dtc07")));
            String dtc0A = (cursor.getString(cursor.getColumnIndex("dtc0A")));
            String runTime = (cursor.getString(cursor.getColumnIndex("runTime")));
            String engineLightOnMile = (cursor.getString(cursor.getColumnIndex("engineLightOnMile")));
            String dtcClearTime = (cursor.getString(cursor.getColumnIndex("dtcClearTime")));
            String dtcClearMile = (cursor.getString(cursor.getColumnIndex("dtcClearMile")));
            String engineStartTime = (cursor.getString(cursor.getColumnIndex("engineStartTime")));
            // Constructor order differs from the read order above: dtcUid1 comes before isAllScan,
            // and createTime sits after the three dtc strings. Swapping neighbouring String
            // arguments compiles but silently mixes fields.
            list.add(new DTCModel(dtcId, dtcUid1, isAllScan, dtc03, dtc07, dtc0A, createTime, engineLightOn, runTime, engineLightOnMile, dtcClearTime, dtcClearMile, engineStartTime));
        }
        cursor.close();
        return list;
    }

    /**
     * Takes an int although getDTCModelList takes a String uid; a call with 7 deletes rows whose
     * dtcUid compares equal to the text "7", so only numeric uids can be removed through this
     * method.
     */
    public static int deleteItemFromDTCModelByUid(int dtc_uid) {
        //删除所有修改条件处
        int count = db.delete("dtc_model_table", "dtcUid=?", new String[]{"" + dtc_uid});
        return count;
    }

    //smokeTestModel
    public static void insertItemToSmokeTestModel(SmokeTestModel model) {
        // Stores two parallel groups of eleven monitor columns, one prefixed "one" and one
        // prefixed "four", under a monitoredUid that AllScanModel also records. monitoredId is not
        // put; the getter reads it from the table.
        ContentValues values = new ContentValues();
        values.put("monitoredUid", model.getMonitoredUid());
        values.put("isAllScan", model.getIsAllScan());
        values.put("createTime", model.getCreateTime());
        values.put("oneFuelSystem", model.getOneFuelSystem());
        values.put("oneMisFire", model.getOneMisFire());
        values.put("oneEGR", model.getOneEGR());
        values.put("oneComponents", model.getOneComponents());
        values.put("oneOxygenHeater", model.getOneOxygenHeater());
        values.put("oneOxygen", model.getOneOxygen());
        values.put("oneAirSystem", model.getOneAirSystem());
        values.put("oneEvaporativeSystem", model.getOneEvaporativeSystem());
        values.put("oneHeatedCatalyst", model.getOneHeatedCatalyst());
        values.put("oneCatalyst", model.getOneCatalyst());
        values.put("oneAC", model.getOneAC());
        values.put("fourComponents", model.getFourComponents());
        values.put("fourFuelSystem", model.getFourFuelSystem());
        values.put("fourMisFire", model.getFourMisFire());
        values.put("fourEGR", model.getFourEGR());
        values.put("fourOxygenHeater", model.getFourOxygenHeater());
        values.put("fourOxygen", model.getFourOxygen());
        values.put("fourAirSystem", model.getFourAirSystem());
        values.put("fourEvaporativeSystem", model.getFourEvaporativeSystem());
        values.put("fourHeatedCatalyst", model.getFourHeatedCatalyst());
        values.put("fourCatalyst", model.getFourCatalyst());
        values.put("fourAC", model.getFourAC());
        db.insert("smoke_test_model_table", null, values);
        Log.d("自定义打印TAG", "insertItemToSmokeTestModel: ");
    }

    @SuppressLint("Range")
    public static List<SmokeTestModel> getSmokeTestModelList(String monitoredUid) {
        List<SmokeTestModel> list = new ArrayList<>();
        // Same null guard as the other uid lookups: a null uid yields an empty list without
        // touching the database.
        if (monitoredUid == null) {
            return list;
        }
        //游标查询
        String SQL = "select * from smoke_test_model_table where monitoredUid = ?";
        // Selects every monitor row sharing the uid, so one scan may return several rows.
        Cursor cursor = db.rawQuery(SQL, new String[]{monitoredUid});
        while (cursor.moveToNext()) {
            long monitoredId = (cursor.getLong(cursor.getColumnIndex("monitoredId")));
            String monitoredUid1 = (cursor.getString(cursor.getColumnIndex("monitoredUid")));
            int isAllScan = (cursor.getInt(cursor.getColumnIndex("isAllScan")));
            String createTime = (cursor.getString(cursor.getColumnIndex("createTime")));
            String oneFuelSystem = (cursor.getString(cursor.getColumnIndex("oneFuelSystem")));
            String oneMisFire = (cursor.getString(cursor.getColumnIndex("oneMisFire")));
            String oneEGR = (cursor.getString(cursor.getColumnIndex("oneEGR")));
            String oneComponents = (cursor.getString(cursor.getColumnIndex("oneComponents")));
            String oneOxygenHeater = (cursor.getString(cursor.getColumnIndex("oneOxygenHeater")));
            String oneOxygen = (cursor.getString(cursor.getColumnIndex("oneOxygen")));
            String oneAirSystem = (cursor.getString(cursor.getColumnIndex("oneAirSystem")));
            String oneEvaporativeSystem = (cursor.getString(cursor.getColumnIndex("oneEvaporativeSystem")));
            String oneHeatedCatalyst = (cursor.getString(cursor.getColumnIndex("oneHeatedCatalyst")));
            String oneCatalyst = (cursor.getString(cursor.getColumnIndex("oneCatalyst")));
            String oneAC = (cursor.getString(cursor.getColumnIndex("oneAC")));
            String fourComponents = (cursor.getString(cursor.getColumnIndex("fourComponents")));
            String fourFuelSystem = (cursor.getString(cursor.getColumnIndex("fourFuelSystem")));
            String fourMisFire = (cursor.getString(cursor.getColumnIndex("fourMisFire")));
            String fourEGR = (cursor.getString(cursor.getColumnIndex("fourEGR")));
            String fourOxygenHeater = (cursor.getString(cursor.getColumnIndex("fourOxygenHeater")));
            String fourOxygen = (cursor.getString(cursor.getColumnIndex("fourOxygen")));
            String fourAirSystem = (cursor.getString(cursor.getColumnIndex("fourAirSystem")));
            String fourEvaporativeSystem = (cursor.getString(cursor.getColumnIndex("fourEvaporativeSystem")));
            String fourHeatedCatalyst = (cursor.getString(cursor.getColumnIndex("fourHeatedCatalyst")));
            String fourCatalyst = (cursor.getString(cursor.getColumnIndex("fourCatalyst")));
            String fourAC = (cursor.getString(cursor.getColumnIndex("fourAC")));
            // The "one" group starts with FuelSystem while the "four" group starts with
            // Components, in both the insert and this call; keep that asymmetry in mind when
            // reordering arguments.
            list.add(new SmokeTestModel(monitoredId, monitoredUid1, isAllScan, createTime, oneFuelSystem,
                    oneMisFire, oneEGR, oneComponents, oneOxygenHeater, oneOxygen, oneAirSystem,
                    oneEvaporativeSystem, oneHeatedCatalyst, oneCatalyst, oneAC, fourComponents,
                    fourFuelSystem, fourMisFire, fourEGR, fourOxygenHeater, fourOxygen, fourAirSystem,
                    fourEvaporativeSystem, fourHeatedCatalyst, fourCatalyst, fourAC));
        }
        cursor.close();
        return list;
    }

    /**
     * The int uid is sent as text, for example 15 as "15", and every smoke-test row whose
     * monitoredUid matches is removed.
     */
    public static int deleteItemFromSmokeTestModelByUid(int monitored_uid) {
        //删除所有修改条件处
        int count = db.delete("smoke_test_model_table", "monitoredUid=?", new String[]{"" + monitored_uid});
        return count;
    }

    //freezeDBModel
    public static void insertItemToFreezeDBModel(FreezeDBModel model) {
        // Writes one freeze-frame header row; freezeDataCount records how many data rows were
        // saved for it, and freezeId is left for the table to assign.
        ContentValues values = new ContentValues();
        values.put("isAllScan", model.getIsAllScan());
        values.put("freezeUid", model.getFreezeUid());
        values.put("freezeCode", model.getFreezeCode());
        values.put("freezeCodeDescribe", model.getFreezeCodeDescribe());
        values.put("createTime", model.getCreateTime());
        values.put("freezeDataCount", model.getFreezeDataCount());
        db.insert("freeze_db_model_table", null, values);
        Log.d("自定义打印TAG", "insertItemToFreezeDBModel: ");
    }

    @SuppressLint("Range")
    public static List<FreezeDBModel> getFreezeDBModelList(String freezeUid) {
        List<FreezeDBModel> list = new ArrayList<>();
        if (freezeUid == null) {
            return list;
        }
        //游标查询
        String SQL = "select * from freeze_db_model_table where freezeUid = ?";
        // Pairs with getFreezeDataModelList: both filter on freezeUid, so one uid selects a header
        // and its data rows.
        Cursor cursor = db.rawQuery(SQL, new String[]{freezeUid});
        while (cursor.moveToNext()) {
            long freezeId = (cursor.getLong(cursor.getColumnIndex("freezeId")));
            String freezeUid1 = (cursor.getString(cursor.getColumnIndex("freezeUid")));
            // The stored count is read as long and handed to the constructor as its last argument,
            // although it is read third.
            long count = (cursor.getLong(cursor.getColumnIndex("freezeDataCount")));
            int isAllScan = (cursor.getInt(cursor.getColumnIndex("isAllScan")));
            String createTime = (cursor.getString(cursor.getColumnIndex("createTime")));
            String freezeCode = (cursor.getString(cursor.getColumnIndex("freezeCode")));
            String freezeCodeDescribe = (cursor.getString(cursor.getColumnIndex("freezeCodeDescribe")));
            // Argument order: id, uid, isAllScan, createTime, code, description, count.
            list.add(new FreezeDBModel(freezeId, freezeUid1, isAllScan, createTime, freezeCode, freezeCodeDescribe, count));
        }
        cursor.close();
        return list;
    }

    public static int deleteItemFromFreezeDBModelByUid(int freeze_uid) {
        //删除所有修改条件处
        int count = db.delete("freeze_db_model_table", "freezeUid=?", new String[]{"" + freeze_uid});
        return count;
    }

    //freezeDataModel
    public static void insertItemToFreezeDataModel(FreezeDataModel model) {
        // Each call stores one PID value of a freeze frame; a frame with several PIDs needs one
        // call per PID, all with the same freezeUid.
        ContentValues values = new ContentValues();
        values.put("isAllScan", model.getIsAllScan());
        values.put("freezeUid", model.getFreezeUid());
        values.put("createTime", model.getCreateTime());
        values.put("freezePid", model.getFreezePid());
        values.put("freezePidName", model.getFreezePidName());
        values.put("freezePidEnName", model.getFreezePidEnName());
        values.put("freezePidValue", model.getFreezePidValue());
        values.put("freezePidUnit", model.getFreezePidUnit());
        values.put("freezePidCode", model.getFreezePidCode());
        db.insert("freeze_data_model_table", null, values);
        Log.d("自定义打印TAG", "insertItemToFreezeDataModel: ");
    }

    @SuppressLint("Range")
    public static List<FreezeDataModel> getFreezeDataModelList(String freezeUid) {
        List<FreezeDataModel> list = new ArrayList<>();
        if (freezeUid == null) {
            return list;
        }
        //游标查询
        String SQL = "select * from freeze_data_model_table where freezeUid = ?";
        // Returns all PID rows for the frame in SQLite's own row order, since no ORDER BY is
        // given.
        Cursor cursor = db.rawQuery(SQL, new String[]{freezeUid});
        while (cursor.moveToNext()) {
            long freezeDataUid = (cursor.getLong(cursor.getColumnIndex("freezeDataUid")));
            String freezeUid1 = (cursor.getString(cursor.getColumnIndex("freezeUid")));
            int isAllScan = (cursor.getInt(cursor.getColumnIndex("isAllScan")));
            String createTime = (cursor.getString(cursor.getColumnIndex("createTime")));
            String freezePid = (cursor.getString(cursor.getColumnIndex("freezePid")));
            String freezePidName = (cursor.getString(cursor.getColumnIndex("freezePidName")));
            String freezePidEnName = (cursor.getString(cursor.getColumnIndex("freezePidEnName")));
            String freezePidValue = (cursor.getString(cursor.getColumnIndex("freezePidValue")));
            String freezePidUnit = (cursor.getString(cursor.getColumnIndex("freezePidUnit")));
            String freezePidCode = (cursor.getString(cursor.getColumnIndex("freezePidCode")));
            // The constructor takes the PID fields in the same order they are read: pid, name,
            // English name, value, unit, code.
            list.add(new FreezeDataModel(freezeDataUid, freezeUid1, isAllScan, createTime, freezePid,
                    freezePidName, freezePidEnName, freezePidValue, freezePidUnit, freezePidCode));
        }
        cursor.close();
        return list;
    }

    public static int deleteItemFromFreezeDataModelByUid(int freeze_uid) {
        //删除所有修改条件处
        int count = db.delete("freeze_data_model_table", "freezeUid=?", new String[]{"" + freeze_uid});
        return count;
    }

    //modeNineModel
    public static void insertItemToModeNineModel(ModeNineModel model) {
        // Stores one mode-09 row under mode09Uid, the same key AllScanModel records in its
        // mode09Uid column.
        ContentValues values = new ContentValues();
        values.put("isAllScan", model.getIsAllScan());
        values.put("mode09Uid", model.getMode09Uid());
        values.put("createTime", model.getCreateTime());
        values.put("mode09VIN", model.getMode09VIN());
        values.put("mode09CID", model.getMode09CID());
        values.put("mode09CVN", model.getMode09CVN());
        values.put("mode09ECUName", model.getMode09ECUName());
        db.insert("mode_nine_model_table", null, values);
        Log.d("自定义打印TAG", "insertItemToModeNineModel: ");
    }

    @SuppressLint("Range")
    public static List<ModeNineModel> getModeNineModelList(String mode_uid) {
        List<ModeNineModel> list = new ArrayList<>();
        if (mode_uid == null) {
            return list;
        }
        //游标查询
        String SQL = "select * from mode_nine_model_table where mode09Uid = ?";
        // Filters on mode09Uid; the parameter is named mode_uid but only this column is matched.
        Cursor cursor = db.rawQuery(SQL, new String[]{mode_uid});
        while (cursor.moveToNext()) {
            long mode09Id = (cursor.getLong(cursor.getColumnIndex("mode09Id")));
            String mode09Uid = (cursor.getString(cursor.getColumnIndex("mode09Uid")));
            int isAllScan = (cursor.getInt(cursor.getColumnIndex("isAllScan")));
            String createTime = (cursor.getString(cursor.getColumnIndex("createTime")));
            String mode09VIN = (cursor.getString(cursor.getColumnIndex("mode09VIN")));
            String mode09CID = (cursor.getString(cursor.getColumnIndex("mode09CID")));
            String mode09CVN = (cursor.getString(cursor.getColumnIndex("mode09CVN")));
            String mode09ECUName = (cursor.getString(cursor.getColumnIndex("mode09ECUName")));
            // mode09Id is read as long and passed first, followed by the fields in read order.
            list.add(new ModeNineModel(mode09Id, mode09Uid, isAllScan, createTime, mode09VIN, mode09CID, mode09CVN, mode09ECUName));
        }
        cursor.close();
        return list;
    }

    public static int deleteItemFromModeNineModelByUid(int mode_uid) {
        //删除所有修改条件处
        int count = db.delete("mode_nine_model_table", "mode09Uid=?", new String[]{"" + mode_uid});
        return count;
    }

    //modeSixModel
    public static void insertItemToModeSixModel(ModeSixModel model) {
        // A mode-06 header row carries two keys: modeUid groups headers for one scan, and
        // mode56Uid is the column that mode_six_data_model_table uses to group its result rows.
        ContentValues values = new ContentValues();
        values.put("isAllScan", model.getIsAllScan());
        values.put("modeUid", model.getModeUid());
        values.put("createTime", model.getCreateTime());
        values.put("mode56Uid", model.getMode56Uid());
        values.put("modeSixGroupName", model.getModeSixGroupName());
        values.put("modeSixGroupCount", model.getModeSixGroupCount());
        db.insert("mode_six_model_table", null, values);
        Log.d("自定义打印TAG", "insertItemToModeSixModel: ");
    }

    @SuppressLint("Range")
    public static List<ModeSixModel> getModeSixModelList(String modeUid) {
        List<ModeSixModel> list = new ArrayList<>();
        if (modeUid == null) {
            return list;
        }
        //游标查询
        String SQL = "select * from mode_six_model_table where modeUid = ?";
        // Header lookup is by modeUid; the detail rows are fetched separately with
        // getModeSixDataModelList using a header's mode56Uid.
        Cursor cursor = db.rawQuery(SQL, new String[]{modeUid});
        while (cursor.moveToNext()) {
            long modeId = (cursor.getLong(cursor.getColumnIndex("modeId")));
            String modeUid1 = (cursor.getString(cursor.getColumnIndex("modeUid")));
            String mode56Uid = (cursor.getString(cursor.getColumnIndex("mode56Uid")));
            int isAllScan = (cursor.getInt(cursor.getColumnIndex("isAllScan")));
            String createTime = (cursor.getString(cursor.getColumnIndex("createTime")));
            String modeSixGroupName = (cursor.getString(cursor.getColumnIndex("modeSixGroupName")));
            // modeSixGroupCount is read as text even though it names a count; the model receives
            // it as a String.
            String modeSixGroupCount = (cursor.getString(cursor.getColumnIndex("modeSixGroupCount")));
            // mode56Uid is passed third, before isAllScan, unlike the read order.
            list.add(new ModeSixModel(modeId, modeUid1, mode56Uid, isAllScan, createTime, modeSixGroupName, modeSixGroupCount));
        }
        cursor.close();
        return list;
    }

    public static int deleteItemFromModeSixModelByUid(int mode_uid) {
        //删除所有修改条件处
        int count = db.delete("mode_six_model_table", "modeUid=?", new String[]{"" + mode_uid});
        return count;
    }

    //modeSixDataModel
    public static void insertItemToModeSixDataModel(ModeSixDataModel model) {
        // One row per mode-06 test result under mode56Uid; pass is written from the model's getter
        // and read back as an int.
        ContentValues values = new ContentValues();
        values.put("isAllScan", model.getIsAllScan());
        values.put("mode56Uid", model.getMode56Uid());
        values.put("createTime", model.getCreateTime());
        values.put("maxValue", model.getMaxValue());
        values.put("minValue", model.getMinValue());
        values.put("currentValue", model.getCurrentValue());
        values.put("name", model.getName());
        values.put("unit", model.getUnit());
        values.put("pass", model.getPass());
        db.insert("mode_six_data_model_table", null, values);
        Log.d("自定义打印TAG", "insertItemToModeSixDataModel: ");
    }

    @SuppressLint("Range")
    public static List<ModeSixDataModel> getModeSixDataModelList(String mode56Uid) {
        List<ModeSixDataModel> list = new ArrayList<>();
        if (mode56Uid == null) {
            return list;
        }
        //游标查询
        String SQL = "select * from mode_six_data_model_table where mode56Uid = ?";
        // Selects every result row of one header via mode56Uid.
        Cursor cursor = db.rawQuery(SQL, new String[]{mode56Uid});
        while (cursor.moveToNext()) {
            long mode56DataUid = (cursor.getLong(cursor.getColumnIndex("mode56DataUid")));
            String mode56Uid1 = (cursor.getString(cursor.getColumnIndex("mode56Uid")));
            int isAllScan = (cursor.getInt(cursor.getColumnIndex("isAllScan")));
            int pass = (cursor.getInt(cursor.getColumnIndex("pass")));
            String createTime = (cursor.getString(cursor.getColumnIndex("createTime")));
            String maxValue = (cursor.getString(cursor.getColumnIndex("maxValue")));
            String minValue = (cursor.getString(cursor.getColumnIndex("minValue")));
            String currentValue = (cursor.getString(cursor.getColumnIndex("currentValue")));
            String name = (cursor.getString(cursor.getColumnIndex("name")));
            String unit = (cursor.getString(cursor.getColumnIndex("unit")));
            // pass is read fourth but passed last; max, min and current stay in that order as
            // Strings.
            list.add(new ModeSixDataModel(mode56DataUid, mode56Uid1, isAllScan, createTime, maxValue, minValue, currentValue, name, unit, pass));
        }
        cursor.close();
        return list;
    }

    public static int deleteItemFromModeSixDataModelByUid(int mode_uid) {
        //删除所有修改条件处
        int count = db.delete("mode_six_data_model_table", "mode56Uid=?", new String[]{"" + mode_uid});
        return count;
    }

    //dataStreamModel
    public static void insertItemToDataStreamModel(DataStreamModel model) {
        // Stores one data-stream item under groupUid; the group's own row lives in
        // data_stream_list_table and is written by insertItemToStreamListModel. _id is left for
        // the table to assign.
        ContentValues values = new ContentValues();
        values.put("groupUid", model.getGroupUid());
        values.put("name", model.getName());
        values.put("ename", model.getEname());
        values.put("min", model.getMin());
        values.put("max", model.getMax());
        values.put("code", model.getCode());
        values.put("unit", model.getUnit());
        values.put("mark", model.getMark());
        db.insert("data_stream_table", null, values);
        Log.d("自定义打印TAG", "insertItemToDataStreamModel: ");
    }

    @SuppressLint("Range")
    public static List<DataStreamModel> getDataStreamModelList(String groupUid) {
        List<DataStreamModel> list = new ArrayList<>();
        if (groupUid == null) {
            return list;
        }
        //游标查询
        String SQL = "select * from data_stream_table where groupUid = ?";
        // Returns the items of one group; a null groupUid returns an empty list before querying.
        Cursor cursor = db.rawQuery(SQL, new String[]{groupUid});
        while (cursor.moveToNext()) {
            String groupUid1 = (cursor.getString(cursor.getColumnIndex("groupUid")));
            // _id is the table's own row id, read as int.
            int id1 = (cursor.getInt(cursor.getColumnIndex("_id")));
            String name = (cursor.getString(cursor.getColumnIndex("name")));
            String ename = (cursor.getString(cursor.getColumnIndex("ename")));
            String min = (cursor.getString(cursor.getColumnIndex("min")));
            String max = (cursor.getString(cursor.getColumnIndex("max")));
            String code = (cursor.getString(cursor.getColumnIndex("code")));
            String unit = (cursor.getString(cursor.getColumnIndex("unit")));
            String mark = (cursor.getString(cursor.getColumnIndex("mark")));
            // The fifth constructor argument is always the empty string, not a stored column; mark
            // is applied afterwards through setMark.
            DataStreamModel model = new DataStreamModel(id1, groupUid1, name, ename, "", min, max, code, unit);
            model.setMark(mark);
            list.add(model);
        }
        cursor.close();
        return list;
    }

    public static int deleteItemFromDataStreamModelByUid(String groupUid) {
        //删除所有修改条件处
        int count = db.delete("data_stream_table", "groupUid=?", new String[]{"" + groupUid});
        return count;
    }

    //streamListModel
    public static void insertItemToStreamListModel(StreamListModel model) {
        // Writes a stream group's header: its groupUid, a display name and the count the model
        // reports.
        ContentValues values = new ContentValues();
        values.put("groupUid", model.getGroupUid());
        values.put("name", model.getName());
        values.put("count", model.getCount());
        db.insert("data_stream_list_table", null, values);
        Log.d("自定义打印TAG", "insertItemToStreamListModel: ");
    }

    @SuppressLint("Range")
    public static List<StreamListModel> getStreamListModelList() {
        List<StreamListModel> list = new ArrayList<>();
        //游标查询
        Cursor cursor = db.rawQuery("select * from data_stream_list_table", null);
        while (cursor.moveToNext()) {
            int id = (cursor.getInt(cursor.getColumnIndex("_id")));
            String groupUid = (cursor.getString(cursor.getColumnIndex("groupUid")));
            int count = (cursor.getInt(cursor.getColumnIndex("count")));
            String name = (cursor.getString(cursor.getColumnIndex("name")));
            // Argument order is id, groupUid, name, count, which differs from the read order.
            list.add(new StreamListModel(id, groupUid, name, count));
        }
        cursor.close();
        return list;
    }

    public static int deleteItemFromStreamListModelByUid(String groupUid) {
        //删除所有修改条件处
        int count = db.delete("data_stream_list_table", "groupUid=?", new String[]{"" + groupUid});
        return count;
    }

    //testRecordModel
    public static void insertItemToTestRecordModel(TestRecordModel model) {
        // Stores one performance test result; all values go in as the getters return them, and _id
        // is left for the table.
        ContentValues values = new ContentValues();
        values.put("testType", model.getTestType());
        values.put("timeConsuming", model.getTimeConsuming());
        values.put("maxSpeed", model.getMaxSpeed());
        values.put("maxAcceleration", model.getMaxAcceleration());
        values.put("maxRPM", model.getMaxRPM());
        values.put("startTime", model.getStartTime());
        db.insert("test_record_table", null, values);
        Log.d("自定义打印TAG", "insertItemToTestRecordModel: ");
    }

    @SuppressLint("Range")
    public static List<TestRecordModel> getTestRecordModelList() {
        List<TestRecordModel> list = new ArrayList<>();
        //游标查询
        Cursor cursor = db.rawQuery("select * from test_record_table", null);
        while (cursor.moveToNext()) {
            int id = (cursor.getInt(cursor.getColumnIndex("_id")));
            String testType = (cursor.getString(cursor.getColumnIndex("testType")));
            String timeConsuming = (cursor.getString(cursor.getColumnIndex("timeConsuming")));
            String maxSpeed = (cursor.getString(cursor.getColumnIndex("maxSpeed")));
            String maxAcceleration = (cursor.getString(cursor.getColumnIndex("maxAcceleration")));
            String maxRPM = (cursor.getString(cursor.getColumnIndex("maxRPM")));
            String startTime = (cursor.getString(cursor.getColumnIndex("startTime")));
            // Values are read back as Strings and passed in the same order they were read.
            list.add(new TestRecordModel(id, testType, timeConsuming, maxSpeed, maxAcceleration, maxRPM, startTime));
        }
        cursor.close();
        return list;
    }

    public static int deleteItemFromTestRecordModelByUid(int id) {
        //删除所有修改条件处
        int count = db.delete("test_record_table", "_id=?", new String[]{"" + id});
        return count;
    }

    //modeFiveModel
    public static void insertItemToModeFiveModel(ModeFiveModel model) {
        // A mode-05 header row keyed by modeUid, with a modeFiveUid and a group name and count.
        ContentValues values = new ContentValues();
        values.put("isAllScan", model.getIsAllScan());
        values.put("modeUid", model.getModeUid());
        values.put("createTime", model.getCreateTime());
        values.put("modeFiveUid", model.getModeFiveUid());
        values.put("modeFiveGroupName", model.getModeFiveGroupName());
        values.put("modeFiveGroupCount", model.getModeFiveGroupCount());
        db.insert("mode_five_model_table", null, values);
        Log.d("自定义打印TAG", "insertItemToModeFiveModel: ");
    }

    @SuppressLint("Range")
    public static List<ModeFiveModel> getModeFiveModelList(String modeUid) {
        List<ModeFiveModel> list = new ArrayList<>();
        if (modeUid == null) {
            return list;
        }
        //游标查询
        String SQL = "select * from mode_five_model_table where modeUid = ?";
        // Only modeUid is matched; modeFiveUid is returned for the caller to use.
        Cursor cursor = db.rawQuery(SQL, new String[]{modeUid});
        while (cursor.moveToNext()) {
            // modeId is read as int here, whereas the mode-06 header reads its id as long.
            int modeId = (cursor.getInt(cursor.getColumnIndex("modeId")));
            String modeUid1 = (cursor.getString(cursor.getColumnIndex("modeUid")));
            String modeFiveUid = (cursor.getString(cursor.getColumnIndex("modeFiveUid")));
            int isAllScan = (cursor.getInt(cursor.getColumnIndex("isAllScan")));
            String createTime = (cursor.getString(cursor.getColumnIndex("createTime")));
            String modeFiveGroupName = (cursor.getString(cursor.getColumnIndex("modeFiveGroupName")));
            String modeFiveGroupCount = (cursor.getString(cursor.getColumnIndex("modeFiveGroupCount")));
            // modeFiveUid is passed third, before isAllScan, matching the mode-06 header's layout.
            list.add(new ModeFiveModel(modeId, modeUid1, modeFiveUid, isAllScan, createTime, modeFiveGroupName, modeFiveGroupCount));
        }
        cursor.close();
        return list;
    }

    public static int deleteItemFromModeFiveModelByUid(int mode_uid) {
        //删除所有修改条件处
        int count = db.delete("mode_five_model_table", "modeUid=?", new String[]{"" + mode_uid});
        return count;
    }

    //modeFiveDataModel
    public static void insertItemToModeFiveDataModel(ModeFiveDataModel model) {
        // One mode-05 result row under modeFiveDataUid; the three result values are read back as
        // doubles, the remaining fields as text.
        ContentValues values = new ContentValues();
        values.put("isAllScan", model.getIsAllScan());
        values.put("modeFiveDataUid", model.getModeFiveDataUid());
        values.put("createTime", model.getCreateTime());
        values.put("maxResult", model.getMaxResult());
        values.put("minResult", model.getMinResult());
        values.put("valueResult", model.getValueResult());
        values.put("name", model.getName());
        values.put("units", model.getUnits());
        values.put("write", model.getWrite());
        values.put("tidTitle", model.getTidTitle());
        values.put("isMaxMin", model.getIsMaxMin());
        values.put("type", model.getType());
        db.insert("mode_five_data_model_table", null, values);
        Log.d("自定义打印TAG", "insertItemToModeFiveDataModel: ");
    }

    @SuppressLint("Range")
    public static List<ModeFiveDataModel> getModeFiveDataModelList(String modeFiveDataUid) {
        List<ModeFiveDataModel> list = new ArrayList<>();
        if (modeFiveDataUid == null) {
            return list;
        }
        //游标查询
        String SQL = "select * from mode_five_data_model_table where modeFiveDataUid = ?";
        // Selects all result rows sharing modeFiveDataUid; a null argument returns an empty list
        // first.
        Cursor cursor = db.rawQuery(SQL, new String[]{modeFiveDataUid});
        while (cursor.moveToNext()) {
            int modeDataUid = (cursor.getInt(cursor.getColumnIndex("modeDataUid")));
            String modeFiveDataUid1 = (cursor.getString(cursor.getColumnIndex("modeFiveDataUid")));
            int isAllScan = (cursor.getInt(cursor.getColumnIndex("isAllScan")));
            String createTime = (cursor.getString(cursor.getColumnIndex("createTime")));
            // getDouble converts whatever the column holds to a double, so a value stored as text
            // is parsed by SQLite's numeric conversion.
            double maxResult = (cursor.getDouble(cursor.getColumnIndex("maxResult")));
            double minResult = (cursor.getDouble(cursor.getColumnIndex("minResult")));
            double valueResult = (cursor.getDouble(cursor.getColumnIndex("valueResult")));
            String name = (cursor.getString(cursor.getColumnIndex("name")));
            String units = (cursor.getString(cursor.getColumnIndex("units")));
            String tidTitle = (cursor.getString(cursor.getColumnIndex("tidTitle")));
            String write = (cursor.getString(cursor.getColumnIndex("write")));
            String isMaxMin = (cursor.getString(cursor.getColumnIndex("isMaxMin")));
            String type = (cursor.getString(cursor.getColumnIndex("type")));
            // The constructor wants name and tidTitle before the numbers, and the numbers as min,
            // value, max, the reverse of the read order; write is passed after units even though
            // it is read after tidTitle.
            list.add(new ModeFiveDataModel(modeDataUid, modeFiveDataUid1, isAllScan, createTime, name, tidTitle, minResult, valueResult, maxResult, units, write, isMaxMin, type));
        }
        cursor.close();
        return list;
    }

    public static int deleteItemFromModeFiveDataModelByUid(int modeFiveDataUid) {
        //删除所有修改条件处
        int count = db.delete("mode_five_data_model_table", "modeFiveDataUid=?", new String[]{"" + modeFiveDataUid});
        return count;
    }

    /**
     * Only zong_li_cheng and avg_speed come from the bean; the other six columns are always
     * written as empty strings.
     */
    public static void insertItemToDeviceDataModel(HistoryBean bean) {
        ContentValues values = new ContentValues();
        values.put("data_nian_yue_ri", "");
        values.put("data_stat", "");
        values.put("ce_shi_over_time", "");
        values.put("zong_li_cheng", bean.getHistory_zong_li_cheng());
        values.put("hao_shi", "");
        values.put("avg_speed", bean.getHistory_avg_speed());
        values.put("you_hao", "");
        values.put("avg_you_hao", "");
        // No log and no use of the returned row id, unlike the model insert methods.
        db.insert("history_table", null, values);
    }

    /**
     * Reads every history row but fills only the two fields that the insert writes from a bean.
     */
    public static List<HistoryBean> getDeviceDataModelList() {
        List<HistoryBean> arrList = new ArrayList<>();
        Cursor cursor = db.rawQuery("select * from history_table", null);
        while (cursor.moveToNext()) {
            // The Range suppression is placed on each local variable instead of the method, with
            // the same effect on these two lookups.
            @SuppressLint("Range") String zong_li_cheng = cursor.getString(cursor.getColumnIndex("zong_li_cheng"));
            @SuppressLint("Range") String avg_speed = cursor.getString(cursor.getColumnIndex("avg_speed"));
            HistoryBean historyBean = new HistoryBean();
            historyBean.setHistory_zong_li_cheng(zong_li_cheng);
            historyBean.setHistory_avg_speed(avg_speed);
            arrList.add(historyBean);
        }
        cursor.close();
        return arrList;
    }

    /**
     * 校验MAC地址格式是否合法
     */
    public static boolean isValidMacAddress(String macAddress) {
        // MAC地址通常由6组，每组2个16进制数字组成，中间用":"或"-"分隔
        String macPattern = "^([0-9A-Fa-f]{2}[:-]){5}([0-9A-Fa-f]{2})$";
        // The pattern needs six groups of two hex digits, either case, joined by five separators;
        // each separator slot matches ":" or "-" on its own, so mixed separators pass, while
        // twelve digits with no separators fail. A null argument throws NullPointerException. It
        // does not use db, so it works before initDB.
        return macAddress.matches(macPattern);
    }

    public static int deleteAllItemFromDeviceDataModel() {
        //删除所有修改条件处
        int count = db.delete("history_table", null, null);
        return count;
    }
}
