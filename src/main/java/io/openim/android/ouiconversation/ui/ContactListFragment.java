/*
 * Shows the conversation list with the logged-in user's avatar and name above it, backed by a
 * shared ContactListVM. Each row offers swipe actions to pin, mark read or delete, and a tap opens
 * ChatActivity. onCreateView binds the view model and user data, builds the list, then asks the
 * view model to refresh. Every emission of vm.conversations replaces the adapter items and toggles
 * the empty view. The add button opens a popup leading to the contact search screen or to group
 * creation.
 */
package io.openim.android.ouiconversation.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yanzhenjie.recyclerview.SwipeMenuItem;

import io.openim.android.ouiconversation.databinding.FragmentContactListBinding;
import io.openim.android.ouiconversation.databinding.LayoutAddActionBinding;
import io.openim.android.ouicore.R;
import io.openim.android.ouicore.adapter.RecyclerViewAdapter;
import io.openim.android.ouicore.adapter.ViewHol;
import io.openim.android.ouicore.base.BaseFragment;
import io.openim.android.ouicore.base.vm.injection.Easy;
import io.openim.android.ouicore.databinding.LayoutContactItemBinding;
import io.openim.android.ouicore.entity.MsgConversation;
import io.openim.android.ouicore.utils.Common;
import io.openim.android.ouicore.utils.SinkHelper;
import io.openim.android.ouicore.utils.TimeUtil;
import io.openim.android.ouicore.vm.ContactListVM;
import io.openim.android.ouicore.vm.UserLogic;
import io.openim.android.ouigroup.ui.InitiateGroupActivity;
import io.openim.android.sdk.models.ConversationInfo;

/**
 * 会话列表
 */
public class ContactListFragment extends BaseFragment<ContactListVM> {
    private FragmentContactListBinding view;
    private RecyclerViewAdapter<MsgConversation, ViewHol.ContactItemHolder> adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            // Reuses a ContactListVM already registered with Easy; when find throws
            // IllegalStateException, a new one is installed instead.
            vm = Easy.find(ContactListVM.class);
        } catch (IllegalStateException e) {
            vm = Easy.installVM(ContactListVM.class);
        }
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view = FragmentContactListBinding.inflate(inflater, container, false);
        UserLogic user = Easy.find(UserLogic.class);
        view.setCLv(vm);
        view.setUser(user);
        // Data-binding expressions follow the view's lifecycle, so updates stop when the view is
        // destroyed even if the fragment lives on.
        view.setLifecycleOwner(getViewLifecycleOwner());
        ViewGroup.LayoutParams params = view.statusBarFill.getLayoutParams();
        // A filler view is sized to the status bar height so content starts below the status bar.
        params.height = SinkHelper.getStatusBarHeight();
        view.statusBarFill.setLayoutParams(params);
        user.info.observe(getViewLifecycleOwner(), info -> {
            view.avatar.load(info.getFaceURL(), info.getNickname());
            view.name.setText(info.getNickname());
        });
        initList();
        view.addFriend.setOnClickListener(this::showAddAction);
        vm.conversations.observe(getViewLifecycleOwner(), list -> {
            adapter.setItems(list);
            view.empty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        });
        // Refreshing after the observer is attached means the first result already updates the
        // list and the empty view.
        vm.updateConversation();
        return view.getRoot();
    }

    private void initList() {
        view.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        view.recyclerView.setSwipeMenuCreator((leftMenu, rightMenu, position) -> {
            // The menu is built per row, so its first item reads unpin for a pinned conversation
            // and pin otherwise.
            boolean pinned = adapter.getItems().get(position).conversationInfo.isPinned();
            rightMenu.addMenuItem(menuItem(pinned ? R.string.cancel_top : R.string.top, "#8E9AB0"));
            rightMenu.addMenuItem(menuItem(R.string.mark_read, "#0089FF"));
            rightMenu.addMenuItem(menuItem(R.string.delete_conversiton, "#FF381F"));
        });
        view.recyclerView.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
            menuBridge.closeMenu();
            ConversationInfo info = adapter.getItems().get(adapterPosition).conversationInfo;
            // Actions are matched by index within the swipe menu, so the order here must match the
            // order the creator adds items: 0 pin toggle, 1 mark read, any other index deletes.
            if (menuBridge.getPosition() == 0) vm.pin(info);
            else if (menuBridge.getPosition() == 1) vm.markRead(info);
            else vm.delete(info);
        });
        adapter = new RecyclerViewAdapter<MsgConversation, ViewHol.ContactItemHolder>(ViewHol.ContactItemHolder.class) {
            @Override
            public void onBindView(@NonNull ViewHol.ContactItemHolder holder, MsgConversation data, int position) {
                LayoutContactItemBinding item = holder.viewBinding;
                ConversationInfo info = data.conversationInfo;
                // Any receive option other than 0 counts as muted. Muted rows hide the unread
                // badge and show the do-not-disturb icon, plus a hint when unread messages exist.
                boolean muted = info.getRecvMsgOpt() != 0;
                item.avatar.load(info.getFaceURL(), info.getShowName());
                item.nickName.setText(info.getShowName());
                item.lastMsg.setText(data.lastMsg);
                item.time.setText(TimeUtil.getTime(info.getLatestMsgSendTime(), "MM-dd HH:mm"));
                item.badge.badge.setText(String.valueOf(info.getUnreadCount()));
                item.badge.badge.setVisibility(!muted && info.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
                item.noDisturbIc.setVisibility(muted ? View.VISIBLE : View.GONE);
                item.noDisturbTips.setVisibility(muted && info.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
                item.setTop.setVisibility(info.isPinned() ? View.VISIBLE : View.GONE);
                // Rows without a group ID open a one-to-one chat with extra "Id" set to the user
                // ID. Group rows pass "group_id", the two extras ChatActivity reads.
                item.getRoot().setOnClickListener(v -> startActivity(new Intent(getContext(), ChatActivity.class)
                        .putExtra(info.getGroupID() == null ? "Id" : "group_id",
                                info.getGroupID() == null ? info.getUserID() : info.getGroupID())));
            }
        };
        view.recyclerView.setAdapter(adapter);
    }

    private SwipeMenuItem menuItem(int text, String color) {
        SwipeMenuItem item = new SwipeMenuItem(getContext());
        item.setText(text);
        item.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Each action is 73 dp wide and fills the row height.
        item.setWidth(Common.dp2px(73f));
        item.setTextSize(16);
        item.setTextColor(Color.WHITE);
        item.setBackgroundColor(Color.parseColor(color));
        return item;
    }

    /** 加好友、加群进入搜索页，创建群聊进入发起群聊页 */
    private void showAddAction(View anchor) {
        LayoutAddActionBinding action = LayoutAddActionBinding.inflate(getLayoutInflater());
        // The popup is focusable and wraps its content.
        PopupWindow popup = new PopupWindow(action.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Adding a friend and adding a group share one listener that opens the same search screen
        // by class name after dismissing the popup.
        View.OnClickListener search = v -> {
            popup.dismiss();
            startActivity(new Intent().setClassName(requireContext(), "com.solrano.android.ui.search.SearchContactActivity"));
        };
        action.addFriend.setOnClickListener(search);
        action.addGroup.setOnClickListener(search);
        action.createGroup.setOnClickListener(v -> {
            popup.dismiss();
            startActivity(new Intent(requireContext(), InitiateGroupActivity.class));
        });
        popup.showAsDropDown(anchor);
    }
}
