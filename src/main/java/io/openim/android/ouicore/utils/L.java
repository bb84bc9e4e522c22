/*
 * Thin wrappers over android.util.Log. The tagless e uses "OpenIM" as the tag, and String.valueOf
 * logs a null message as "null".
 */
package io.openim.android.ouicore.utils;

import android.util.Log;

/**
 * 日志
 */
public class L {
    private static final String TAG = "OpenIM";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
