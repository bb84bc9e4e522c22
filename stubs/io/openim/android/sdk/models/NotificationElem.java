// Stand-in for the IM SDK (see README).
package io.openim.android.sdk.models;

/**
 * The JSON detail of a notification (contentType >= 1000).
 */
public class NotificationElem {
    private String detail;

    public String getDetail() { return detail; }
    public void setDetail(String detail) { this.detail = detail; }
}
