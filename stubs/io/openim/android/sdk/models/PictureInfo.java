// Stand-in for the IM SDK (see README).
package io.openim.android.sdk.models;

/**
 * A picture of a picture message: its URL, mime type, size in bytes and pixels.
 */
public class PictureInfo {
    private String url;
    private String type;
    private long size;
    private int width;
    private int height;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
}
