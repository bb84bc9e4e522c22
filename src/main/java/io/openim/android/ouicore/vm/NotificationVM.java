/*
 * Tracks unseen friend and group applications as two lists of keys that drive badge dots. Keys
 * come in through addDot, either from callers or from loadUnhandled, which asks the IM SDK once
 * for applications that are still pending. clearDot empties a list. Every change replaces the
 * whole list through setValue instead of changing it in place, so observers of each State see each
 * update.
 */
package io.openim.android.ouicore.vm;

import io.openim.android.ouicore.base.vm.State;
import io.openim.android.ouicore.base.vm.injection.BaseVM;
import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.FriendApplicationInfo;
import io.openim.android.sdk.models.GroupApplicationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友/入群申请红点（每个会话一份，登出时从 Easy 删除）：未查看的申请人，由 IMEvent 的申请事件
 * 与登录后读一次的未处理申请填入
 */
public class NotificationVM extends BaseVM {
    /** 申请人 userID */
    public State<List<String>> friendDot = new State<>(new ArrayList<>());
    /** 群 ID + "/" + 申请人 userID */
    public State<List<String>> groupDot = new State<>(new ArrayList<>());

    /** 同一申请重复发送只计一次 */
    public void addDot(State<List<String>> dot, String key) {
        // A key that is already present is skipped, so a repeated application adds no second dot.
        if (dot.val().contains(key)) return;
        // The list is copied before adding so the list held by the State is never changed in
        // place.
        List<String> keys = new ArrayList<>(dot.val());
        keys.add(key);
        dot.setValue(keys);
    }

    /** IM 登录后读一次仍未处理（handleResult 0）的申请，未登录期间收到的也计入红点 */
    public void loadUnhandled() {
        OpenIMClient.getInstance().friendshipManager.getFriendApplicationListAsRecipient(new OnBase<List<FriendApplicationInfo>>() {
            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onSuccess(List<FriendApplicationInfo> data) {
                for (FriendApplicationInfo info : data)
                    if (info.getHandleResult() == 0) addDot(friendDot, info.getFromUserID());
            }
        });
        // A group key joins the group ID and the applicant ID with "/", so one applicant to two
        // groups gives two dots, e.g. "g1/u1" and "g2/u1".
        OpenIMClient.getInstance().groupManager.getGroupApplicationListAsRecipient(new OnBase<List<GroupApplicationInfo>>() {
            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onSuccess(List<GroupApplicationInfo> data) {
                for (GroupApplicationInfo info : data)
                    if (info.getHandleResult() == 0) addDot(groupDot, info.getGroupID() + "/" + info.getUserID());
            }
        });
    }

    /**
     * This sets a new empty list rather than clearing the old one, so a list an observer already
     * holds stays unchanged.
     */
    public void clearDot(State<List<String>> dot) {
        dot.setValue(new ArrayList<>());
    }
}
