/*
 * Plain data holder for an emoji pack's metadata plus its EmojiItemInfo list, which is null until
 * assigned.
 */
package io.openim.android.ouicore.entity;

import java.util.List;

public class EmojiPackInfo {
    public String id;
    public String name;
    public String icon;
    public int category;
    public int priority;
    public int status;
    public long createTime;
    public long updateTime;
    public List<EmojiItemInfo> items;
}
