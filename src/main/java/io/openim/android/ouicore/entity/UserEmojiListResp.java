/*
 * Plain holder for a list of UserEmojiInfo; null until assigned.
 */
package io.openim.android.ouicore.entity;

import java.util.List;

public class UserEmojiListResp {
    public List<UserEmojiInfo> emojis;
}
