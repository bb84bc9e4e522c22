/*
 * Plain data holder for a user's saved emoji entry; no logic.
 */
package io.openim.android.ouicore.entity;

public class UserEmojiInfo {
    public String id;
    public String userID;
    public String packId;
    public String itemId;
    public String url;
    public String thumbnailUrl;
    public int width;
    public int height;
    public int sort;
    public long createTime;
}
