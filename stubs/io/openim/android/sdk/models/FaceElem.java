// Stand-in for the IM SDK (see README).
package io.openim.android.sdk.models;

/**
 * A sticker (contentType 115); data is the app's JSON.
 */
public class FaceElem {
    private int index;
    private String data;

    public void setIndex(int index) { this.index = index; }
    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
}
