package io.openim.android.ouicore.utils;

import android.text.TextUtils;

import io.openim.android.ouicore.BuildConfig;
import io.openim.android.ouicore.base.BaseApp;

/**
 * 当前线路地址：每次都读 ServerLineManager.applyLine 写入的配置，未写入时用默认主机
 */
public class Constants {

    public static String getHost() {
        return get("DEFAULT_IP", BuildConfig.DEFAULT_HOST);
    }

    public static String getImApiUrl() {
        return get("IM_API_URL", "https://" + BuildConfig.DEFAULT_HOST + "/api/");
    }

    public static String getImWsUrl() {
        return get("IM_WS_URL", "wss://" + BuildConfig.DEFAULT_HOST + "/msg_gateway/");
    }

    public static String getAppAuthUrl() {
        return get("APP_AUTH_URL", "https://" + BuildConfig.DEFAULT_HOST + "/chat/");
    }

    public static boolean isStaging() {
        return BuildConfig.IS_STAGING;
    }

    private static String get(String key, String def) {
        String value = SharedPreferencesUtil.get(BaseApp.inst()).getString(key);
        // getString returns "" for absent keys, so an empty value counts as unset and the default
        // is used.
        return TextUtils.isEmpty(value) ? def : value;
    }
}
