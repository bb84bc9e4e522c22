// Stand-in for the IM SDK (see README).
package io.openim.android.sdk.models;

/**
 * A user's public profile; gender 1 male, birth in ms (null or 0: unset).
 */
public class UserInfo {
    private String userID;
    private String nickname;
    private String faceURL;
    private String phoneNumber;
    private String email;
    private Integer gender;
    private Long birth;

    public String getUserID() { return userID; }
    public void setUserID(String userID) { this.userID = userID; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getFaceURL() { return faceURL; }
    public void setFaceURL(String faceURL) { this.faceURL = faceURL; }
    public String getPhoneNumber() { return phoneNumber; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public Integer getGender() { return gender; }
    public void setGender(Integer gender) { this.gender = gender; }
    public Long getBirth() { return birth; }
    public void setBirth(Long birth) { this.birth = birth; }
}
