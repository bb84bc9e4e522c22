// Stand-in for the IM SDK (see README).
package io.openim.android.sdk.models;

import java.util.Objects;

/**
 * A message; clientMsgID is unique and decides equality. ext is app-side data, not serialized.
 */
public class Message {
    private String clientMsgID;
    private long sendTime;
    private int sessionType;
    private String sendID;
    private String recvID;
    private String groupID;
    private String senderNickname;
    private String senderFaceUrl;
    private int contentType;
    private int status;
    private TextElem textElem;
    private PictureElem pictureElem;
    private SoundElem soundElem;
    private FaceElem faceElem;
    private AtTextElem atTextElem;
    private QuoteElem quoteElem;
    private NotificationElem notificationElem;
    private transient Object ext;

    public String getClientMsgID() { return clientMsgID; }
    public void setClientMsgID(String clientMsgID) { this.clientMsgID = clientMsgID; }
    public long getSendTime() { return sendTime; }
    public void setSendTime(long sendTime) { this.sendTime = sendTime; }
    /**
     * Unlike the SDK's Message, this stub has no getSessionType, so sessionType can only be set.
     */
    public void setSessionType(int sessionType) { this.sessionType = sessionType; }
    public String getSendID() { return sendID; }
    public void setSendID(String sendID) { this.sendID = sendID; }
    public String getRecvID() { return recvID; }
    public void setRecvID(String recvID) { this.recvID = recvID; }
    public String getGroupID() { return groupID; }
    public void setGroupID(String groupID) { this.groupID = groupID; }
    public String getSenderNickname() { return senderNickname; }
    public void setSenderNickname(String senderNickname) { this.senderNickname = senderNickname; }
    public String getSenderFaceUrl() { return senderFaceUrl; }
    public void setSenderFaceUrl(String senderFaceUrl) { this.senderFaceUrl = senderFaceUrl; }
    public int getContentType() { return contentType; }
    public void setContentType(int contentType) { this.contentType = contentType; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public TextElem getTextElem() { return textElem; }
    public void setTextElem(TextElem textElem) { this.textElem = textElem; }
    public PictureElem getPictureElem() { return pictureElem; }
    public void setPictureElem(PictureElem pictureElem) { this.pictureElem = pictureElem; }
    public SoundElem getSoundElem() { return soundElem; }
    public void setSoundElem(SoundElem soundElem) { this.soundElem = soundElem; }
    public FaceElem getFaceElem() { return faceElem; }
    public void setFaceElem(FaceElem faceElem) { this.faceElem = faceElem; }
    public AtTextElem getAtTextElem() { return atTextElem; }
    public void setAtTextElem(AtTextElem atTextElem) { this.atTextElem = atTextElem; }
    public QuoteElem getQuoteElem() { return quoteElem; }
    public void setQuoteElem(QuoteElem quoteElem) { this.quoteElem = quoteElem; }
    public NotificationElem getNotificationElem() { return notificationElem; }
    public void setNotificationElem(NotificationElem notificationElem) { this.notificationElem = notificationElem; }
    public Object getExt() { return ext; }
    public void setExt(Object ext) { this.ext = ext; }

    @Override
    public boolean equals(Object o) {
        return o instanceof Message && Objects.equals(clientMsgID, ((Message) o).clientMsgID);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(clientMsgID);
    }
}
