/*
 * Holds the signed-in user's profile, login state and connection state as observable States. They
 * start as an empty UserInfo and the DEFAULT values.
 */
package io.openim.android.ouicore.vm;

import io.openim.android.ouicore.R;
import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.base.vm.State;
import io.openim.android.ouicore.base.vm.injection.BaseVM;
import io.openim.android.ouicore.entity.LoginCertificate;
import io.openim.android.sdk.models.UserInfo;

/**
 * 当前用户：资料、登录状态与连接状态
 */
public class UserLogic extends BaseVM {
    public enum LoginStatus {
        DEFAULT, LOGGING, SUCCESS, FAIL
    }

    /**
     * 顺序与连接提示条对应：0 隐藏，1/3 加载中，2/4 警告
     */
    public enum ConnectStatus {
        /**
         * DEFAULT has an empty label, which matches the hidden state of the bar.
         */
        DEFAULT(""),
        CONNECTING(BaseApp.inst().getString(R.string.connecting)),
        CONNECT_ERR(BaseApp.inst().getString(R.string.conn_failed)),
        SYNCING(BaseApp.inst().getString(R.string.syncing)),
        SYNC_ERR(BaseApp.inst().getString(R.string.sync_err));

        public final String value;

        ConnectStatus(String value) {
            this.value = value;
        }
    }

    public final State<UserInfo> info = new State<>(new UserInfo());
    public final State<LoginStatus> loginStatus = new State<>(LoginStatus.DEFAULT);
    public final State<ConnectStatus> connectStatus = new State<>(ConnectStatus.DEFAULT);

    /**
     * 是否有已登录或已缓存的会话
     */
    public boolean isCacheUser() {
        // Returns true when a certificate is held in memory or one can be read back from the
        // cache, so a session from an earlier launch also counts.
        return BaseApp.inst().loginCertificate != null || LoginCertificate.getCache(BaseApp.inst()) != null;
    }
}
