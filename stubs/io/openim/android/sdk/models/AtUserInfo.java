// Stand-in for the IM SDK (see README).
package io.openim.android.sdk.models;

/**
 * A mentioned member and the name shown for them.
 */
public class AtUserInfo {
    private String atUserID;
    private String groupNickname;

    public String getAtUserID() { return atUserID; }
    public void setAtUserID(String atUserID) { this.atUserID = atUserID; }
    public String getGroupNickname() { return groupNickname; }
    public void setGroupNickname(String groupNickname) { this.groupNickname = groupNickname; }
}
