/*
 * Keeps the message list of one chat in step with the OpenIM SDK, either one-to-one with userID or
 * a group with groupID. init looks the conversation up, and only after its ID arrives does it load
 * the newest page and mark it read; group chats also fetch group info and the member list. A sent
 * message is appended at once, and the server's copy later takes its place. Messages from the SDK
 * listener are filtered to this chat and appended. Every change edits the one list held by
 * messages in place and then publishes it again so observers redraw, and close must follow init to
 * unregister the listener.
 */
package io.openim.android.ouiconversation.vm;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.base.BaseViewModel;
import io.openim.android.ouicore.base.vm.State;
import io.openim.android.ouicore.base.vm.injection.Easy;
import io.openim.android.ouicore.entity.NotificationMsg;
import io.openim.android.ouicore.ex.AtUser;
import io.openim.android.ouicore.im.IMEvent;
import io.openim.android.ouicore.im.IMUtil;
import io.openim.android.ouicore.vm.UserLogic;
import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnAdvanceMsgListener;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnMsgSendCallback;
import io.openim.android.sdk.manager.MessageManager;
import io.openim.android.sdk.models.ContentType;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.GroupMembersInfo;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.UserInfo;

/**
 * 一个会话（单聊 userID 或群聊 groupID）的消息：历史分页、发送、接收、撤回、删除、回复
 */
public class ChatVM extends BaseViewModel implements OnAdvanceMsgListener {
    /**
     * Page size for history requests; a reply with exactly this many messages is taken to mean
     * older ones may remain.
     */
    private static final int PAGE = 20;
    public String userID, groupID, conversationID;
    public final State<ConversationInfo> conversation = new State<>();
    public final State<GroupInfo> groupInfo = new State<>();
    /** 群成员，供 @ 选择 */
    public final State<List<GroupMembersInfo>> groupMembers = new State<>();
    /**
     * Starts as an empty list so val() is never null; index 0 is the oldest entry shown and new
     * messages go to the end.
     */
    public final State<List<Message>> messages = new State<>(new ArrayList<>());
    /** 回复（引用）的消息 */
    public final State<Message> replyMsg = new State<>();
    /** 列表顶部的加载更多占位（201） */
    private final Message loadMore = new Message();
    private final MessageManager manager = OpenIMClient.getInstance().messageManager;

    /**
     * SDK callback whose failure shows the error text as a toast and whose success does nothing
     * unless a subclass overrides it.
     */
    private class Callback<T> implements OnBase<T> {
        @Override
        public void onError(int code, String error) {
            toast(error);
        }

        @Override
        public void onSuccess(T data) {
        }
    }

    public ChatVM() {
        loadMore.setContentType(201);
    }

    /**
     * The listener is registered at once, but conversationID stays null until getOneConversation
     * succeeds, so history, read marking, revoke and delete all depend on that reply.
     */
    public void init(String userID, String groupID) {
        this.userID = userID;
        this.groupID = groupID;
        IMEvent.getInstance().advanceMsgListeners.add(this);
        // A non-empty groupID makes this a group chat looked up by the group ID; otherwise the
        // conversation is looked up by userID.
        boolean group = !TextUtils.isEmpty(groupID);
        OpenIMClient.getInstance().conversationManager.getOneConversation(new Callback<ConversationInfo>() {
            @Override
            public void onSuccess(ConversationInfo data) {
                conversationID = data.getConversationID();
                conversation.setValue(data);
                // Called only here, so the first history page and the read mark both use the
                // conversation ID just set.
                loadHistory();
                markRead();
            }
        }, group ? groupID : userID, group ? ContentType.GROUP_CHAT : ContentType.SINGLE_CHAT);
        if (group) {
            loadGroupInfo();
            OpenIMClient.getInstance().groupManager.getGroupMemberList(new Callback<List<GroupMembersInfo>>() {
                @Override
                public void onSuccess(List<GroupMembersInfo> data) {
                    groupMembers.setValue(data);
                }
            }, groupID, 0, 9999);
        }
    }

    public void close() {
        // Without this the VM keeps receiving SDK message events after its page is gone.
        IMEvent.getInstance().advanceMsgListeners.remove(this);
    }

    /** 加载更早的一页，满一页时在顶部放加载更多占位 */
    public void loadHistory() {
        List<Message> list = messages.val();
        // The placeholder must come out before index 0 is read, or the cursor would be the
        // placeholder's own ID.
        list.remove(loadMore);
        // The cursor is the client ID of the oldest message shown; with nothing loaded it is null
        // and the newest page is requested.
        String start = list.isEmpty() ? null : list.get(0).getClientMsgID();
        manager.getHistoryMessageList(new Callback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> data) {
                // Loaded messages pass through IMUtil.buildExpandInfo before they are shown, as
                // received and replaced ones do.
                for (Message m : data) IMUtil.buildExpandInfo(m);
                list.addAll(0, data);
                // Example: with 20 messages shown and 20 older ones arriving, the list becomes the
                // placeholder plus 40 messages; if only 7 arrive, it holds 27 messages and no
                // placeholder.
                if (data.size() == PAGE) list.add(0, loadMore);
                messages.setValue(list);
            }
        }, conversationID, start, PAGE);
    }

    private void loadGroupInfo() {
        OpenIMClient.getInstance().groupManager.getGroupsInfo(new Callback<List<GroupInfo>>() {
            @Override
            public void onSuccess(List<GroupInfo> data) {
                // Only the first result is used; an empty result leaves groupInfo as it was.
                if (!data.isEmpty()) groupInfo.setValue(data.get(0));
            }
        }, Collections.singletonList(groupID));
    }

    private void markRead() {
        // Uses the plain Callback, so a failure shows a toast and success needs no handling.
        manager.markConversationMessageAsRead(new Callback<>(), conversationID);
    }

    /** 文本消息；有 @ 成员时发 @ 消息，有回复目标时引用它 */
    public void sendText(String text, List<AtUser> atUsers) {
        // Chooses the message kind: any @ user makes an @ message that also carries the reply,
        // else a reply target makes a quote message, else plain text. Example: two @ users and no
        // reply give createTextAtMessage(text, [id1, id2], null).
        Message reply = replyMsg.val();
        List<String> ids = new ArrayList<>();
        for (AtUser u : atUsers) ids.add(u.userID);
        sendMsg(!ids.isEmpty() ? manager.createTextAtMessage(text, ids, reply)
                : reply == null ? manager.createTextMessage(text) : manager.createQuoteMessage(text, reply));
        // Cleared after each send so the next message does not quote the same target.
        replyMsg.setValue(null);
    }

    public void sendMsg(Message msg) {
        // Sender fields come from the login certificate and from UserLogic, which must be
        // installed in Easy or find throws.
        UserInfo me = Easy.find(UserLogic.class).info.val();
        msg.setSendID(BaseApp.inst().loginCertificate.userID);
        msg.setSenderNickname(me.getNickname());
        msg.setSenderFaceUrl(me.getFaceURL());
        List<Message> list = messages.val();
        // Appended before the server answers so the message shows at once; both callbacks later
        // update this same entry.
        list.add(msg);
        messages.setValue(list);
        manager.sendMessage(new OnMsgSendCallback() {
            @Override
            public void onError(int code, String error) {
                // The failed state is set on the object already in the list, and republishing the
                // list makes observers redraw it.
                msg.setStatus(ContentType.MSG_SEND_FAILED);
                messages.setValue(list);
                toast(error);
            }

            @Override
            public void onSuccess(Message data) {
                replace(data);
            }
        }, msg, TextUtils.isEmpty(groupID) ? userID : null, groupID);
    }

    /**
     * Puts msg where list.indexOf finds its match and republishes the list; when no entry matches,
     * nothing changes. Used for the server's copy after a send and for revoked messages.
     */
    private void replace(Message msg) {
        List<Message> list = messages.val();
        int i = list.indexOf(msg);
        if (i < 0) return;
        IMUtil.buildExpandInfo(msg);
        list.set(i, msg);
        messages.setValue(list);
    }

    /** 撤回自己的消息，成功后变为撤回提示（2101） */
    public void revoke(Message msg) {
        manager.revokeMessage(new Callback<String>() {
            @Override
            public void onSuccess(String data) {
                // On success the message object in the list is changed in place into a revoke
                // notice carrying the sender's ID and nickname, and the same list is republished.
                NotificationMsg n = new NotificationMsg();
                n.revokerID = msg.getSendID();
                n.revokerNickname = msg.getSenderNickname();
                msg.setContentType(ContentType.REVOKE);
                msg.setExt(n);
                messages.setValue(messages.val());
            }
        }, conversationID, msg.getClientMsgID());
    }

    public void delete(Message msg) {
        manager.deleteMessage(new Callback<String>() {
            @Override
            public void onSuccess(String data) {
                List<Message> list = messages.val();
                // The entry is removed locally only after the SDK reports success.
                list.remove(msg);
                messages.setValue(list);
            }
        }, conversationID, msg.getClientMsgID());
    }

    @Override
    public void onRecvNewMessage(Message msg) {
        // In a one-to-one chat the message must have no group ID and userID must be its sender or
        // receiver; in a group chat its group ID must equal ours. Example: in a chat with u1, a
        // message from u1 with no group ID is kept, while one carrying a group ID is dropped.
        boolean here = TextUtils.isEmpty(groupID)
                ? msg.getGroupID() == null && (userID.equals(msg.getSendID()) || userID.equals(msg.getRecvID()))
                : groupID.equals(msg.getGroupID());
        if (!here) return;
        IMUtil.buildExpandInfo(msg);
        List<Message> list = messages.val();
        list.add(msg);
        messages.setValue(list);
        // Marked read on each arrival because the chat is open.
        markRead();
        // An announcement message triggers a reload of group info so the shown notice stays
        // current.
        if (msg.getContentType() == ContentType.GROUP_ANNOUNCEMENT) loadGroupInfo();
    }

    @Override
    public void onMessageRevoked(Message msg) {
        replace(msg);
    }
}
