/*
 * Loads the friend list from the IM SDK and wraps each friend with an index letter taken from the
 * nickname. It sorts the friends and publishes both the sorted list and the distinct letters in
 * order of first appearance. The caller's Runnable runs after either outcome, so a loading
 * indicator can always be stopped.
 */
package io.openim.android.ouicore.vm;

import io.openim.android.ouicore.base.BaseViewModel;
import io.openim.android.ouicore.base.vm.State;
import io.openim.android.ouicore.entity.ExUserInfo;
import io.openim.android.ouicore.utils.GroupMemberListHelper;
import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.UserInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 好友列表（通讯录）
 */
public class SocialityVM extends BaseViewModel {
    /** 按索引字母 A–Z 排序，"#" 在最后；同一字母内按昵称 */
    public State<List<ExUserInfo>> exUserInfo = new State<>();
    /** exUserInfo 中出现的字母，按顺序 */
    public State<List<String>> letters = new State<>();

    /**
     * 读取全部好友；onDone 在成功或失败后都会执行
     */
    public void getAllFriend(Runnable onDone) {
        OpenIMClient.getInstance().friendshipManager.getFriendList(new OnBase<List<UserInfo>>() {
            @Override
            public void onError(int code, String error) {
                toast(error);
                onDone.run();
            }

            @Override
            public void onSuccess(List<UserInfo> data) {
                List<ExUserInfo> friends = new ArrayList<>();
                for (UserInfo u : data) {
                    ExUserInfo e = new ExUserInfo();
                    e.userInfo = u;
                    e.sortLetter = GroupMemberListHelper.sortLetter(u.getNickname());
                    friends.add(e);
                }
                // "~" 排在 "Z" 之后
                friends.sort(Comparator.comparing((ExUserInfo e) -> e.sortLetter.equals("#") ? "~" : e.sortLetter)
                        .thenComparing(e -> String.valueOf(e.userInfo.getNickname()), String.CASE_INSENSITIVE_ORDER));
                // The friends are already sorted, so first-appearance order matches the list. For
                // example, sort letters B, A, #, A give friends A, A, B, # and letters [A, B, #].
                List<String> found = new ArrayList<>();
                for (ExUserInfo e : friends) {
                    if (!found.contains(e.sortLetter)) found.add(e.sortLetter);
                }
                // Both lists are set before onDone runs, so the callback sees the new data.
                exUserInfo.setValue(friends);
                letters.setValue(found);
                onDone.run();
            }
        });
    }
}
