/*
 * Starts the OpenIM SDK with the API and websocket urls and the app's files directory, and keeps a
 * volatile flag recording whether the last start succeeded. initSdk does the first start, which
 * also calls IMEvent.init. reinitSdk tears the SDK down with unInit and starts it again on the
 * main thread, rebinding IMEvent's listeners instead. A failure is logged and leaves the flag
 * false rather than throwing.
 */
package io.openim.android.ouicore.im;

import android.app.Application;
import android.os.Looper;

import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.utils.Common;
import io.openim.android.ouicore.utils.Constants;
import io.openim.android.ouicore.utils.L;
import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.models.InitConfig;

/**
 * 核心im包 init manager setting
 */
public class IM {

    /**
     * Set true only after initSDK returns, and cleared when a start throws or before a restart.
     */
    private static volatile boolean sdkInitialized;

    public static boolean isSdkInitialized() {
        return sdkInitialized;
    }

    public static void initSdk(Application application) {
        initSdkInternal(application, true);
    }

    /**
     * 重新初始化 SDK 连接与监听，在主线程执行。
     * unInit 失败不影响后续 initSDK 与监听重新绑定。
     */
    public static void reinitSdk(Application application) {
        L.e("App", "---IM--reinitSdk api=" + Constants.getImApiUrl() + " ws=" + Constants.getImWsUrl());
        Runnable task = () -> {
            try {
                // With no successful start recorded, this does a full first start with
                // IMEvent.init and skips the teardown.
                if (!sdkInitialized) {
                    initSdkInternal(application, true);
                    return;
                }
                try {
                    OpenIMClient.getInstance().unInit();
                } catch (Exception ignored) {
                }
                // Cleared before restarting so that a failed restart leaves the flag false.
                sdkInitialized = false;
                initSdkInternal(application, false);
            } catch (Exception e) {
                L.e("App", "reinitSdk failed: " + e.getMessage());
                sdkInitialized = false;
            }
        };
        // Off the main thread the task is only posted, so the flag is not yet updated when this
        // method returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            Common.UIHandler.post(task);
        }
    }

    /**
     * firstInit picks between IMEvent.init and rebindSdkListeners; an exception from either is
     * caught here and clears the flag again.
     */
    private static void initSdkInternal(Application application, boolean firstInit) {
        L.e("App", "---IM--initSdk");
        try {
            InitConfig config = new InitConfig(
                    Constants.getImApiUrl(),
                    Constants.getImWsUrl(),
                    getStorageDir()
            );
            config.isLogStandardOutput = true;
            config.logLevel = 5;

            OpenIMClient.getInstance().initSDK(
                    application,
                    config,
                    IMEvent.getInstance().connListener
            );
            sdkInitialized = true;

            if (firstInit) {
                IMEvent.getInstance().init();
            } else {
                IMEvent.getInstance().rebindSdkListeners();
            }
        } catch (Exception e) {
            sdkInitialized = false;
            L.e("App", "initSdk failed: " + e.getMessage());
        }
    }

    /**
     * Absolute path of the app's internal files directory, used as the SDK storage directory.
     */
    public static String getStorageDir() {
        return BaseApp.inst().getFilesDir().getAbsolutePath();
    }
}
