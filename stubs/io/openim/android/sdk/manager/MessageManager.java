// Stand-in for the IM SDK (see README).
package io.openim.android.sdk.manager;

import static io.openim.android.sdk.models.ContentType.*;

import android.text.TextUtils;

import java.util.List;
import java.util.UUID;

import io.openim.android.sdk.listener.OnAdvanceMsgListener;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnMsgSendCallback;
import io.openim.android.sdk.models.AtTextElem;
import io.openim.android.sdk.models.FaceElem;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.PictureElem;
import io.openim.android.sdk.models.PictureInfo;
import io.openim.android.sdk.models.QuoteElem;
import io.openim.android.sdk.models.SoundElem;
import io.openim.android.sdk.models.TextElem;
import io.openim.android.sdk.sim.ImWorld;

/**
 * Makes messages (synchronously; null for bad arguments) and sends, lists, reads, revokes and
 * deletes them as the logged-in user.
 */
public class MessageManager {
    private final ImWorld w = ImWorld.get();

    public void setAdvancedMsgListener(OnAdvanceMsgListener listener) {
        w.listen(OnAdvanceMsgListener.class, listener);
    }

    private static Message create(int contentType) {
        Message m = new Message();
        m.setClientMsgID(UUID.randomUUID().toString().replace("-", ""));
        m.setContentType(contentType);
        m.setStatus(MSG_SENDING);
        m.setSendTime(System.currentTimeMillis());
        return m;
    }

    public Message createTextMessage(String text) {
        if (TextUtils.isEmpty(text)) return null;
        TextElem e = new TextElem();
        e.setContent(text);
        Message m = create(TEXT);
        m.setTextElem(e);
        return m;
    }

    /** atUserIDs may hold ContentType.AT_ALL_TAG; quote may be null. */
    public Message createTextAtMessage(String text, List<String> atUserIDs, Message quote) {
        if (text == null || atUserIDs == null) return null;
        AtTextElem e = new AtTextElem();
        e.setText(text);
        e.setAtUserList(atUserIDs);
        e.setQuoteMessage(quote);
        Message m = create(AT_TEXT);
        m.setAtTextElem(e);
        return m;
    }

    public Message createQuoteMessage(String text, Message quote) {
        if (TextUtils.isEmpty(text) || quote == null) return null;
        QuoteElem e = new QuoteElem();
        e.setText(text);
        e.setQuoteMessage(quote);
        Message m = create(QUOTE);
        m.setQuoteElem(e);
        return m;
    }

    public Message createImageMessageByURL(String sourcePath, PictureInfo source, PictureInfo big, PictureInfo snapshot) {
        if (source == null || TextUtils.isEmpty(source.getUrl())) return null;
        PictureElem e = new PictureElem();
        e.setSourcePath(sourcePath);
        e.setSourcePicture(source);
        e.setBigPicture(big);
        e.setSnapshotPicture(snapshot);
        Message m = create(PICTURE);
        m.setPictureElem(e);
        return m;
    }

    public Message createSoundMessageByURL(SoundElem sound) {
        if (sound == null || TextUtils.isEmpty(sound.getSourceUrl())) return null;
        Message m = create(VOICE);
        m.setSoundElem(sound);
        return m;
    }

    /** index -1: a custom sticker described by data (JSON). */
    public Message createFaceMessage(int index, String data) {
        FaceElem e = new FaceElem();
        e.setIndex(index);
        e.setData(data);
        Message m = create(CUSTOM_FACE);
        m.setFaceElem(e);
        return m;
    }

    /** To recvID (a user) or groupID; the other one is null or empty. */
    public void sendMessage(OnMsgSendCallback callback, Message message, String recvID, String groupID) {
        w.call(callback, a -> a.send(message, recvID, groupID));
    }

    /** Up to count messages before startClientMsgID (null: the newest), oldest first. */
    public void getHistoryMessageList(OnBase<List<Message>> callback, String conversationID, String startClientMsgID, int count) {
        w.call(callback, a -> a.history(conversationID, startClientMsgID, count));
    }

    public void markConversationMessageAsRead(OnBase<String> callback, String conversationID) {
        w.run(callback, a -> a.markRead(conversationID));
    }

    public void revokeMessage(OnBase<String> callback, String conversationID, String clientMsgID) {
        // conversationID is ignored in this stub, which passes only clientMsgID on; the SDK uses
        // both IDs to find the message to revoke.
        w.run(callback, a -> a.revoke(clientMsgID));
    }

    public void deleteMessage(OnBase<String> callback, String conversationID, String clientMsgID) {
        w.run(callback, a -> a.deleteMessage(conversationID, clientMsgID));
    }
}
