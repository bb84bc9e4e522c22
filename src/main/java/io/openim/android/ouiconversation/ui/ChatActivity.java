package io.openim.android.ouiconversation.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.openim.android.ouiconversation.R;
import io.openim.android.ouiconversation.adapter.MessageAdapter;
import io.openim.android.ouiconversation.databinding.ActivityChatBinding;
import io.openim.android.ouiconversation.databinding.LayoutInputCoteBinding;
import io.openim.android.ouiconversation.vm.ChatVM;
import io.openim.android.ouiconversation.widget.MediaMessageHelper;
import io.openim.android.ouicore.base.BaseActivity;
import io.openim.android.ouicore.im.IMUtil;
import io.openim.android.ouigroup.ui.GroupBulletinViewActivity;
import io.openim.android.ouigroup.ui.GroupMaterialActivity;
import io.openim.android.sdk.models.Message;

/**
 * 聊天页：extras "Id" = 对方 userID，或 "group_id" = 群 ID
 */
public class ChatActivity extends BaseActivity<ChatVM, ActivityChatBinding> {
    private MessageAdapter adapter;
    private Message lastShown;

    private final ActivityResultLauncher<String> pickImage = registerForActivityResult(
            new ActivityResultContracts.GetContent(), uri -> {
                if (uri == null) return;
                MediaMessageHelper.uploadImageMessage(uri.toString(), new MediaMessageHelper.UploadCallback() {
                    @Override
                    public void onSuccess(Message message) {
                        vm.sendMsg(message);
                    }

                    @Override
                    public void onError(String error) {
                        toast(error);
                    }
                });
            });

    /** 退出或解散群后群设置页以 RESULT_OK 返回 */
    private final ActivityResultLauncher<Intent> groupSettings = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), r -> {
                if (r.getResultCode() == RESULT_OK) finish();
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        bindVM(ChatVM.class);
        super.onCreate(savedInstanceState);
        bindViewDataBinding(ActivityChatBinding.inflate(getLayoutInflater()));
        view.setChatVM(vm);
        initView();
        initInput();
        vm.init(getIntent().getStringExtra("Id"), getIntent().getStringExtra("group_id"));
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
                if (!recyclerView.canScrollVertically(-1) && adapter.getItemCount() > 0
                        && adapter.getItemViewType(0) == 201) {
                    vm.loadHistory();
                }
            }
        });
        vm.messages.observe(this, list -> {
            adapter.notifyDataSetChanged();
            Message last = list.isEmpty() ? null : list.get(list.size() - 1);
            if (last != lastShown) view.recyclerView.scrollToPosition(list.size() - 1);
            lastShown = last;
        });
        vm.conversation.observe(this, c -> view.nickName.setText(c.getShowName()));
        vm.groupInfo.observe(this, g -> {
            view.nickName.setText(g.getGroupName());
            view.groupMenberNum.setText("(" + g.getMemberCount() + ")");
            view.groupNoticeBar.groupNoticeContent.setText(g.getNotification());
            view.groupNoticeBar.groupNoticeBarRoot.setVisibility(TextUtils.isEmpty(g.getNotification())
                    ? View.GONE : View.VISIBLE);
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
        input.cancelReply.setOnClickListener(v -> vm.replyMsg.setValue(null));
        input.chatInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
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
            vm.sendText(text);
            input.chatInput.setText("");
        });
    }
}
