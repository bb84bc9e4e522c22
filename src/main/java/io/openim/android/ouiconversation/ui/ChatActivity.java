/*
 * Runs the chat screen for either a one-to-one chat or a group chat, with its state kept in
 * ChatVM. The activity observes the message list, the conversation or group header, the reply
 * target and the group members from the view model. User actions call back into it: sending text
 * with @-mentions, picking an image, recording voice and opening group settings. onCreate wires
 * the list, input bar, emoji panel and voice button before vm.init receives the peer user ID or
 * group ID from the intent, and onDestroy closes the view model. Image and voice messages both go
 * through a MediaMessageHelper upload and share one callback that passes the uploaded message to
 * vm.sendMsg.
 */
package io.openim.android.ouiconversation.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.openim.android.ouiconversation.R;
import io.openim.android.ouiconversation.adapter.MessageAdapter;
import io.openim.android.ouiconversation.databinding.ActivityChatBinding;
import io.openim.android.ouiconversation.databinding.LayoutInputCoteBinding;
import io.openim.android.ouiconversation.vm.ChatVM;
import io.openim.android.ouiconversation.widget.AtMemberPickerDialog;
import io.openim.android.ouiconversation.widget.EmojiPanelHelper;
import io.openim.android.ouiconversation.widget.MediaMessageHelper;
import io.openim.android.ouiconversation.widget.VoiceRecordOverlay;
import io.openim.android.ouiconversation.widget.VoiceRecorder;
import io.openim.android.ouicore.base.BaseActivity;
import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.ex.AtSpan;
import io.openim.android.ouicore.ex.AtUser;
import io.openim.android.ouicore.im.IMUtil;
import io.openim.android.ouicore.utils.GetFilePathFromUri;
import io.openim.android.ouicore.utils.HasPermissions;
import io.openim.android.ouigroup.ui.GroupBulletinViewActivity;
import io.openim.android.ouigroup.ui.GroupMaterialActivity;
import io.openim.android.sdk.models.ContentType;
import io.openim.android.sdk.models.GroupMembersInfo;
import io.openim.android.sdk.models.Message;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 聊天页：extras "Id" = 对方 userID，或 "group_id" = 群 ID
 */
public class ChatActivity extends BaseActivity<ChatVM, ActivityChatBinding> {
    /**
     * Shows vm.messages.val(), the same list object the view model publishes, so each change only
     * needs notifyDataSetChanged rather than a new list.
     */
    private MessageAdapter adapter;
    /**
     * Last message seen by the messages observer. It is compared by reference, so the list only
     * jumps to the bottom when the tail message is a different object.
     */
    private Message lastShown;
    private EmojiPanelHelper emojiPanel;
    /**
     * Stays null until vm.groupMembers emits, so typing "@" in a chat without members opens
     * nothing.
     */
    private AtMemberPickerDialog atPicker;
    /** 输入框中触发 @ 选择的 "@" 位置 */
    private int atIndex;
    private final VoiceRecorder recorder = new VoiceRecorder();
    private VoiceRecordOverlay overlay;
    /** 按住说话按钮是否仍按着（授权弹窗会打断按压） */
    private boolean pressed;

    /** 图片、语音上传后发送 */
    private final MediaMessageHelper.UploadCallback sendUploaded = new MediaMessageHelper.UploadCallback() {
        @Override
        public void onSuccess(Message message) {
            vm.sendMsg(message);
        }

        @Override
        public void onError(String error) {
            toast(error);
        }
    };

    private final ActivityResultLauncher<String> pickImage = registerForActivityResult(
            new ActivityResultContracts.GetContent(), uri -> {
                // The URI is null when the picker is closed without choosing, and in that case
                // nothing is uploaded.
                if (uri == null) return;
                MediaMessageHelper.uploadImageMessage(GetFilePathFromUri.getFileAbsolutePath(this, uri), sendUploaded);
            });

    /** 退出或解散群后群设置页以 RESULT_OK 返回 */
    private final ActivityResultLauncher<Intent> groupSettings = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), r -> {
                if (r.getResultCode() == RESULT_OK) finish();
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view model is bound before super.onCreate; every init step runs before vm.init, so
        // observers and listeners exist before loading starts.
        bindVM(ChatVM.class);
        super.onCreate(savedInstanceState);
        bindViewDataBinding(ActivityChatBinding.inflate(getLayoutInflater()));
        view.setChatVM(vm);
        initView();
        initInput();
        initEmojiAndAt();
        initVoice();
        vm.init(getIntent().getStringExtra("Id"), getIntent().getStringExtra("group_id"));
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open emoji panel and only leaves the screen on a second press.
        if (emojiPanel.isShowing()) emojiPanel.hide();
        else super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        vm.close();
        super.onDestroy();
    }

    private void initView() {
        adapter = new MessageAdapter();
        adapter.setMessages(vm.messages.val());
        adapter.bindRecyclerView(view.recyclerView);
        view.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        view.recyclerView.setAdapter(adapter);
        // 滑到顶部且顶部是加载更多占位时加载更早的消息
        view.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // History is requested only when the list cannot scroll further up and the first
                // item has view type 201. Because it fires on scroll-state changes, repeated
                // flings at the top can call loadHistory again.
                if (!recyclerView.canScrollVertically(-1) && adapter.getItemCount() > 0
                        && adapter.getItemViewType(0) == 201) {
                    vm.loadHistory();
                }
            }
        });
        vm.messages.observe(this, list -> {
            adapter.notifyDataSetChanged();
            Message last = list.isEmpty() ? null : list.get(list.size() - 1);
            // If older messages are added in front, the last element is unchanged and the position
            // is kept. A new message at the end, for example c after [a, b], scrolls to index 2.
            if (last != lastShown) view.recyclerView.scrollToPosition(list.size() - 1);
            lastShown = last;
        });
        vm.conversation.observe(this, c -> view.nickName.setText(c.getShowName()));
        vm.groupInfo.observe(this, g -> {
            view.nickName.setText(g.getGroupName());
            view.groupMenberNum.setText("(" + g.getMemberCount() + ")");
            view.groupNoticeBar.groupNoticeContent.setText(g.getNotification());
            // The notice bar is hidden when the notification is null or empty, and shown
            // otherwise.
            view.groupNoticeBar.groupNoticeBarRoot.setVisibility(TextUtils.isEmpty(g.getNotification())
                    ? View.GONE : View.VISIBLE);
            // The settings entry is only made visible once group info arrives, so one-to-one chats
            // keep it in its layout default.
            view.more.setVisibility(View.VISIBLE);
        });
        view.more.setOnClickListener(v -> groupSettings.launch(new Intent(this, GroupMaterialActivity.class)
                .putExtra("group_id", vm.groupID)));
        view.groupNoticeBar.groupNoticeContent.setOnClickListener(v -> startActivity(
                new Intent(this, GroupBulletinViewActivity.class).putExtra(GroupBulletinViewActivity.GROUP_ID, vm.groupID)
                        .putExtra(GroupBulletinViewActivity.BULLETIN_CONTENT, vm.groupInfo.val().getNotification())));
        view.groupNoticeBar.groupNoticeClose.setOnClickListener(v ->
                view.groupNoticeBar.groupNoticeBarRoot.setVisibility(View.GONE));
    }

    private void initInput() {
        LayoutInputCoteBinding input = view.layoutInputCote;
        input.setChatVM(vm);
        input.chatInput.setChatVM(vm);
        vm.replyMsg.observe(this, m -> {
            input.replyLy.setVisibility(m == null ? View.GONE : View.VISIBLE);
            if (m != null) input.replyContent.setText(m.getSenderNickname() + ": " + IMUtil.getMsgParse(m, false));
        });
        // Clearing replyMsg makes the observer above hide the reply bar.
        input.cancelReply.setOnClickListener(v -> vm.replyMsg.setValue(null));
        input.chatInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count == 1 means exactly one character was inserted. An "@" typed on its own
                // opens the picker, but a pasted run containing "@" does not. The position is kept
                // so insertAt can replace that character.
                if (atPicker != null && count == 1 && s.charAt(start) == '@') {
                    atIndex = start;
                    atPicker.show("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty and shows the add icon; any other text
                // shows the send icon, matching the click logic below.
                input.chatMoreOrSend.setImageResource(s.toString().trim().isEmpty()
                        ? R.mipmap.ic_chat_add : R.mipmap.ic_c_send);
            }
        });
        // 有文字时发送，否则选图片发送
        input.chatMoreOrSend.setOnClickListener(v -> {
            String text = input.chatInput.getText().toString();
            if (text.trim().isEmpty()) {
                pickImage.launch("image/*");
                return;
            }
            Editable editable = input.chatInput.getText();
            List<AtUser> atUsers = new ArrayList<>();
            // Mentions come from the AtSpan objects still in the text, so a mention whose span was
            // deleted is not sent; the plain string goes separately as text.
            for (AtSpan span : editable.getSpans(0, editable.length(), AtSpan.class)) atUsers.add(span.getAtUser());
            vm.sendText(text, atUsers);
            // Clearing the field also drops every AtSpan and switches the button back to the add
            // icon through afterTextChanged.
            input.chatInput.setText("");
        });
    }

    private void initEmojiAndAt() {
        LayoutInputCoteBinding input = view.layoutInputCote;
        emojiPanel = new EmojiPanelHelper(this, input.emojiPanel.getRoot(), input.chatInput);
        emojiPanel.setChatVM(vm);
        emojiPanel.bind();
        input.emojiToggle.setOnClickListener(v -> {
            if (emojiPanel.isShowing()) {
                emojiPanel.hide();
                return;
            }
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(input.chatInput.getWindowToken(), 0);
            emojiPanel.show();
        });
        // 群聊：成员到达后建 @ 选择框，群主、管理员可 @所有人
        vm.groupMembers.observe(this, members -> {
            // The members are split into two groups: everyone except the logged-in user goes to
            // the picker list, and the user's own role level alone decides whether at-all is
            // offered.
            String me = BaseApp.inst().loginCertificate.userID;
            List<GroupMembersInfo> others = new ArrayList<>();
            boolean manager = false;
            for (GroupMembersInfo m : members) {
                if (!m.getUserID().equals(me)) others.add(m);
                else manager = m.getRoleLevel() >= ContentType.ADMIN;
            }
            // A new picker is created each time the member list emits, replacing the previous one
            // together with its members and listener.
            atPicker = new AtMemberPickerDialog(this, manager);
            atPicker.setMembers(others);
            atPicker.setOnMemberSelectedListener(new AtMemberPickerDialog.OnMemberSelectedListener() {
                @Override
                public void onAtAllSelected() {
                    insertAt(new AtUser(ContentType.AT_ALL_TAG,
                            getString(io.openim.android.ouicore.R.string.all_person)));
                }

                @Override
                public void onMemberSelected(GroupMembersInfo member) {
                    insertAt(new AtUser(member.getUserID(), member.getNickname()));
                }
            });
        });
    }

    /** 用 "@昵称 " 替换输入的 "@"，整段标为 AtSpan */
    private void insertAt(AtUser user) {
        // Example: with "hi @" and atIndex 3, picking "Ann" replaces the single "@" with "@Ann ",
        // giving "hi @Ann ". The cursor moves to 3 + 5 = 8, just after the trailing space.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the span.
        SpannableString at = new SpannableString("@" + user.nickname + " ");
        at.setSpan(new AtSpan(user, ContextCompat.getColor(this, io.openim.android.ouicore.R.color.theme)),
                0, at.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.layoutInputCote.chatInput.getText().replace(atIndex, atIndex + 1, at);
        view.layoutInputCote.chatInput.setSelection(atIndex + at.length());
    }

    private void initVoice() {
        LayoutInputCoteBinding input = view.layoutInputCote;
        overlay = new VoiceRecordOverlay(this);
        input.voiceToggle.setOnClickListener(v -> {
            // The toggle flips between the record button and the text input row, and exactly one
            // of them is visible afterwards.
            boolean voice = input.voiceRecordBtn.getVisibility() != View.VISIBLE;
            input.voiceRecordBtn.setVisibility(voice ? View.VISIBLE : View.GONE);
            input.inputLy.setVisibility(voice ? View.GONE : View.VISIBLE);
        });
        // 按住录音，上滑超过按钮高度取消，松开发送
        input.voiceRecordBtn.setOnTouchListener((v, e) -> {
            // y is relative to the button, so cancel means the finger is more than one button
            // height above its top. For example, with a height of 120 px, y = -130 cancels and y =
            // -100 does not.
            boolean cancel = e.getY() < -v.getHeight();
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    pressed = true;
                    // Recording starts only after RECORD_AUDIO is granted; startRecord re-checks
                    // pressed because a permission dialog can outlast the touch.
                    new HasPermissions(this, Manifest.permission.RECORD_AUDIO).safeGo(this::startRecord);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (recorder.isRecording()) overlay.setCancelMode(cancel);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    pressed = false;
                    // ACTION_CANCEL always discards. ACTION_UP sends only when the finger was not
                    // in the cancel zone at release.
                    if (recorder.isRecording()) stopRecord(e.getActionMasked() == MotionEvent.ACTION_UP && !cancel);
                    break;
            }
            // Returning true consumes ACTION_DOWN, which is needed for the button to keep
            // receiving MOVE and UP events.
            return true;
        });
    }

    private void startRecord() {
        if (!pressed) return;
        try {
            recorder.start(this);
        } catch (IOException | RuntimeException e) {
            toast(e.getMessage());
            return;
        }
        VoiceRecordOverlay.performStartHaptic(this);
        overlay.show();
        overlay.startDurationTick(recorder);
    }

    private void stopRecord(boolean send) {
        // The overlay is hidden first on both the send and the cancel path.
        overlay.hide();
        if (!send) {
            recorder.cancel();
            return;
        }
        VoiceRecorder.Result r = recorder.stop();
        // A null result from stop means the clip was too short, so the user only sees a toast and
        // nothing is uploaded.
        if (r == null) toast(getString(io.openim.android.ouicore.R.string.audio_too_short));
        else MediaMessageHelper.uploadSoundMessage(r.filePath, r.durationSec, sendUploaded);
    }
}
