package com.belnoro.neutral_obd.module.menu.bean;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the language the user picked. BaseActivity reads it on every create and turns it into
 * the app's locale; an empty value leaves the system language in place.
 */
public class Store {

    private static final String FILE_NAME = "language_store";
    private static final String KEY_LANGUAGE = "language_local";

    public static void setLanguageLocal(Context context, String language) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        sp.edit().putString(KEY_LANGUAGE, language).commit();
    }

    public static String getLanguageLocal(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getString(KEY_LANGUAGE, "");
    }
}
