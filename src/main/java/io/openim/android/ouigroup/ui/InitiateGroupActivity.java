/*
 * Builds a new group from the user's friends. The friend list is fetched once into friends, and
 * showFriends derives each view of it by filtering on the search text and adding letter headers.
 * The adapter's selected set of user ids is the state that taps, select-all and the create button
 * all read. selectionChanged runs after each change to that set so the counter and check marks
 * stay in step.
 */
package io.openim.android.ouigroup.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import io.openim.android.ouiconversation.ui.ChatActivity;
import io.openim.android.ouicore.R;
import io.openim.android.ouicore.base.BaseActivity;
import io.openim.android.ouicore.entity.ExUserInfo;
import io.openim.android.ouicore.utils.GroupMemberListHelper;
import io.openim.android.ouicore.vm.GroupVM;
import io.openim.android.ouigroup.databinding.ActivityInitiateGroupBinding;
import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.UserInfo;

/**
 * 发起群聊：勾选好友（可按昵称搜索、全选），建群（我为群主、群名为所选好友的昵称）后打开群聊
 */
public class InitiateGroupActivity extends BaseActivity<GroupVM, ActivityInitiateGroupBinding> {
    /**
     * Filled only by the friend list callback; filtering never removes entries, so select-all and
     * group naming always see every loaded friend.
     */
    private final List<ExUserInfo> friends = new ArrayList<>();
    private MemberListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        bindVM(GroupVM.class);
        super.onCreate(savedInstanceState);
        bindViewDataBinding(ActivityInitiateGroupBinding.inflate(getLayoutInflater()));
        adapter = new MemberListAdapter(new HashSet<>(), id -> {
            // remove returns false when the id was absent, so one tap toggles: a selected id is
            // removed, any other is added.
            if (!adapter.selected.remove(id)) adapter.selected.add(id);
            selectionChanged();
        });
        adapter.attach(view.recyclerView, view.scrollView, view.sortView);
        view.searchView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showFriends();
            }
        });
        view.selectAll.setOnClickListener(v -> {
            // Selects every loaded friend, not just the ones the search currently shows; ids
            // already in the set are unaffected.
            for (ExUserInfo e : friends) adapter.selected.add(e.userInfo.getUserID());
            selectionChanged();
        });
        view.bottom.sure.setOnClickListener(v -> create());
        // Runs once before loading so the counter starts by showing zero selected.
        selectionChanged();
        view.loadingLayout.getRoot().setVisibility(View.VISIBLE);
        OpenIMClient.getInstance().friendshipManager.getFriendList(new OnBase<List<UserInfo>>() {
            @Override
            public void onError(int code, String error) {
                view.loadingLayout.getRoot().setVisibility(View.GONE);
                toast(error);
            }

            @Override
            public void onSuccess(List<UserInfo> data) {
                view.loadingLayout.getRoot().setVisibility(View.GONE);
                for (UserInfo u : data) {
                    ExUserInfo e = new ExUserInfo();
                    e.userInfo = u;
                    // The sort letter is computed once per friend here, not again on each search.
                    e.sortLetter = GroupMemberListHelper.sortLetter(u.getNickname());
                    friends.add(e);
                }
                showFriends();
            }
        });
    }

    /** 昵称含搜索词的好友，按字母分区 */
    private void showFriends() {
        // Trimmed and lower-cased; an empty key matches every named friend, since contains of an
        // empty string is true.
        String key = view.searchView.getEditText().getText().toString().trim().toLowerCase();
        List<ExUserInfo> rows = new ArrayList<>();
        for (ExUserInfo e : friends) {
            String name = e.userInfo.getNickname();
            // Friends with a null nickname are left out of every search, even an empty one.
            if (name != null && name.toLowerCase().contains(key)) rows.add(e);
        }
        List<ExUserInfo> list = GroupMemberListHelper.withLetterHeaders(rows, true);
        StringBuilder letters = new StringBuilder();
        // Only header rows marked sticky add their letter, so the index bar gets one letter per
        // section.
        for (ExUserInfo e : list) if (e.isSticky) letters.append(e.sortLetter);
        view.sortView.setLetters(letters.toString());
        adapter.setItems(list);
    }

    private void selectionChanged() {
        view.bottom.selectNum.setText(getString(R.string.selected_tips, adapter.selected.size()));
        adapter.notifyDataSetChanged();
    }

    private void create() {
        // Nothing happens when no friend is selected.
        if (adapter.selected.isEmpty()) return;
        List<String> names = new ArrayList<>();
        for (ExUserInfo e : friends) {
            if (adapter.selected.contains(e.userInfo.getUserID())) names.add(e.userInfo.getNickname());
        }
        // The group name joins the chosen nicknames in friend-list order with the ideographic
        // comma, for example Ann、Bob; the id list is a fresh copy of the set.
        vm.createGroup(String.join("、", names), new ArrayList<>(adapter.selected), g -> {
            startActivity(new Intent(this, ChatActivity.class).putExtra("group_id", g.getGroupID()));
            finish();
        });
    }
}
