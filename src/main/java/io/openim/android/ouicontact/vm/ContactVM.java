/*
 * Loads received friend applications, received group join requests and joined groups through
 * OpenIMClient into three State fields, and sends accept or reject decisions. Each load passes a
 * Back tied to its State: a success writes the list straight into that state, and an error shows a
 * toast. The handle methods use a Back with no State, whose success reloads the matching list.
 */
package io.openim.android.ouicontact.vm;

import io.openim.android.ouicore.base.BaseViewModel;
import io.openim.android.ouicore.base.vm.State;
import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.FriendApplicationInfo;
import io.openim.android.sdk.models.GroupApplicationInfo;
import io.openim.android.sdk.models.GroupInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 收到的好友申请与入群申请（自己是群主或管理员的群），同意/拒绝；已加入的群
 */
public class ContactVM extends BaseViewModel {
    /**
     * Each state starts with an empty list, so its value is a non-null list before the first load
     * returns.
     */
    public State<List<FriendApplicationInfo>> friendApply = new State<>(new ArrayList<>());
    public State<List<GroupApplicationInfo>> groupApply = new State<>(new ArrayList<>());
    public State<List<GroupInfo>> groups = new State<>(new ArrayList<>());

    public void getFriendApplyList() {
        OpenIMClient.getInstance().friendshipManager.getFriendApplicationListAsRecipient(new Back<>(friendApply));
    }

    public void getGroupApplyList() {
        OpenIMClient.getInstance().groupManager.getGroupApplicationListAsRecipient(new Back<>(groupApply));
    }

    public void getJoinedGroups() {
        OpenIMClient.getInstance().groupManager.getJoinedGroupList(new Back<>(groups));
    }

    /** 处理后重新读取列表 */
    public void handleFriendApply(FriendApplicationInfo info, boolean accept) {
        // state is null here. The overridden onSuccess reloads the list instead of writing to
        // state, and onError still shows a toast.
        Back<String> back = new Back<>(null) {
            @Override
            public void onSuccess(String data) {
                getFriendApplyList();
            }
        };
        if (accept) {
            // The applicant is identified by fromUserID.
            OpenIMClient.getInstance().friendshipManager.acceptFriendApplication(back, info.getFromUserID(), "");
        } else {
            OpenIMClient.getInstance().friendshipManager.refuseFriendApplication(back, info.getFromUserID(), "");
        }
    }

    public void handleGroupApply(GroupApplicationInfo info, boolean accept) {
        Back<String> back = new Back<>(null) {
            @Override
            public void onSuccess(String data) {
                getGroupApplyList();
            }
        };
        if (accept) {
            // A group request needs both the group ID and the applicant's user ID.
            OpenIMClient.getInstance().groupManager.acceptGroupApplication(back, info.getGroupID(), info.getUserID(), "");
        } else {
            OpenIMClient.getInstance().groupManager.refuseGroupApplication(back, info.getGroupID(), info.getUserID(), "");
        }
    }

    /** 结果写入 state，错误提示 */
    private class Back<T> implements OnBase<T> {
        private final State<T> state;

        Back(State<T> state) {
            this.state = state;
        }

        @Override
        public void onError(int code, String error) {
            toast(error);
        }

        @Override
        public void onSuccess(T data) {
            state.setValue(data);
        }
    }
}
