// Stand-in for the IM SDK (see README).
package io.openim.android.sdk.manager;

import java.util.List;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnGroupListener;
import io.openim.android.sdk.models.GroupApplicationInfo;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.GroupMembersInfo;
import io.openim.android.sdk.sim.ImWorld;

/**
 * Groups, members and join requests, as the logged-in user.
 */
public class GroupManager {
    private final ImWorld w = ImWorld.get();

    public void setOnGroupListener(OnGroupListener listener) {
        w.listen(OnGroupListener.class, listener);
    }

    /** info gives the name (and face, announcement); the caller owns the new group. */
    public void createGroup(OnBase<GroupInfo> callback, GroupInfo info, List<String> memberUserIDs) {
        w.call(callback, a -> a.createGroup(info, memberUserIDs));
    }

    /** Sends a join request to the group's owner and admins. */
    public void joinGroup(OnBase<String> callback, String groupID, String reqMsg) {
        w.run(callback, a -> a.joinGroup(groupID, reqMsg));
    }

    public void quitGroup(OnBase<String> callback, String groupID) {
        w.run(callback, a -> a.quitGroup(groupID));
    }

    public void dismissGroup(OnBase<String> callback, String groupID) {
        w.run(callback, a -> a.dismissGroup(groupID));
    }

    public void transferGroupOwner(OnBase<String> callback, String groupID, String newOwnerUserID) {
        w.run(callback, a -> a.transferGroupOwner(groupID, newOwnerUserID));
    }

    public void getJoinedGroupList(OnBase<List<GroupInfo>> callback) {
        w.call(callback, a -> a.joinedGroups());
    }

    /** Unknown IDs are left out. */
    public void getGroupsInfo(OnBase<List<GroupInfo>> callback, List<String> groupIDs) {
        w.call(callback, a -> a.groupsInfo(groupIDs));
    }

    /** changes.groupID names the group; its non-null name, face and announcement are applied. */
    public void setGroupInfo(OnBase<String> callback, GroupInfo changes) {
        w.run(callback, a -> a.setGroupInfo(changes));
    }

    public void getGroupMemberList(OnBase<List<GroupMembersInfo>> callback, String groupID, int offset, int count) {
        w.call(callback, a -> a.groupMembers(groupID, offset, count));
    }

    public void getGroupMembersInfo(OnBase<List<GroupMembersInfo>> callback, String groupID, List<String> userIDs) {
        w.call(callback, a -> a.groupMembersInfo(groupID, userIDs));
    }

    /** Requests to join groups the caller owns or administers, newest first. */
    public void getGroupApplicationListAsRecipient(OnBase<List<GroupApplicationInfo>> callback) {
        w.call(callback, a -> a.groupApplications());
    }

    public void acceptGroupApplication(OnBase<String> callback, String groupID, String fromUserID, String handleMsg) {
        w.run(callback, a -> a.handleGroupApplication(groupID, fromUserID, true, handleMsg));
    }

    public void refuseGroupApplication(OnBase<String> callback, String groupID, String fromUserID, String handleMsg) {
        w.run(callback, a -> a.handleGroupApplication(groupID, fromUserID, false, handleMsg));
    }
}
