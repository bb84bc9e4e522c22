/*
 * Feeds a list of chat messages into a RecyclerView. Each message is mapped to a view type, and
 * creating and binding holders is handed to MessageViewHolder. System-prompt messages share type
 * 202, messages that quote another message get the quote type, and all others use their own
 * content type. Payload updates tagged with PAYLOAD_VOICE_PLAY refresh only a voice holder's play
 * state, while every other update rebinds the whole item. Call bindRecyclerView before
 * getCurrentPageItemPositions, which reads that view.
 */
package io.openim.android.ouiconversation.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.openim.android.sdk.models.ContentType;
import io.openim.android.sdk.models.Message;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter {
    public static final String PAYLOAD_VOICE_PLAY = "voice_play";
    /**
     * The caller's list is stored as is. setMessages does not notify the view, so the caller must
     * trigger a refresh after swapping lists.
     */
    List<Message> messages;

    private RecyclerView recyclerView;

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }


    @Override
    public int getItemViewType(int pos) {
        Message message = messages.get(pos);
        // Example: content type 1500 gives 202. REVOKE also gives 202 even though its value is
        // below 1000.
        if (message.getContentType() >= 1000 || message.getContentType() == ContentType.REVOKE) {
            //系统提示类消息
            return 202;
        } else {
            // The quote check only runs outside the system range, so a quoting revoke message
            // still renders as a system prompt.
            if (message.getAtTextElem() != null && message.getAtTextElem().getQuoteMessage() != null) {
                return ContentType.QUOTE;
            }
            //其余按消息类型
            return message.getContentType();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return MessageViewHolder.createViewHolder(parent, viewType);
    }

    /**
     * Every payload entry arrives here. If the holder is not a VoiceView, the method falls back to
     * a full bind even when the voice marker is present.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        //语音播放或停止：只刷新播放状态
        if (!payloads.isEmpty() && payloads.contains(PAYLOAD_VOICE_PLAY)
            && holder instanceof MessageViewHolder.VoiceView) {
            ((MessageViewHolder.VoiceView) holder).updatePlayState(messages.get(position));
        } else {
            //更新全部刷新
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Message message = messages.get(position);

        // The type is recomputed from the message so that each branch's cast matches the holder
        // that onCreateViewHolder built for this type.
        int itemViewType = getItemViewType(position);
        if (itemViewType == 201) {
            //加载更多项不绑定数据
        } else if (itemViewType == 202) {
            ((MessageViewHolder.SystemMsgView) holder).bindData(message);
        } else {
            MessageViewHolder.MsgViewHolder msgHolder = (MessageViewHolder.MsgViewHolder) holder;
            // Holders are recycled, so the adapter and the RecyclerView are handed over again on
            // every bind.
            msgHolder.setMessageAdapter(this);
            msgHolder.bindData(message, position);
            if (recyclerView != null) {
                msgHolder.bindRecyclerView(recyclerView);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty.
        return null == messages ? 0 : messages.size();
    }

    //Returns the positions of the currently visible items (first, last)
    public int[] getCurrentPageItemPositions() {
        // Both entries stay 0 unless the layout manager is a LinearLayoutManager. Each may be
        // RecyclerView.NO_POSITION when nothing is visible.
        int[] positions = new int[2];
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            positions[0] = linearLayoutManager.findFirstVisibleItemPosition();
            positions[1] = linearLayoutManager.findLastVisibleItemPosition();
        }
        return positions;
    }

    public List<Message> getMessages() {
        return messages;
    }

    /**
     * bind recyclerView
     */
    public void bindRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Every position whose client message id matches either argument is re-notified with the voice
     * payload, and null ids never match. Example: old "a" at position 3 and new "b" at position 7
     * rebind only items 3 and 7 through the play-state path.
     */
    public void notifyVoicePlayStateChanged(String oldMsgClientID, String newMsgClientID) {
        if (messages == null) return;
        for (int pos = 0; pos < messages.size(); pos++) {
            String clientID = messages.get(pos).getClientMsgID();
            //刷新新旧两条消息的播放状态
            if (clientID != null && (clientID.equals(oldMsgClientID) || clientID.equals(newMsgClientID))) {
                notifyItemChanged(pos, PAYLOAD_VOICE_PLAY);
            }
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
