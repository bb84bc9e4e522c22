/*
 * Routes app launch: a cached login certificate with both a user id and an IM token is set on the
 * app singleton and the main screen opens; otherwise stored and in-memory login state is wiped,
 * the IM SDK logged out if needed, and login opens in a fresh task. The splash finishes in both
 * cases.
 */
package com.solrano.android;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.solrano.android.ui.login.LoginActivity;
import com.solrano.android.ui.main.MainActivity;

import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.base.vm.injection.Easy;
import io.openim.android.ouicore.entity.LoginCertificate;
import io.openim.android.ouicore.im.IMUtil;
import io.openim.android.ouicore.vm.UserLogic;
import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;

public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        super.onCreate(savedInstanceState);
        LoginCertificate cache = LoginCertificate.getCache(this);
        if (isValidCertificate(cache)) {
            // Stored globally so later screens read the restored session from BaseApp.
            BaseApp.inst().loginCertificate = cache;
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            // Certificate missing or without user id / token — clear and go to login
            clearInvalidLoginState();
            // Clearing the task leaves nothing to go back to from login.
            startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        }
    }

    /**
     * For example, a certificate with a user id but an empty token is rejected.
     */
    private static boolean isValidCertificate(LoginCertificate cert) {
        return cert != null && !TextUtils.isEmpty(cert.userID) && !TextUtils.isEmpty(cert.imToken);
    }

    private void clearInvalidLoginState() {
        LoginCertificate.clear();
        BaseApp.inst().loginCertificate = null;
        // Resets the observable login status so observers see no session.
        Easy.find(UserLogic.class).loginStatus.setValue(UserLogic.LoginStatus.DEFAULT);
        // Log out of the IM SDK if a session is still active
        if (IMUtil.isLogged()) {
            // Both callbacks ignore the result, so a failed logout does not block going to login.
            OpenIMClient.getInstance().logout(new OnBase<String>() {
                @Override
                public void onError(int code, String error) { }
                @Override
                public void onSuccess(String data) { }
            });
        }
    }
}
