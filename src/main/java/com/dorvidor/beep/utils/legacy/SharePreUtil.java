/*
 * Static get, put and remove helpers over one private SharedPreferences file, reached through the
 * Application from ContextUtils.
 */
package com.dorvidor.beep.utils.legacy;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value settings, kept in one SharedPreferences file.
 */
public class SharePreUtil {
    private static final String NAME = "beep_preferences";

    public static SharedPreferences getSp() {
        // The file is looked up on every call; the platform caches the instance per name, so
        // repeated lookups stay cheap.
        return ContextUtils.getApplication().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply updates memory at once, so a following get sees the value, and writes to disk in
        // the background.
        getSp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return getSp().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        getSp().edit().putInt(key, value).apply();
    }

    public static void deleShare(String key) {
        getSp().edit().remove(key).apply();
    }
}
