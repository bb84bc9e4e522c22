/*
 * Pairs an SDK group member with the letter used to sort or index it.
 */
package io.openim.android.ouicore.entity;

import io.openim.android.sdk.models.GroupMembersInfo;

/**
 * 群成员及其昵称首字母
 */
public class ExGroupMemberInfo {
    public GroupMembersInfo groupMembersInfo;
    public String sortLetter;
}
