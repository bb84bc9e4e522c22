/*
 * Plain data holder for an emoji item; unset numbers stay zero and strings null.
 */
package io.openim.android.ouicore.entity;

public class EmojiItemInfo {
    public String id;
    public String packId;
    public String name;
    public String url;
    public String thumbnailUrl;
    public int width;
    public int height;
    public int sort;
    public int status;
    public long createTime;
}
