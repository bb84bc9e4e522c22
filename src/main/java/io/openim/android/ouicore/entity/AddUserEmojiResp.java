/*
 * Plain holder for one UserEmojiInfo in the field emoji; it has no logic of its own.
 */
package io.openim.android.ouicore.entity;

public class AddUserEmojiResp {
    public UserEmojiInfo emoji;
}
