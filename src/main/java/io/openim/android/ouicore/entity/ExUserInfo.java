/*
 * Plain data holder with no logic; callers decide which of userInfo and exGroupMemberInfo they
 * fill.
 */
package io.openim.android.ouicore.entity;

import io.openim.android.sdk.models.UserInfo;

/**
 * 列表中的一行：用户或群成员及其索引字母；isSticky 为分区标题行（sortLetter 为标题）
 */
public class ExUserInfo {
    public UserInfo userInfo;
    public String sortLetter;
    public boolean isSticky;
    public ExGroupMemberInfo exGroupMemberInfo;
}
