/*
 * Defines and opens the app's local SQLite database, Neutral.db, at schema version 2. Each table
 * is described by a create-if-not-exists string built from a table-name constant. onCreate runs
 * all fifteen of these on a fresh file, and onUpgrade adds only the two mode-five tables when an
 * existing version 1 file moves to version 2. Every table keys its rows with its own integer
 * autoincrement column, while text uid columns with matching names (dtcUid, freezeUid,
 * monitoredUid, mode09Uid, mode56Uid, groupUid) repeat across tables with no foreign-key
 * constraint declared between them.
 */
package com.belnoro.neutral_obd.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps no state beyond what SQLiteOpenHelper holds; callers reach the database through the
 * inherited getWritableDatabase or getReadableDatabase, and the first open triggers onCreate or
 * onUpgrade as the file requires.
 */
public class DBOpenHelper extends SQLiteOpenHelper {
    private static final String TABLE_NAME = "cardata";
    /**
     * File name handed to SQLiteOpenHelper; changing it makes the app open a new, empty database
     * instead of the existing file.
     */
    private static final String DB_NAME = "Neutral.db";
    private static final String TABLE_HISTORY = "history_table";
    private static final String TABLE_ALLSCANMODEL = "all_scan_model_table";
    private static final String TABLE_DTC_MODEL = "dtc_model_table";
    private static final String TABLE_SMOKE_TEST_MODEL = "smoke_test_model_table";
    private static final String TABLE_FREEZE_DB_MODEL = "freeze_db_model_table";
    private static final String TABLE_FREEZE_DATA_MODEL = "freeze_data_model_table";
    private static final String TABLE_MODE_NINE_MODEL = "mode_nine_model_table";
    private static final String TABLE_MODE_SIX_MODEL = "mode_six_model_table";
    private static final String TABLE_MODE_SIX_DATA_MODEL = "mode_six_data_model_table";
    private static final String TABLE_DATA_STREAM = "data_stream_table";
    private static final String TABLE_DATA_STREAM_LIST = "data_stream_list_table";
    private static final String TABLE_TEST_RECORD = "test_record_table";
    private static final String TABLE_MODE_FIVE_MODEL = "mode_five_model_table";
    private static final String TABLE_MODE_FIVE_DATA_MODEL = "mode_five_data_model_table";
    /**
     * Written into the database file; when an existing file carries a lower number,
     * SQLiteOpenHelper calls onUpgrade with the stored value and this one, so raising it to 3
     * needs a matching branch there, since the current one matches only 1 to 2.
     */
    private static final int VERSION = 2;
    /**
     * SQLite does not enforce varchar lengths, so the 200 here and in every table below does not
     * cap the stored text.
     */
    private static final String SQL_CREATE_TABLE = "create table if not exists " + TABLE_NAME
            + " ( _id integer primary key autoincrement UNIQUE,"
            + "   car_name  varchar(200),"
            + "   car_shibiema  varchar(200),"
            + "   car_nianfen varchar(200),"
            + "   car_zhizaoshang varchar(200),"
            + "   car_xinghao varchar(200),"
            + "   car_fadongjipailiang varchar(200),"
            + "  car_ranyouleixing varchar(200),"
            + "  car_zhong varchar(200),"
            + "  car_number varchar(200)" +
            "  )";

    /**
     * Every column, avg_speed included, is text, so SQL ordering or comparison on them compares
     * strings, e.g. '9' sorts after '10'.
     */
    private static final String SQL_HISTORY_TABLE = "create table if not exists " + TABLE_HISTORY
            + " ( _id integer primary key autoincrement UNIQUE,"
            + "   data_nian_yue_ri  varchar(200),"
            + "   data_stat  varchar(200),"
            + "   ce_shi_over_time  varchar(200),"
            + "   zong_li_cheng  varchar(200),"
            + "   hao_shi  varchar(200),"
            + "   avg_speed  varchar(200),"
            + "   you_hao  varchar(200),"
            + "   avg_you_hao varchar(200)" +
            "  )";

    /**
     * One row per all-scan run; each part (dtc, freeze, monitored, mode05, mode06, mode09) has two
     * integer flags and one text reference. SQLite has no boolean type, so the flags are integers.
     * dtcUid, freezeUid, monitoredUid and mode09Uid share their names with columns in the dtc,
     * freeze, smoke-test and mode-nine tables, while mode05 and mode06 lack the Uid suffix.
     */
    private static final String SQL_ALLSCANMODEL_TABLE = "create table if not exists " + TABLE_ALLSCANMODEL
            + " ( allScanUid integer primary key autoincrement UNIQUE,"
            + "   createTime  varchar(200),"
            + "   dtcBool  integer,"
            + "  dtcScanBool  integer,"
            + "  dtcUid  varchar(200),"
            + "  freezeBool  integer,"
            + "  freezeScanBool  integer,"
            + "  freezeUid  varchar(200),"
            + "  monitoredBool  integer,"
            + "  monitoredScanBool  integer,"
            + "  monitoredUid  varchar(200),"
            + "  mode05Bool  integer,"
            + "  mode05ScanBool  integer,"
            + "  mode05  varchar(200),"
            + "  mode06Bool  integer,"
            + "  mode06ScanBool  integer,"
            + "  mode06  varchar(200),"
            + "  mode09Bool  integer,"
            + "  mode09ScanBool  integer,"
            + "  mode09Uid  varchar(200)" +
            "  )";

    /**
     * dtcId is the key; dtcUid is a separate text value with no unique constraint, so several rows
     * may hold the same dtcUid.
     */
    private static final String SQL_DTC_MODEL_TABLE = "create table if not exists " + TABLE_DTC_MODEL
            + " ( dtcId integer primary key autoincrement UNIQUE,"
            + "   dtcUid  varchar(200),"
            + "  isAllScan  integer,"
            + "  dtc03  varchar(200),"
            + "   dtc07  varchar(200),"
            + "   dtc0A  varchar(200),"
            + "   createTime  varchar(200),"
            + "   engineLightOn  integer,"
            + "  runTime  varchar(200),"
            + "   engineLightOnMile  varchar(200),"
            + "   dtcClearTime  varchar(200),"
            + "   dtcClearMile  varchar(200),"
            + "   engineStartTime varchar(200)" +
            "  )";

    /**
     * Each check appears twice, once with the one prefix and once with the four prefix, eleven
     * columns per set; adding a check means adding both columns.
     */
    private static final String SQL_SMOKE_TEST_MODEL_TABLE = "create table if not exists " + TABLE_SMOKE_TEST_MODEL
            + " ( monitoredId integer primary key autoincrement UNIQUE,"
            + "   monitoredUid  String,"
            + "  isAllScan  integer,"
            + "  createTime  varchar(200),"
            + "   oneFuelSystem  varchar(200),"
            + "   oneMisFire  varchar(200),"
            + "   oneEGR  varchar(200),"
            + "   oneComponents  varchar(200),"
            + "  oneOxygenHeater  varchar(200),"
            + "   oneOxygen  varchar(200),"
            + "   oneAirSystem  varchar(200),"
            + "   oneEvaporativeSystem  varchar(200),"
            + "   oneHeatedCatalyst varchar(200),"
            + "  oneCatalyst varchar(200),"
            + "  oneAC varchar(200),"
            + "  fourComponents varchar(200),"
            + "  fourFuelSystem varchar(200),"
            + "  fourMisFire varchar(200),"
            + "  fourEGR varchar(200),"
            + "  fourOxygenHeater varchar(200),"
            + "  fourOxygen varchar(200),"
            + "  fourAirSystem varchar(200),"
            + "  fourEvaporativeSystem varchar(200),"
            + "  fourHeatedCatalyst varchar(200),"
            + "  fourCatalyst varchar(200),"
            + "  fourAC varchar(200)" +
            "  )";

    /**
     * freezeDataCount is a plain stored integer; nothing in the schema recomputes it from the
     * freeze data rows that carry the same freezeUid.
     */
    private static final String SQL_FREEZE_DB_TABLE = "create table if not exists " + TABLE_FREEZE_DB_MODEL
            + " ( freezeId integer primary key autoincrement UNIQUE,"
            + "   createTime  varchar(200),"
            + "   freezeCode  varchar(200),"
            + "   freezeCodeDescribe  varchar(200),"
            + "   freezeDataCount  integer,"
            + "   freezeUid  varchar(200),"
            + "   isAllScan  integer" +
            "   )";

    /**
     * freezeDataUid is the integer autoincrement key despite its name; the text freezeUid column
     * is the one named like the freeze table's.
     */
    private static final String SQL_FREEZE_DATA_TABLE = "create table if not exists " + TABLE_FREEZE_DATA_MODEL
            + " ( freezeDataUid integer primary key autoincrement UNIQUE,"
            + "   createTime  varchar(200),"
            + "   freezePid  varchar(200),"
            + "   freezePidName  varchar(200),"
            + "   freezePidEnName  varchar(200),"
            + "   freezePidValue  varchar(200),"
            + "   freezePidUnit  varchar(200),"
            + "   freezePidCode  varchar(200),"
            + "   freezeUid  varchar(200),"
            + "   isAllScan  integer" +
            "   )";

    /**
     * Same pattern as the other scan tables: integer key, a text mode09Uid sharing its name with
     * the all-scan column, and an isAllScan integer flag.
     */
    private static final String SQL_MODE_NINE_TABLE = "create table if not exists " + TABLE_MODE_NINE_MODEL
            + " ( mode09Id integer primary key autoincrement UNIQUE,"
            + "   createTime  varchar(200),"
            + "   mode09VIN  varchar(200),"
            + "   mode09CID  varchar(200),"
            + "   mode09CVN  varchar(200),"
            + "   mode09ECUName  varchar(200),"
            + "   mode09Uid  varchar(200),"
            + "   isAllScan  integer" +
            "   )";

    /**
     * modeSixGroupCount is text here, whereas freezeDataCount above is an integer, so arithmetic
     * on it in SQL works on converted strings.
     */
    private static final String SQL_MODE_SIX_TABLE = "create table if not exists " + TABLE_MODE_SIX_MODEL
            + " ( modeId integer primary key autoincrement UNIQUE,"
            + "   createTime  varchar(200),"
            + "   modeSixGroupName  varchar(200),"
            + "   modeSixGroupCount  varchar(200),"
            + "   modeUid  varchar(200),"
            + "   mode56Uid  varchar(200),"
            + "   isAllScan  integer" +
            "   )";

    /**
     * maxValue, minValue and currentValue are text, so ordering them in SQL is string ordering;
     * mode56Uid shares its name with the mode six table's column.
     */
    private static final String SQL_MODE_SIX_DATA_TABLE = "create table if not exists " + TABLE_MODE_SIX_DATA_MODEL
            + " ( mode56DataUid integer primary key autoincrement UNIQUE,"
            + "   createTime  varchar(200),"
            + "   maxValue  varchar(200),"
            + "   minValue  varchar(200),"
            + "   currentValue  varchar(200),"
            + "   name  varchar(200),"
            + "   unit  varchar(200),"
            + "   mode56Uid  varchar(200),"
            + "   pass  integer,"
            + "   isAllScan  integer" +
            "   )";

    /**
     * groupUid appears in both this table and the data stream table below, and count is an integer
     * stored alongside the name.
     */
    private static final String SQL_DATA_STREAM_LIST_TABLE = "create table if not exists " + TABLE_DATA_STREAM_LIST
            + " ( _id integer primary key autoincrement UNIQUE,"
            + "   name  varchar(200),"
            + "   count integer,"
            + "   groupUid varchar(200)" +
            "  )";

    private static final String SQL_DATA_STREAM_TABLE = "create table if not exists " + TABLE_DATA_STREAM
            + " ( _id integer primary key autoincrement UNIQUE,"
            + "   name  varchar(200),"
            + "   groupUid  varchar(200),"
            + "   ename  varchar(200),"
            + "  min  varchar(200),"
            + "  max  varchar(200),"
            + "  code  varchar(200),"
            + "  mark  varchar(200),"
            + "  unit  varchar(200)" +
            "  )";

    /**
     * All six columns, including the speed and RPM ones, are text.
     */
    private static final String SQL_TEST_RECORD_TABLE = "create table if not exists " + TABLE_TEST_RECORD
            + " ( _id integer primary key autoincrement UNIQUE,"
            + "   testType  varchar(200),"
            + "   timeConsuming  varchar(200),"
            + "   maxSpeed  varchar(200),"
            + "   maxAcceleration  varchar(200),"
            + "   maxRPM  varchar(200),"
            + "   startTime  varchar(200)" +
            "  )";

    /**
     * Same shape as the mode six table, with modeFiveUid in the place of mode56Uid.
     */
    private static final String SQL_MODE_FIVE_TABLE = "create table if not exists " + TABLE_MODE_FIVE_MODEL
            + " ( modeId integer primary key autoincrement UNIQUE,"
            + "   createTime  varchar(200),"
            + "   modeFiveGroupName  varchar(200),"
            + "   modeFiveGroupCount  varchar(200),"
            + "   modeUid  varchar(200),"
            + "   modeFiveUid  varchar(200),"
            + "   isAllScan  integer" +
            "   )";

    /**
     * maxResult, minResult and valueResult are declared double, giving them REAL affinity, so
     * unlike the mode six text values they order numerically: 9.0 comes before 10.0.
     */
    private static final String SQL_MODE_FIVE_DATA_TABLE = "create table if not exists " + TABLE_MODE_FIVE_DATA_MODEL
            + " ( modeDataUid integer primary key autoincrement UNIQUE,"
            + "   createTime  varchar(200),"
            + "   maxResult  double,"
            + "   minResult  double,"
            + "   valueResult  double,"
            + "   name  varchar(200),"
            + "   units  varchar(200),"
            + "   tidTitle  varchar(200),"
            + "   write  varchar(200),"
            + "   isMaxMin  varchar(200),"
            + "   type  varchar(200),"
            + "   modeFiveDataUid  varchar(200),"
            + "   pass  integer,"
            + "   isAllScan  integer" +
            "   )";

    /**
     * Passes a null cursor factory, so default cursors are used; no file is opened or created
     * until a database is first requested.
     */
    public DBOpenHelper(Context context) {
        super(context, DB_NAME, null, VERSION);
    }

    /**
     * Runs only when Neutral.db does not exist yet, inside a transaction opened by
     * SQLiteOpenHelper, so a throwing statement rolls back every table and leaves the version
     * unset for the next open to retry. No statement refers to another table, so their order is
     * free.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_TABLE);
        db.execSQL(SQL_HISTORY_TABLE);
        db.execSQL(SQL_ALLSCANMODEL_TABLE);
        db.execSQL(SQL_DTC_MODEL_TABLE);
        db.execSQL(SQL_SMOKE_TEST_MODEL_TABLE);
        db.execSQL(SQL_FREEZE_DB_TABLE);
        db.execSQL(SQL_FREEZE_DATA_TABLE);
        db.execSQL(SQL_MODE_NINE_TABLE);
        db.execSQL(SQL_MODE_SIX_TABLE);
        db.execSQL(SQL_MODE_SIX_DATA_TABLE);
        db.execSQL(SQL_DATA_STREAM_LIST_TABLE);
        db.execSQL(SQL_DATA_STREAM_TABLE);
        db.execSQL(SQL_TEST_RECORD_TABLE);
        db.execSQL(SQL_MODE_FIVE_TABLE);
        db.execSQL(SQL_MODE_FIVE_DATA_TABLE);
    }
    /**
     * Only the exact pair 1 to 2 changes anything; every other pair returns with the schema
     * untouched while SQLiteOpenHelper still records the new version. Because create-if-not-exists
     * skips tables that are present, columns added to the strings above reach fresh installs only,
     * and existing files need their own statements here.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion == 1 && newVersion == 2) {
            // The if-not-exists clause keeps these two statements harmless when the mode-five
            // tables already exist.
            db.execSQL(SQL_MODE_FIVE_TABLE);
            db.execSQL(SQL_MODE_FIVE_DATA_TABLE);
        }
    }
}
