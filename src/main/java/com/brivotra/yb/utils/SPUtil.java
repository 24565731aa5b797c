/*
 * Typed read and write over one private SharedPreferences file. The stored type is picked from the
 * runtime class of the value, and reads use the runtime class of the default. A key must be read
 * with a default of the type it was written with; a mismatch makes SharedPreferences throw
 * ClassCastException.
 */
package com.brivotra.yb.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取: 按值的类型存, 取时按默认值的类型取, 调用处再强转回 String/boolean/int。
 */
public class SPUtil {

    /**
     * Name of the preferences file; changing it loses access to the values saved under the old
     * name.
     */
    private static final String FILE_NAME = "kapp_share_data";

    public static void setParam(Context context, String key, Object object) {
        SharedPreferences.Editor editor = getSp(context).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Strings and every other type land here and are stored via toString. Null is stored
            // as null, which SharedPreferences treats as removing the key.
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply writes to disk asynchronously but updates memory at once, so an immediate getParam
        // sees the new value.
        editor.apply();
    }

    public static Object getParam(Context context, String key, Object defaultObject) {
        SharedPreferences sp = getSp(context);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null default reads the key as a string with a null default.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
