// Stand-in for the IM SDK (see README).
package io.openim.android.sdk.models;

/**
 * A request to join a group; handleResult 0 pending, 1 accepted, -1 refused.
 */
public class GroupApplicationInfo {
    private String groupID;
    private String groupName;
    private String userID;
    private String nickname;
    private String userFaceURL;
    private String reqMsg;
    private int handleResult;
    private String handleMsg;

    public String getGroupID() { return groupID; }
    public void setGroupID(String groupID) { this.groupID = groupID; }
    public String getGroupName() { return groupName; }
    public void setGroupName(String groupName) { this.groupName = groupName; }
    public String getUserID() { return userID; }
    public void setUserID(String userID) { this.userID = userID; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getUserFaceURL() { return userFaceURL; }
    public void setUserFaceURL(String userFaceURL) { this.userFaceURL = userFaceURL; }
    public String getReqMsg() { return reqMsg; }
    public void setReqMsg(String reqMsg) { this.reqMsg = reqMsg; }
    public int getHandleResult() { return handleResult; }
    public void setHandleResult(int handleResult) { this.handleResult = handleResult; }
    public String getHandleMsg() { return handleMsg; }
    public void setHandleMsg(String handleMsg) { this.handleMsg = handleMsg; }
}
