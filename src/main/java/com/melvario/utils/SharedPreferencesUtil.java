/*
 * Saves and reads single values in the private preferences file "share_data". put picks the typed
 * setter from the runtime class of the value, and get picks the typed getter from the runtime
 * class of the default.
 */
package com.melvario.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored login values (LoginModel's keys). A value is read back with the type of the default
 * that the caller gives.
 */
public class SharedPreferencesUtil {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else {
            // Any other value, null included, is stored as its String.valueOf text, so null is
            // saved as "null" and a Double comes back only as a String.
            editor.putString(key, String.valueOf(object));
        }
        // apply updates the in-memory copy at once and writes to disk in the background, so a get
        // right after this already sees the value.
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, String key, T defaultObject) {
        SharedPreferences sp = prefs(context);
        Object value;
        if (defaultObject instanceof Boolean) {
            value = sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            value = sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            value = sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            value = sp.getFloat(key, (Float) defaultObject);
        } else {
            // A null default also lands here and reads a String; a default of any type other than
            // the five handled fails this cast.
            value = sp.getString(key, (String) defaultObject);
        }
        // T follows the default, so get(context, key, 0) returns an Integer.
        return (T) value;
    }
}
