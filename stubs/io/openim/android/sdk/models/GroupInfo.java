// Stand-in for the IM SDK (see README).
package io.openim.android.sdk.models;

/**
 * A group; memberCount is kept by the SDK.
 */
public class GroupInfo {
    private String groupID;
    private String groupName;
    private String faceURL;
    private String ownerUserID;
    private int memberCount;
    private String notification;
    private long createTime;

    public String getGroupID() { return groupID; }
    public void setGroupID(String groupID) { this.groupID = groupID; }
    public String getGroupName() { return groupName; }
    public void setGroupName(String groupName) { this.groupName = groupName; }
    public String getFaceURL() { return faceURL; }
    public void setFaceURL(String faceURL) { this.faceURL = faceURL; }
    /**
     * Unlike the SDK's GroupInfo, this stub has no getOwnerUserID, so ownerUserID can be set here
     * but not read back.
     */
    public void setOwnerUserID(String ownerUserID) { this.ownerUserID = ownerUserID; }
    public int getMemberCount() { return memberCount; }
    public void setMemberCount(int memberCount) { this.memberCount = memberCount; }
    public String getNotification() { return notification; }
    public void setNotification(String notification) { this.notification = notification; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
}
