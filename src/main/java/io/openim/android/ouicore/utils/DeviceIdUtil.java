/*
 * Provides a random per-install device id kept in shared preferences, plus a readable
 * manufacturer-and-model device name.
 */
package io.openim.android.ouicore.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.UUID;

import io.openim.android.ouicore.base.BaseApp;

public class DeviceIdUtil {
    private static final String KEY = "STABLE_DEVICE_ID";

    /**
     * 首次生成 UUID 并保存，之后一直返回同一个值
     */
    public static String getStableDeviceId(Context context) {
        // A null context falls back to the application instance.
        SharedPreferencesUtil sp = SharedPreferencesUtil.get(context == null ? BaseApp.inst() : context);
        String id = sp.getString(KEY);
        // A new UUID is generated only when nothing is stored. Clearing app data or this key
        // produces a different id.
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            sp.setCache(KEY, id);
        }
        return id;
    }

    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
