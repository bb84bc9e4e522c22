package io.openim.android.ouicore.entity;

import io.openim.android.sdk.models.UserInfo;

/**
 * 列表中的用户及其索引字母
 */
public class ExUserInfo {
    public UserInfo userInfo;
    public String sortLetter;
}
