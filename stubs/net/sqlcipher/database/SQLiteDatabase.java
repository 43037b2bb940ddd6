// Stand-in for SQLCipher's net.sqlcipher.database.SQLiteDatabase, whose native code cannot load on the JVM: loadLibs only, loading nothing.
package net.sqlcipher.database;

import android.content.Context;

/**
 * ProvinceDataHelper opens its database with the platform's SQLite and no key, so there is no
 * cipher library to load.
 */
public class SQLiteDatabase {

    public static void loadLibs(Context context) {
    }
}
