/*
 * Keeps the current user's blacklist in blackListUser, filled from the IM SDK's friendship
 * manager. removeBlacklist asks the SDK to drop one user id and, only after that succeeds, calls
 * getBlacklist again, so observers see the server's list rather than a locally edited one. A
 * failure in either call only shows a toast and leaves the list unchanged.
 */
package com.solrano.android.vm;

import java.util.ArrayList;
import java.util.List;

import io.openim.android.ouicore.base.BaseViewModel;
import io.openim.android.ouicore.base.vm.State;
import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.UserInfo;

/**
 * 黑名单
 */
public class FriendVM extends BaseViewModel {
    /**
     * Starts as an empty list so observers never read null before the first fetch, and each
     * success replaces the whole list.
     */
    public State<List<UserInfo>> blackListUser = new State<>(new ArrayList<>());

    public void getBlacklist() {
        OpenIMClient.getInstance().friendshipManager.getBlacklist(new OnBase<List<UserInfo>>() {
            @Override
            public void onError(int code, String error) {
                toast(error);
            }

            @Override
            public void onSuccess(List<UserInfo> data) {
                blackListUser.setValue(data);
            }
        });
    }

    public void removeBlacklist(String uid) {
        OpenIMClient.getInstance().friendshipManager.removeBlacklist(new OnBase<String>() {
            @Override
            public void onError(int code, String error) {
                toast(error);
            }

            @Override
            public void onSuccess(String data) {
                getBlacklist();
            }
        }, uid);
    }
}
