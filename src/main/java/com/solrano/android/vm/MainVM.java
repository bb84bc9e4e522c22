/*
 * Signs the IM SDK back in with the certificate already held in BaseApp, then asks NotificationVM
 * to load its unhandled items. A failed IM login is only shown as a toast and loads nothing.
 */
package com.solrano.android.vm;

import android.content.Context;

import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.base.BaseViewModel;
import io.openim.android.ouicore.base.vm.injection.Easy;
import io.openim.android.ouicore.entity.LoginCertificate;
import io.openim.android.ouicore.vm.NotificationVM;
import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;

/**
 * 主页
 */
public class MainVM extends BaseViewModel {

    /**
     * 恢复的会话：用缓存的登录凭证登录 IM
     */
    public void loginIM() {
        // BaseApp's certificate must already be set, for example by a sign-in through LoginVM,
        // since its userID and imToken are read directly.
        LoginCertificate cert = BaseApp.inst().loginCertificate;
        OpenIMClient.getInstance().login(new OnBase<String>() {
            @Override
            public void onError(int code, String error) {
                toast(error);
            }

            @Override
            public void onSuccess(String data) {
                // Runs only after IM login succeeds, so unhandled notifications are never loaded
                // for a session that failed to sign in.
                Easy.find(NotificationVM.class).loadUnhandled();
            }
        }, cert.userID, cert.imToken);
    }

    /**
     * 退出登录时清除该用户的离线通知配置。应用目前没有离线推送的注册，也没有按用户保存的通知设置，
     * 因此没有要清除的内容。
     */
    public void clearOfflineNotificationConfig(Context context, String userID) {
    }
}
