/*
 * Pairs a ConversationInfo with preview text built from the latest message. The constructor builds
 * lastMsg in stages. It parses the message, reading the conversation as group when its type equals
 * ContentType.GROUP_CHAT, and parses the JSON detail of group-announcement messages into
 * notificationMsg. It then prefixes an @ tag when groupAtType is not AT_NONE and prefixes an
 * unread count when recvMsgOpt is nonzero. Equality delegates to ConversationInfo.equals, and the
 * hash uses only the conversation ID.
 */
package io.openim.android.ouicore.entity;

import android.text.SpannableStringBuilder;

import io.openim.android.ouicore.R;
import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.im.IMUtil;
import io.openim.android.ouicore.net.bage.GsonHel;
import io.openim.android.sdk.models.ContentType;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.Message;

import java.util.Objects;

public class MsgConversation {
    public ConversationInfo conversationInfo;

    public CharSequence lastMsg;
    public NotificationMsg notificationMsg;

    public MsgConversation(Message latestMsg,
                           ConversationInfo conversationInfo) {
        this.conversationInfo = conversationInfo;
        // Set before any check, so a null conversationInfo or null message still leaves non-null
        // empty text.
        lastMsg = "";
        if (null == conversationInfo) return;
        // Any exception is swallowed, and lastMsg keeps the value from the last stage that
        // completed.
        try {
            if (latestMsg != null) {
                // Attach expanded info to the message before parsing it
                IMUtil.buildExpandInfo(latestMsg);
                lastMsg = IMUtil.getMsgParse(latestMsg, conversationInfo.getConversationType() == ContentType.GROUP_CHAT);
                if (latestMsg.getContentType() == ContentType.GROUP_ANNOUNCEMENT) {
                    notificationMsg = GsonHel.fromJson(latestMsg.getNotificationElem().getDetail(), NotificationMsg.class);
                }
            }
            if (conversationInfo.getGroupAtType() != ContentType.AT_NONE) {
                lastMsg = IMUtil.getPrefixTag(lastMsg, conversationInfo);
            }

            // For example, recvMsgOpt 1 and unread 3 give "[3" plus the R.string.count text plus
            // "] " in front of the preview.
            if (conversationInfo.getRecvMsgOpt() != 0 && conversationInfo.getUnreadCount() > 0) {
                lastMsg = new SpannableStringBuilder("[" + conversationInfo.getUnreadCount()
                        + BaseApp.inst().getString(R.string.count) + "] ").append(lastMsg);
            }

        } catch (Exception e) {
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MsgConversation)) return false;
        MsgConversation that = (MsgConversation) o;

        if (conversationInfo != null && that.conversationInfo != null) {
            return conversationInfo.equals(that.conversationInfo);
        }
        // Reached when either side is null; the result is true only when both are null.
        return conversationInfo == that.conversationInfo;
    }

    @Override
    public int hashCode() {
        return conversationInfo == null ?
                0 : Objects.hash(conversationInfo.getConversationID());
    }
}
