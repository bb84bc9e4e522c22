/*
 * Gson target for notification detail JSON; a field is set only when the JSON has a matching key,
 * so for any one notification type most fields stay null.
 */
package io.openim.android.ouicore.entity;

import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.GroupMembersInfo;

/**
 * 通知消息（contentType >= 1000）的 detail JSON
 */
public class NotificationMsg {
    public GroupMembersInfo opUser;
    public GroupMembersInfo entrantUser;
    public GroupMembersInfo quitUser;
    public GroupMembersInfo newGroupOwner;
    public GroupInfo group;
    public String revokerID;
    public String revokerNickname;
}
