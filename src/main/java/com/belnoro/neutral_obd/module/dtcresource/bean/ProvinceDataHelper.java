/*
 * Opens the trouble-code database file by name at version 1, relying on the file copied from
 * assets for its tables.
 */
package com.belnoro.neutral_obd.module.dtcresource.bean;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import net.sqlcipher.database.SQLiteDatabase;

public class ProvinceDataHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;

    private static final String DATABASE_NAME = "cy_obd_ii_dtc_source.db";

    public ProvinceDataHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        SQLiteDatabase.loadLibs(context);
    }

    /**
     * Creates nothing: the tables come only from the copied file, and onUpgrade does nothing
     * either.
     */
    @Override
    public void onCreate(android.database.sqlite.SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
