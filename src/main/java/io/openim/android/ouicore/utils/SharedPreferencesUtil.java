/*
 * Wraps the app's private "sharedPreference" file. Each get call creates a fresh wrapper over the
 * same file. Writes use commit, which blocks until the change is written to disk.
 */
package io.openim.android.ouicore.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 读写 "sharedPreference" 文件（与 ServerLineManager 直接写入的是同一个文件）
 */
public class SharedPreferencesUtil {
    private final SharedPreferences sp;

    private SharedPreferencesUtil(Context context) {
        sp = context.getSharedPreferences("sharedPreference", Context.MODE_PRIVATE);
    }

    public static SharedPreferencesUtil get(Context context) {
        return new SharedPreferencesUtil(context);
    }

    public void setCache(String key, Object value) {
        // Every value is stored as a string, and null removes the key.
        sp.edit().putString(key, value == null ? null : String.valueOf(value)).commit();
    }

    public String getString(String key) {
        // Missing keys read as "", which callers treat as unset.
        return sp.getString(key, "");
    }

    public void remove(String key) {
        sp.edit().remove(key).commit();
    }
}
