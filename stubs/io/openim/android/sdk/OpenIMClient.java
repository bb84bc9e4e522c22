package io.openim.android.sdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnConnListener;
import io.openim.android.sdk.models.InitConfig;
import io.openim.android.sdk.models.LoginStatus;

/**
 * Stand-in for the IM SDK's entry point (see README). Callbacks are posted to the main looper,
 * never run inside the call.
 */
public class OpenIMClient {
    private static final OpenIMClient INSTANCE = new OpenIMClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnConnListener connListener;
    private boolean initialized;
    private int loginStatus = LoginStatus.LOGGED_OUT;
    private String loginUserID;

    public static OpenIMClient getInstance() {
        return INSTANCE;
    }

    public boolean initSDK(Application application, InitConfig config, OnConnListener listener) {
        connListener = listener;
        initialized = true;
        return true;
    }

    public void unInit() {
        initialized = false;
        connListener = null;
        loginStatus = LoginStatus.LOGGED_OUT;
        loginUserID = null;
    }

    public void login(OnBase<String> callback, String userID, String token) {
        if (!initialized || userID == null || userID.isEmpty() || token == null || token.isEmpty()) {
            main.post(() -> callback.onError(1001, "not initialized or empty user id / token"));
            return;
        }
        loginStatus = LoginStatus.LOGGED;
        loginUserID = userID;
        OnConnListener l = connListener;
        main.post(() -> {
            if (l != null) l.onConnecting();
            if (l != null) l.onConnectSuccess();
            callback.onSuccess("");
        });
    }

    public void logout(OnBase<String> callback) {
        loginStatus = LoginStatus.LOGGED_OUT;
        loginUserID = null;
        if (callback != null) main.post(() -> callback.onSuccess(""));
    }

    public void networkChanged() {
        OnConnListener l = connListener;
        if (loginStatus == LoginStatus.LOGGED && l != null) {
            main.post(() -> {
                l.onConnecting();
                l.onConnectSuccess();
            });
        }
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public String getLoginUserID() {
        return loginUserID;
    }
}
