/*
 * Finds users or groups and sends friend or join requests. A user search first posts the keyword
 * to the app server, which returns user IDs, then asks the IM SDK for those users' profiles and
 * publishes them in userInfo. fetchSearchUserAccounts separately maps user IDs to account names. A
 * group search goes straight to the IM SDK by group ID. addFriend reads isPerson and searchContent
 * to choose between a friend request and a join request, so both must be set before it is called.
 */
package io.openim.android.ouicore.vm;

import io.openim.android.ouicore.api.OneselfService;
import io.openim.android.ouicore.base.BaseViewModel;
import io.openim.android.ouicore.base.vm.State;
import io.openim.android.ouicore.net.RXRetrofit.N;
import io.openim.android.ouicore.net.RXRetrofit.NetObserver;
import io.openim.android.ouicore.net.RXRetrofit.Parameter;
import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 搜索用户/群，发送好友申请或入群申请
 */
public class SearchVM extends BaseViewModel {
    /** true 搜索用户，false 搜索群 */
    public boolean isPerson;
    /** 搜索内容；发送申请时为对方 userID 或群 ID */
    public State<String> searchContent = new State<>("");
    /** 搜索到的用户，没有时为空列表 */
    public State<List<UserInfo>> userInfo = new State<>();
    /** userID → Solrano 账号，查询失败时为 null */
    public State<Map<String, String>> searchUserAccounts = new State<>();
    /** 搜索到的群，没有时为空列表 */
    public State<List<GroupInfo>> groupsInfo = new State<>();

    /**
     * 按用户 ID、Solrano 账号或手机号查找
     */
    public void searchUser(String keyword) {
        // The search runs in two steps: the server reply is converted to a List of user IDs, then
        // those IDs go to the SDK for full profiles. A server failure shows a toast and leaves
        // userInfo unchanged.
        N.API(OneselfService.class).searchUser(new Parameter().add("keyword", keyword).buildJsonBody())
                .map(OneselfService.turn(List.class))
                .compose(N.IOMain())
                .subscribe(new NetObserver<List>(getContext()) {
                    @Override
                    public void onSuccess(List userIDs) {
                        OpenIMClient.getInstance().userInfoManager.getUsersInfo(new OnBase<List<UserInfo>>() {
                            @Override
                            public void onError(int code, String error) {
                                toast(error);
                            }

                            @Override
                            public void onSuccess(List<UserInfo> data) {
                                userInfo.setValue(data);
                            }
                        }, (List<String>) userIDs);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        toast(e.getMessage());
                    }
                });
    }

    /**
     * 查询这些用户的Solrano 账号
     */
    public void fetchSearchUserAccounts(List<String> userIDs) {
        N.API(OneselfService.class).findAccount(new Parameter().add("userIDs", userIDs).buildJsonBody())
                .map(OneselfService.turn(Map.class))
                .compose(N.IOMain())
                .subscribe(new NetObserver<Map>(getContext()) {
                    @Override
                    public void onSuccess(Map accounts) {
                        searchUserAccounts.setValue(accounts);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // On failure the value becomes null, not an empty map, so observers must
                        // treat null as a failed lookup.
                        searchUserAccounts.setValue(null);
                    }
                });
    }

    public void searchGroup(String groupID) {
        OpenIMClient.getInstance().groupManager.getGroupsInfo(new OnBase<List<GroupInfo>>() {
            @Override
            public void onError(int code, String error) {
                // An SDK error publishes an empty list instead of keeping the old result, so a
                // failed search also clears earlier hits.
                groupsInfo.setValue(new ArrayList<>());
            }

            @Override
            public void onSuccess(List<GroupInfo> data) {
                groupsInfo.setValue(data);
            }
        }, Collections.singletonList(groupID));
    }

    /**
     * 向 searchContent 发送好友申请（isPerson）或入群申请；成功时调用 IView.onSuccess
     */
    public void addFriend() {
        // One callback serves both kinds of request. On success the SDK's result string goes to
        // the view, and on error the message is shown as a toast.
        OnBase<String> callBack = new OnBase<String>() {
            @Override
            public void onError(int code, String error) {
                toast(error);
            }

            @Override
            public void onSuccess(String data) {
                getIView().onSuccess(data);
            }
        };
        if (isPerson) {
            OpenIMClient.getInstance().friendshipManager.addFriend(callBack, searchContent.val(), "");
        } else {
            OpenIMClient.getInstance().groupManager.joinGroup(callBack, searchContent.val(), "");
        }
    }
}
