/*
 * Keeps the conversation list in a State and reloads it in full whenever the SDK reports a new or
 * changed conversation. The listener is added to IMEvent's conversation listeners on construction
 * and removed in onCleared, which ties it to the view model's lifetime. pin, markRead and delete
 * call the SDK with one shared callback. On success it reloads the list, and on failure it toasts
 * the error.
 */
package io.openim.android.ouicore.vm;

import java.util.ArrayList;
import java.util.List;

import io.openim.android.ouicore.base.BaseViewModel;
import io.openim.android.ouicore.base.vm.State;
import io.openim.android.ouicore.entity.MsgConversation;
import io.openim.android.ouicore.im.IMEvent;
import io.openim.android.ouicore.net.bage.GsonHel;
import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnConversationListener;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.Message;

/**
 * 会话列表（Easy 管理）：会话变化时重新拉取
 */
public class ContactListVM extends BaseViewModel {
    /**
     * Starts as an empty list, so observers never see null before the first load.
     */
    public final State<List<MsgConversation>> conversations = new State<>(new ArrayList<>());

    private final OnConversationListener conversationListener = new OnConversationListener() {
        @Override
        public void onNewConversation(List<ConversationInfo> list) {
            // The changed entries are ignored; the whole list is reloaded instead.
            updateConversation();
        }

        @Override
        public void onConversationChanged(List<ConversationInfo> list) {
            updateConversation();
        }
    };

    /** 操作成功后刷新列表 */
    private final OnBase<String> refresh = new OnBase<String>() {
        @Override
        public void onError(int code, String error) {
            toast(error);
        }

        @Override
        public void onSuccess(String data) {
            updateConversation();
        }
    };

    public ContactListVM() {
        IMEvent.getInstance().conversationListeners.add(conversationListener);
    }

    @Override
    protected void onCleared() {
        // Without this removal, the global listener list would keep a reference to this view model
        // after it is cleared.
        IMEvent.getInstance().conversationListeners.remove(conversationListener);
    }

    public void updateConversation() {
        OpenIMClient.getInstance().conversationManager.getAllConversationList(new OnBase<List<ConversationInfo>>() {
            @Override
            public void onError(int code, String error) {
                toast(error);
            }

            @Override
            public void onSuccess(List<ConversationInfo> data) {
                List<MsgConversation> list = new ArrayList<>();
                for (ConversationInfo info : data) {
                    // The latest message of each conversation arrives as JSON and is parsed into a
                    // Message, which is paired with its ConversationInfo in the SDK's order.
                    list.add(new MsgConversation(GsonHel.fromJson(info.getLatestMsg(), Message.class), info));
                }
                // Replaces the whole list in one update.
                conversations.setValue(list);
            }
        });
    }

    /** 置顶或取消置顶 */
    public void pin(ConversationInfo info) {
        // Flips the current state: a pinned conversation is unpinned and an unpinned one is
        // pinned.
        OpenIMClient.getInstance().conversationManager.pinConversation(refresh, info.getConversationID(), !info.isPinned());
    }

    public void markRead(ConversationInfo info) {
        OpenIMClient.getInstance().messageManager.markConversationMessageAsRead(refresh, info.getConversationID());
    }

    public void delete(ConversationInfo info) {
        // Removes the conversation together with all its messages. The reload that follows drops
        // it from the list.
        OpenIMClient.getInstance().conversationManager.deleteConversationAndDeleteAllMsg(refresh, info.getConversationID());
    }
}
