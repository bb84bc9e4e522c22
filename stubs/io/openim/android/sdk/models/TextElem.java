// Stand-in for the IM SDK (see README).
package io.openim.android.sdk.models;

/**
 * A text (contentType 101).
 */
public class TextElem {
    private String content;

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
