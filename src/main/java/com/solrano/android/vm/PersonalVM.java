/*
 * Loads profiles and changes the signed-in user's account. Profiles come from the IM SDK's user
 * manager into userInfo, while another user's account comes from a separate server request into
 * userAccount, so the two states fill independently and in either order. setAccount updates the
 * login certificate held in BaseApp and re-caches it before posting an event and calling the
 * listener.
 */
package com.solrano.android.vm;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.openim.android.ouicore.api.OneselfService;
import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.base.BaseViewModel;
import io.openim.android.ouicore.base.vm.State;
import io.openim.android.ouicore.entity.LoginCertificate;
import io.openim.android.ouicore.net.RXRetrofit.N;
import io.openim.android.ouicore.net.RXRetrofit.NetObserver;
import io.openim.android.ouicore.net.RXRetrofit.Parameter;
import io.openim.android.ouicore.utils.Obs;
import io.openim.android.ouicore.widget.WaitDialog;
import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.UserInfo;

/**
 * 个人资料与Solrano 账号
 */
public class PersonalVM extends BaseViewModel {
    public State<UserInfo> userInfo = new State<>();
    public State<String> userAccount = new State<>();
    /** getUserInfo 查询的用户 */
    public String uid;

    /**
     * 读取自己的资料；showLoading 为 false 时不显示加载框
     */
    public void getSelfUserInfo(boolean showLoading) {
        // The dialog exists only when asked for, and both callbacks null-check it before
        // dismissing, so one path serves silent and visible refreshes.
        WaitDialog d = showLoading ? new WaitDialog(getContext()) : null;
        if (d != null) d.show();
        OpenIMClient.getInstance().userInfoManager.getSelfUserInfo(new OnBase<UserInfo>() {
            @Override
            public void onError(int code, String error) {
                if (d != null) d.dismiss();
                toast(error);
            }

            @Override
            public void onSuccess(UserInfo data) {
                if (d != null) d.dismiss();
                userInfo.setValue(data);
            }
        });
    }

    /**
     * 读取某个用户的资料与Solrano 账号
     */
    public void getUserInfo(String uid) {
        // One list feeds both requests, so the profile and the account are looked up for the same
        // user.
        List<String> ids = Collections.singletonList(uid);
        OpenIMClient.getInstance().userInfoManager.getUsersInfo(new OnBase<List<UserInfo>>() {
            @Override
            public void onError(int code, String error) {
                toast(error);
            }

            @Override
            public void onSuccess(List<UserInfo> data) {
                // An empty result keeps the previous userInfo instead of clearing it.
                if (!data.isEmpty()) userInfo.setValue(data.get(0));
            }
        }, ids);
        N.API(OneselfService.class).findAccount(new Parameter().add("userIDs", ids).buildJsonBody())
                .map(OneselfService.turn(Map.class))
                .compose(N.IOMain())
                .subscribe(new NetObserver<Map>(getContext()) {
                    @Override
                    public void onSuccess(Map accounts) {
                        // The map is keyed by user id; with no entry for uid, get returns null and
                        // userAccount becomes null.
                        userAccount.setValue((String) accounts.get(uid));
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        toast(e.getMessage());
                    }
                });
    }

    /**
     * 修改自己的Solrano 账号；成功时先更新并缓存登录凭证，再通知调用方
     */
    public void setAccount(String account, OnAccountUpdateListener listener) {
        N.API(OneselfService.class).updateAccount(new Parameter().add("account", account).buildJsonBody())
                .map(OneselfService.turn(Object.class))
                .compose(N.IOMain())
                .subscribe(new NetObserver<Object>(getContext()) {
                    @Override
                    public void onSuccess(Object o) {
                        // Edits the certificate object in BaseApp in place, then writes it back
                        // through cache, so readers of BaseApp see the new account at once.
                        LoginCertificate cert = BaseApp.inst().loginCertificate;
                        cert.account = account;
                        cert.cache(BaseApp.inst());
                        // Event 10004 is posted with no payload after the certificate is updated
                        // and before the listener runs.
                        Obs.post(10004, null);
                        listener.onSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Failures go only to the listener; no toast is shown here, unlike the
                        // profile reads.
                        listener.onError(e.getMessage());
                    }
                });
    }

    public interface OnAccountUpdateListener {
        void onSuccess();

        void onError(String message);
    }
}
