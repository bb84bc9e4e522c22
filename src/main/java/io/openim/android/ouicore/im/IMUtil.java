package io.openim.android.ouicore.im;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.base.vm.injection.Easy;
import io.openim.android.ouicore.entity.LoginCertificate;
import io.openim.android.ouicore.vm.UserLogic;
import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.models.LoginStatus;
import io.openim.android.sdk.models.UserInfo;

public class IMUtil {

    public static boolean isLogged() {
        return OpenIMClient.getInstance().getLoginStatus() == LoginStatus.LOGGED;
    }

    /**
     * IM 已登出后调用：清除本地会话，以新任务打开登录页并关闭当前页
     */
    public static void logout(AppCompatActivity activity, Class<?> loginActivity) {
        LoginCertificate.clear();
        BaseApp.inst().loginCertificate = null;
        UserLogic user = Easy.find(UserLogic.class);
        user.info.setValue(new UserInfo());
        user.loginStatus.setValue(UserLogic.LoginStatus.DEFAULT);
        activity.startActivity(new Intent(activity, loginActivity)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }
}
