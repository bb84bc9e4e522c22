// Stand-in for the IM SDK (see README).
package io.openim.android.sdk.manager;

import java.util.List;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnConversationListener;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.sim.ImWorld;

/**
 * The logged-in user's conversations.
 */
public class ConversationManager {
    private final ImWorld w = ImWorld.get();

    public void setOnConversationListener(OnConversationListener listener) {
        w.listen(OnConversationListener.class, listener);
    }

    /** Newest first. */
    public void getAllConversationList(OnBase<List<ConversationInfo>> callback) {
        w.call(callback, a -> a.conversations());
    }

    /** With a user (sessionType 1) or a group (3); also before anything was sent. */
    public void getOneConversation(OnBase<ConversationInfo> callback, String sourceID, int sessionType) {
        w.call(callback, a -> a.conversation(sourceID, sessionType));
    }

    public void pinConversation(OnBase<String> callback, String conversationID, boolean isPinned) {
        w.run(callback, a -> a.pinConversation(conversationID, isPinned));
    }

    /** Removes the conversation from the list and its messages for the logged-in user. */
    public void deleteConversationAndDeleteAllMsg(OnBase<String> callback, String conversationID) {
        w.run(callback, a -> a.deleteConversation(conversationID));
    }
}
