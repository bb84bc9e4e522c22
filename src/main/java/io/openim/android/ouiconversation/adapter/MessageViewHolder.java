/*
 * Builds and binds the rows of the chat list. createViewHolder picks a holder class by view type,
 * and each MsgViewHolder inflates both the incoming and outgoing layouts into one FrameLayout,
 * then shows the side that matches the sender. setMessageAdapter and bindRecyclerView need to be
 * called before a row is long-pressed or played. The menu finds ChatVM through the chat screen's
 * binding, and voice playback reports state changes back to the adapter. Voice rows share one
 * static MediaPlayer, so at most one clip plays at a time.
 */
package io.openim.android.ouiconversation.adapter;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;

import java.io.IOException;

import io.openim.android.ouiconversation.R;
import io.openim.android.ouiconversation.databinding.ActivityChatBinding;
import io.openim.android.ouiconversation.databinding.LayoutMsgActionMenuBinding;
import io.openim.android.ouiconversation.databinding.LayoutMsgSystemBinding;
import io.openim.android.ouiconversation.databinding.LayoutMsgVoiceLeftBinding;
import io.openim.android.ouiconversation.databinding.LayoutMsgVoiceRightBinding;
import io.openim.android.ouiconversation.ui.PreviewMediaActivity;
import io.openim.android.ouiconversation.vm.ChatVM;
import io.openim.android.ouiconversation.vm.EmojiVM;
import io.openim.android.ouiconversation.widget.SendStateView;
import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.base.vm.injection.Easy;
import io.openim.android.ouicore.entity.EmojiFaceData;
import io.openim.android.ouicore.im.EmojiFaceUtil;
import io.openim.android.ouicore.im.IMUtil;
import io.openim.android.ouicore.utils.Common;
import io.openim.android.ouicore.vm.PreviewMediaVM;
import io.openim.android.ouicore.widget.AvatarImage;
import io.openim.android.sdk.models.ContentType;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.PictureInfo;

/**
 * 各消息类型的 ViewHolder；普通消息左右两侧都建好，按发送者显示一侧
 */
public class MessageViewHolder {

    public static RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // View type 202 gets the system notice row. Type 201 gets a bare ProgressBar holder
            // that is never bound.
            case 202:
                return new SystemMsgView(parent);
            case 201:
                return new RecyclerView.ViewHolder(new ProgressBar(parent.getContext())) {
                };
            // Pictures and custom faces share ImgView, which tells them apart by content type in
            // bind.
            case ContentType.PICTURE:
            case ContentType.CUSTOM_FACE:
                return new ImgView(parent);
            case ContentType.VOICE:
                return new VoiceView(parent);
            default:
                //文本、@文本、引用；其余类型显示为不支持
                return new TxtView(parent);
        }
    }

    public static class SystemMsgView extends RecyclerView.ViewHolder {
        private final LayoutMsgSystemBinding view;

        SystemMsgView(ViewGroup parent) {
            this(LayoutMsgSystemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        private SystemMsgView(LayoutMsgSystemBinding view) {
            super(view.getRoot());
            this.view = view;
        }

        public void bindData(Message message) {
            // System rows have no sides and no menu; the parsed text is the whole row.
            view.content.setText(IMUtil.getMsgParse(message, false));
        }
    }

    public abstract static class MsgViewHolder extends RecyclerView.ViewHolder {
        protected final View left, right;
        protected MessageAdapter messageAdapter;
        protected RecyclerView recyclerView;
        protected Message message;

        /**
         * Both layouts are inflated with the FrameLayout as parent for their layout params but are
         * attached by hand. Each holder therefore keeps two complete trees, and binding only
         * toggles their visibility.
         */
        MsgViewHolder(ViewGroup parent, int leftLayout, int rightLayout) {
            super(new FrameLayout(parent.getContext()));
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            left = inflater.inflate(leftLayout, (ViewGroup) itemView, false);
            right = inflater.inflate(rightLayout, (ViewGroup) itemView, false);
            ((ViewGroup) itemView).addView(left);
            ((ViewGroup) itemView).addView(right);
        }

        public void setMessageAdapter(MessageAdapter messageAdapter) {
            this.messageAdapter = messageAdapter;
        }

        public void bindRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public void bindData(Message message, int position) {
            this.message = message;
            // A message is mine when its sender ID equals the logged-in user's ID. Outgoing
            // layouts use ids ending in 2, so each lookup picks the id by side. For example, an
            // outgoing message uses avatar2, sendState2 and content2, while an incoming one uses
            // avatar, nickName and content.
            boolean mine = message.getSendID().equals(BaseApp.inst().loginCertificate.userID);
            View side = mine ? right : left;
            left.setVisibility(mine ? View.GONE : View.VISIBLE);
            right.setVisibility(mine ? View.VISIBLE : View.GONE);
            ((AvatarImage) side.findViewById(mine ? R.id.avatar2 : R.id.avatar))
                    .load(message.getSenderFaceUrl(), message.getSenderNickname());
            if (mine) {
                ((SendStateView) side.findViewById(R.id.sendState2)).setSendState(message.getStatus());
            } else {
                TextView nickName = side.findViewById(R.id.nickName);
                nickName.setText(message.getSenderNickname());
                // The sender name shows only in group chats, judged by a non-null group ID.
                nickName.setVisibility(message.getGroupID() == null ? View.GONE : View.VISIBLE);
            }
            // The long-press target is reset on every bind, so the menu is built for the message
            // this holder currently shows.
            side.findViewById(mine ? R.id.content2 : R.id.content).setOnLongClickListener(v -> {
                showMenu(v, mine);
                return true;
            });
            bind(side, mine);
        }

        /** 绑定显示的一侧 */
        protected abstract void bind(View side, boolean mine);

        private void showMenu(View anchor, boolean mine) {
            // findBinding walks up from the RecyclerView to the nearest view holding a binding.
            // The list must therefore sit inside activity_chat's layout for getChatVM to be
            // reached.
            ActivityChatBinding chat = DataBindingUtil.findBinding(recyclerView);
            ChatVM vm = chat.getChatVM();
            LayoutMsgActionMenuBinding menu = LayoutMsgActionMenuBinding.inflate(LayoutInflater.from(anchor.getContext()));
            // The last argument makes the popup focusable. Each action below dismisses the popup
            // after it runs.
            PopupWindow popup = new PopupWindow(menu.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            int type = message.getContentType();
            // Copy is offered for text, @text and quote messages. Forward is always hidden,
            // withdraw appears only for the user's own messages, and save emoji appears when
            // EmojiFaceUtil allows it. Reply and delete are never hidden.
            show(menu.copy, menu.copyDivider,
                    type == ContentType.TEXT || type == ContentType.AT_TEXT || type == ContentType.QUOTE);
            show(menu.forward, menu.forwardDivider, false);
            show(menu.withdraw, menu.withdrawDivider, mine);
            show(menu.saveEmoji, menu.saveEmojiDivider, EmojiFaceUtil.canSaveToEmojiPack(message));
            // The message is held in a local so every action works on the message the menu was
            // opened for, even if the holder is rebound while the popup is open.
            Message msg = message;
            menu.copy.setOnClickListener(v -> {
                Common.copy(IMUtil.getMsgParse(msg, false).toString());
                Toast.makeText(v.getContext(), io.openim.android.ouicore.R.string.copy_succ, Toast.LENGTH_SHORT).show();
                popup.dismiss();
            });
            menu.reply.setOnClickListener(v -> {
                vm.replyMsg.setValue(msg);
                popup.dismiss();
            });
            menu.withdraw.setOnClickListener(v -> {
                vm.revoke(msg);
                popup.dismiss();
            });
            menu.saveEmoji.setOnClickListener(v -> {
                // The success toast runs only when addUserEmoji invokes the callback, while the
                // popup closes right away.
                Easy.find(EmojiVM.class).addUserEmoji(EmojiFaceUtil.createUserEmojiInfo(msg), () -> Toast.makeText(
                        v.getContext(), io.openim.android.ouicore.R.string.add_success, Toast.LENGTH_SHORT).show());
                popup.dismiss();
            });
            menu.delete.setOnClickListener(v -> {
                vm.delete(msg);
                popup.dismiss();
            });
            popup.showAsDropDown(anchor);
        }

        /**
         * Hides or shows an action together with its divider, so no separator is left without its
         * item.
         */
        private static void show(View item, View divider, boolean show) {
            item.setVisibility(show ? View.VISIBLE : View.GONE);
            divider.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** 文本、@文本与引用消息，不支持的类型也显示在这里 */
    public static class TxtView extends MsgViewHolder {

        TxtView(ViewGroup parent) {
            super(parent, R.layout.layout_msg_txt_left, R.layout.layout_msg_txt_right);
        }

        @Override
        protected void bind(View side, boolean mine) {
            ((TextView) side.findViewById(mine ? R.id.content2 : R.id.content)).setText(IMUtil.getMsgParse(message, false));
            // The quoted message comes from the quote element, otherwise from the @text element,
            // otherwise there is none. For example, a reply to a text shows nickname: text in the
            // quote block.
            Message quote = message.getQuoteElem() != null ? message.getQuoteElem().getQuoteMessage()
                    : message.getAtTextElem() != null ? message.getAtTextElem().getQuoteMessage() : null;
            side.findViewById(mine ? R.id.quoteLy2 : R.id.quoteLy1).setVisibility(quote == null ? View.GONE : View.VISIBLE);
            if (quote != null) {
                ((TextView) side.findViewById(mine ? R.id.quoteContent2 : R.id.quoteContent1))
                        .setText(quote.getSenderNickname() + ": " + IMUtil.getMsgParse(quote, false));
            }
        }
    }

    /** 图片（102）与表情（115） */
    public static class ImgView extends MsgViewHolder {

        ImgView(ViewGroup parent) {
            super(parent, R.layout.layout_msg_img_left, R.layout.layout_msg_img_right);
        }

        @Override
        protected void bind(View side, boolean mine) {
            ImageView content = side.findViewById(mine ? R.id.content2 : R.id.content);
            String url;
            ViewGroup.LayoutParams params = content.getLayoutParams();
            // Custom faces take their URL and size from EmojiFaceUtil and get no click action.
            // Pictures show the snapshot and open the source image when tapped.
            if (message.getContentType() == ContentType.CUSTOM_FACE) {
                EmojiFaceData face = EmojiFaceUtil.parseFaceData(message);
                url = EmojiFaceUtil.previewUrl(message);
                params.width = EmojiFaceUtil.displayWidth(face);
                params.height = EmojiFaceUtil.displayHeight(face);
            } else {
                PictureInfo picture = message.getPictureElem().getSnapshotPicture();
                url = picture.getUrl();
                //长边缩放到 160dp
                float scale = Common.dp2px(160) / (float) Math.max(picture.getWidth(), picture.getHeight());
                params.width = (int) (picture.getWidth() * scale);
                params.height = (int) (picture.getHeight() * scale);
                content.setOnClickListener(v -> {
                    //点图片打开大图预览
                    PreviewMediaVM previewMediaVM = Easy.installVM(PreviewMediaVM.class);
                    PreviewMediaVM.MediaData mediaData = new PreviewMediaVM.MediaData(message.getSenderNickname());
                    mediaData.mediaUrl = message.getPictureElem().getSourcePicture().getUrl();
                    previewMediaVM.preview(mediaData);
                    v.getContext().startActivity(new Intent(v.getContext(), PreviewMediaActivity.class));
                });
            }
            // Layout params are set on every bind because a recycled holder still carries the
            // previous image's size.
            content.setLayoutParams(params);
            Glide.with(content).load(url).into(content);
        }
    }

    public static class VoiceView extends MsgViewHolder {
        /**
         * These fields are static, so every voice row shares one player and one playing message
         * ID.
         */
        private static MediaPlayer player;
        private static String playingID;
        private final LayoutMsgVoiceLeftBinding leftView;
        private final LayoutMsgVoiceRightBinding rightView;

        VoiceView(ViewGroup parent) {
            super(parent, R.layout.layout_msg_voice_left, R.layout.layout_msg_voice_right);
            leftView = LayoutMsgVoiceLeftBinding.bind(left);
            rightView = LayoutMsgVoiceRightBinding.bind(right);
        }

        @Override
        protected void bind(View side, boolean mine) {
            String duration = message.getSoundElem().getDuration() + "''";
            // Both sides get the duration text even though one of them is hidden. The duration is
            // followed by two apostrophes, for example 12''.
            leftView.voiceDuration.setText(duration);
            rightView.voiceDuration2.setText(duration);
            (mine ? rightView.content2 : leftView.content).setOnClickListener(v -> play());
            // Rebinding restores the animation state for whichever message is playing, so a row
            // scrolled back into view shows it correctly.
            updatePlayState(message);
        }

        public void updatePlayState(Message msg) {
            // Matching is by client message ID, so a message keeps its state even when a different
            // holder is bound to it.
            boolean playing = msg.getClientMsgID().equals(playingID);
            show(leftView.voiceAnim, leftView.voiceIcon, playing);
            show(rightView.voiceAnim2, rightView.voiceIcon2, playing);
        }

        private static void show(LottieAnimationView anim, ImageView icon, boolean playing) {
            anim.setVisibility(playing ? View.VISIBLE : View.GONE);
            icon.setVisibility(playing ? View.GONE : View.VISIBLE);
            if (playing) anim.playAnimation();
            else anim.cancelAnimation();
        }

        /** 点正在播放的停止，否则停止旧的并播放这条 */
        private void play() {
            // Example: tapping A while A plays stops it and notifies (A, null). Tapping B while A
            // plays stops A, starts B and notifies (A, B). Tapping B with nothing playing notifies
            // (null, B).
            String old = playingID;
            stop();
            if (!message.getClientMsgID().equals(old)) {
                // The adapter is captured so the completion callback reports to the adapter that
                // was set when this tap happened.
                MessageAdapter adapter = messageAdapter;
                try {
                    player = new MediaPlayer();
                    player.setDataSource(message.getSoundElem().getSourceUrl());
                    player.setOnCompletionListener(mp -> {
                        // The ID is read before stop clears it, so the adapter learns which row to
                        // reset.
                        String id = playingID;
                        stop();
                        adapter.notifyVoicePlayStateChanged(id, null);
                    });
                    // playingID is set only after prepare and start return, so a source that fails
                    // leaves no message marked as playing.
                    player.prepare();
                    player.start();
                    playingID = message.getClientMsgID();
                } catch (IOException e) {
                    // On failure the player is released and playingID is cleared. The notify below
                    // then turns off the old row without marking this one.
                    stop();
                }
            }
            messageAdapter.notifyVoicePlayStateChanged(old, playingID);
        }

        private static void stop() {
            // With no player this only clears playingID. Afterwards both static fields are null.
            if (player != null) player.release();
            player = null;
            playingID = null;
        }
    }
}
