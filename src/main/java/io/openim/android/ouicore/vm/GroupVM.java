/*
 * View model for one group, addressed by the public groupId, which callers set before calling
 * anything. Each call goes to the SDK group manager and, on success, writes results into State
 * fields the UI observes. The inner Callback toasts errors and passes data to a lambda.
 * getMyMemberInfo derives the owner and admin flags from the current user's role level.
 * getGroupMemberList splits members into managers and plain members and builds the letter index.
 * Bulletin updates and owner transfers re-fetch afterwards so the states match the server.
 */
package io.openim.android.ouicore.vm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.base.BaseViewModel;
import io.openim.android.ouicore.base.IView;
import io.openim.android.ouicore.base.vm.State;
import io.openim.android.ouicore.entity.ExGroupMemberInfo;
import io.openim.android.ouicore.entity.ExUserInfo;
import io.openim.android.ouicore.utils.GroupMemberListHelper;
import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.manager.GroupManager;
import io.openim.android.sdk.models.ContentType;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.GroupMembersInfo;

/**
 * 一个群（groupId）：群资料、我的成员身份、成员列表与群操作；出错时提示
 */
public class GroupVM extends BaseViewModel<IView> {
    public String groupId;
    public final State<GroupInfo> groupsInfo = new State<>();
    /** 不是成员时为 null */
    public final State<GroupMembersInfo> myMemberInfo = new State<>();
    public final State<Boolean> isOwner = new State<>();
    public final State<Boolean> isOwnerOrAdmin = new State<>();
    /** 全部成员，群主、管理员在前 */
    public final State<List<GroupMembersInfo>> members = new State<>();
    /** 普通成员 / 群主与管理员 */
    public final State<List<ExGroupMemberInfo>> exGroupMembers = new State<>();
    public final State<List<ExGroupMemberInfo>> exGroupManagement = new State<>();
    /** 管理分区为 "↑"，其后为普通成员的首字母 */
    public final State<List<String>> groupLetters = new State<>();
    /**
     * Taken once, when the view model is created.
     */
    private final GroupManager manager = OpenIMClient.getInstance().groupManager;

    /**
     * The callback shared by most group calls: errors are toasted, and successful data goes to the
     * given consumer.
     */
    private class Callback<T> implements OnBase<T> {
        private final Consumer<T> ok;

        Callback(Consumer<T> ok) {
            this.ok = ok;
        }

        @Override
        public void onError(int code, String error) {
            toast(error);
        }

        @Override
        public void onSuccess(T data) {
            ok.accept(data);
        }
    }

    public void getGroupsInfo() {
        manager.getGroupsInfo(new Callback<>(list -> {
            // Only one ID is requested, so the first entry is this group. An empty result leaves
            // the previous value in place.
            if (!list.isEmpty()) groupsInfo.setValue(list.get(0));
        }), Collections.singletonList(groupId));
    }

    public void getMyMemberInfo() {
        manager.getGroupMembersInfo(new Callback<>(list -> {
            // An empty result means the current user is not a member: me is null and the role
            // defaults to 0 for both flag checks.
            GroupMembersInfo me = list.isEmpty() ? null : list.get(0);
            int role = me == null ? 0 : me.getRoleLevel();
            myMemberInfo.setValue(me);
            isOwner.setValue(role == ContentType.OWNER);
            // Uses >=, so any role level at or above ADMIN sets the flag.
            isOwnerOrAdmin.setValue(role >= ContentType.ADMIN);
        }), groupId, Collections.singletonList(BaseApp.inst().loginCertificate.userID));
    }

    public boolean canManageGroupBulletin() {
        GroupMembersInfo me = myMemberInfo.val();
        // Reads the cached member info, so the answer reflects the last getMyMemberInfo result and
        // is false before that result arrives.
        return me != null && me.getRoleLevel() >= ContentType.ADMIN;
    }

    /** "" 清空群公告；成功后 onSuccess */
    public void updateGroupBulletin(String text) {
        // A fresh GroupInfo that carries only the group ID and the new notification text.
        GroupInfo changes = new GroupInfo();
        changes.setGroupID(groupId);
        changes.setNotification(text);
        manager.setGroupInfo(new Callback<>(s -> {
            // Re-fetches the group info so groupsInfo shows the new bulletin, then passes the text
            // to the attached view's onSuccess.
            getGroupsInfo();
            getIView().onSuccess(text);
        }), changes);
    }

    /** 失败时也调用 onDone */
    public void getGroupMemberList(int count, Runnable onDone) {
        manager.getGroupMemberList(new OnBase<List<GroupMembersInfo>>() {
            @Override
            public void onError(int code, String error) {
                toast(error);
                // onDone runs on both paths, so a caller waiting on it is always called back.
                onDone.run();
            }

            @Override
            public void onSuccess(List<GroupMembersInfo> data) {
                List<ExGroupMemberInfo> plain = new ArrayList<>(), managers = new ArrayList<>();
                for (GroupMembersInfo m : data) {
                    ExGroupMemberInfo e = new ExGroupMemberInfo();
                    e.groupMembersInfo = m;
                    // The letter comes from the nickname, so "Bob" gives "B". A role level at or
                    // above ADMIN puts the member in managers; everyone else goes to plain.
                    e.sortLetter = GroupMemberListHelper.sortLetter(m.getNickname());
                    (m.getRoleLevel() >= ContentType.ADMIN ? managers : plain).add(e);
                }
                List<String> letters = new ArrayList<>();
                // "↑" stands for the manager section and leads the index only when there is at
                // least one manager.
                if (!managers.isEmpty()) letters.add("↑");
                // Building the sorted list for plain members and keeping only the header rows
                // gives each distinct letter once, in sorted order with "#" last.
                for (ExUserInfo e : GroupMemberListHelper.buildSortedMemberList(plain, null, null, null)) {
                    if (e.isSticky) letters.add(e.sortLetter);
                }
                // All four states are set together after the split. managers and plain keep the
                // SDK order; only the letter index is sorted.
                members.setValue(data);
                exGroupManagement.setValue(managers);
                exGroupMembers.setValue(plain);
                groupLetters.setValue(letters);
                onDone.run();
            }
        }, groupId, 0, count);
    }

    /** 以 userIDs 为成员建群，我为群主 */
    public void createGroup(String name, List<String> userIDs, Consumer<GroupInfo> ok) {
        // Only the group name is set; the other group fields keep their defaults.
        GroupInfo info = new GroupInfo();
        info.setGroupName(name);
        manager.createGroup(new Callback<>(ok), info, userIDs);
    }

    public void quitGroup(Runnable ok) {
        // The SDK result is discarded. ok runs only on success; errors are toasted.
        manager.quitGroup(new Callback<>(s -> ok.run()), groupId);
    }

    public void dissolveGroup(Runnable ok) {
        manager.dismissGroup(new Callback<>(s -> ok.run()), groupId);
    }

    public void transferGroupOwner(String userID, Runnable ok) {
        manager.transferGroupOwner(new Callback<>(s -> {
            // Re-reads my membership so isOwner and isOwnerOrAdmin reflect my role after the
            // transfer.
            getMyMemberInfo();
            ok.run();
        }), groupId, userID);
    }
}
