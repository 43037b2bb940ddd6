/*
 * Every method goes through getSp to the same private preferences file and writes with commit, so
 * the calling thread blocks until the value is on disk. setParam and getParam dispatch on the
 * runtime type of the value or default. All list methods share putList and getList and differ only
 * in the key the caller passes, so any get method can read a list that any put method stored under
 * the same key.
 */
package com.belnoro.neutral_obd.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.belnoro.neutral_obd.eventbus.CommandString;
import com.belnoro.neutral_obd.module.dashboard.bean.ViewStateBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers over one SharedPreferences file. Single values are stored with the type of the
 * value (or read with the type of the default); lists of beans are stored as a JSON array.
 */
public class SPUtils {

    /**
     * 保存在手机里面的文件名
     */
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences getSp(Context context) {
        // MODE_PRIVATE keeps the file readable by this app only.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据，根据数据的类型调用不同的方法（String, Integer, Boolean, Float, Long）
     */
    public static void setParam(Context context, String key, Object object) {
        SharedPreferences.Editor editor = getSp(context).edit();
        // A value of any other type, such as Double or null, matches no branch. commit then stores
        // nothing new, and any old value under the key stays.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        }
        editor.commit();
    }

    /**
     * 读取数据，类型由默认值决定；没有保存过时返回默认值
     */
    public static Object getParam(Context context, String key, Object defaultObject) {
        SharedPreferences sp = getSp(context);
        // The default's type picks the getter: getParam(ctx, key, 0) reads an int and returns an
        // Integer that the caller must cast. A key saved with a different type makes the getter
        // throw ClassCastException.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null or unsupported default gives null even when the key holds a value.
        return null;
    }

    /**
     * 删除一个键（单个值或保存的列表）
     */
    public static void deleteString(Context context, String key) {
        getSp(context).edit().remove(key).commit();
    }

    /**
     * 保存指令历史列表
     */
    public static void putCommandHistory(String key, Context context, List<CommandString> list) {
        putList(key, context, list);
    }

    /**
     * 保存仪表盘一的表盘列表
     */
    public static void putObject(String key, Context context, List<ViewStateBean> list) {
        putList(key, context, list);
    }

    public static <T> List<T> getObject(String key, Context context, Class<T> cls) {
        return getList(key, context, cls);
    }

    /**
     * 保存仪表盘二的表盘列表
     */
    public static void putObjectTwo(String key, Context context, List<ViewStateBean> list) {
        putList(key, context, list);
    }

    public static <T> List<T> getObjectTwo(String key, Context context, Class<T> cls) {
        return getList(key, context, cls);
    }

    /**
     * 保存仪表盘三的表盘列表
     */
    public static void putObjectThree(String key, Context context, List<ViewStateBean> list) {
        putList(key, context, list);
    }

    public static <T> List<T> getObjectThree(String key, Context context, Class<T> cls) {
        return getList(key, context, cls);
    }

    /**
     * 保存终端的指令记录
     */
    public static <T> void putBook(String key, Context context, List<T> list) {
        putList(key, context, list);
    }

    public static <T> List<T> getBook(String key, Context context, Class<T> cls) {
        return getList(key, context, cls);
    }

    private static void putList(String key, Context context, List<?> list) {
        // A new Gson serialises the list as a JSON array string and replaces whatever the key
        // held. A null list becomes the text "null", which getList's getAsJsonArray then rejects.
        getSp(context).edit().putString(key, new Gson().toJson(list)).commit();
    }

    /**
     * Gives back the stored list, each element built as cls, or null when nothing is stored under
     * the key.
     */
    private static <T> List<T> getList(String key, Context context, Class<T> cls) {
        String json = getSp(context).getString(key, null);
        if (json == null) {
            return null;
        }
        Gson gson = new Gson();
        // Each element is converted with the class token because T is erased, so a plain fromJson
        // into List<T> would give Gson's default maps. For example, a stored array of two objects
        // read with ViewStateBean.class gives two ViewStateBean instances.
        JsonArray array = JsonParser.parseString(json).getAsJsonArray();
        List<T> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(gson.fromJson(element, cls));
        }
        return list;
    }
}
