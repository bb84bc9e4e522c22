/*
 * Plain data holder for an emoji item's pack, id, urls and pixel size.
 */
package io.openim.android.ouicore.entity;

public class EmojiFaceData {
    public String packId;
    public String itemId;
    public String name;
    public String url;
    public String thumbnailUrl;
    public int width;
    public int height;
}
