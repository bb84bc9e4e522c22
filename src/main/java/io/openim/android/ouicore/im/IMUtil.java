package io.openim.android.ouicore.im;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.models.LoginStatus;

public class IMUtil {

    public static boolean isLogged() {
        return OpenIMClient.getInstance().getLoginStatus() == LoginStatus.LOGGED;
    }
}
