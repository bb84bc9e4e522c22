/*
 * Stores the login result as JSON in shared preferences under one fixed key. cache serializes
 * every public field with Gson, getCache reads the string back and parses it, and clear removes
 * the key through the application instance, so it needs no context.
 */
package io.openim.android.ouicore.entity;

import android.content.Context;
import android.text.TextUtils;

import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.net.bage.GsonHel;
import io.openim.android.ouicore.utils.SharedPreferencesUtil;

/**
 * 登录凭证：登录接口的返回值，以 JSON 保存在本地
 */
public class LoginCertificate {
    private static final String CACHE_KEY = "user.LoginCertificate";

    public String userID;
    public String imToken;
    public String chatToken;
    public String account;
    public String nickname;
    public String faceURL;
    public String phoneNumber;
    public String areaCode;

    public void cache(Context context) {
        SharedPreferencesUtil.get(context).setCache(CACHE_KEY, GsonHel.toJson(this));
    }

    public static LoginCertificate getCache(Context context) {
        String json = SharedPreferencesUtil.get(context).getString(CACHE_KEY);
        // Missing JSON, empty JSON and JSON that fails to parse all return null, so callers must
        // handle null.
        if (TextUtils.isEmpty(json)) return null;
        try {
            return GsonHel.fromJson(json, LoginCertificate.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void clear() {
        SharedPreferencesUtil.get(BaseApp.inst()).remove(CACHE_KEY);
    }
}
