/*
 * Shows the groups the user has joined, reusing the contact list's item holder for the avatar and
 * group name. vm.groups is observed before getJoinedGroups is called, so the result written into
 * that state replaces the adapter's items. Tapping a row starts the conversation module's chat
 * page, passing the group's ID in the group_id extra.
 */
package io.openim.android.ouicontact.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.openim.android.ouicontact.databinding.ActivityMyGroupBinding;
import io.openim.android.ouicontact.vm.ContactVM;
import io.openim.android.ouicore.adapter.RecyclerViewAdapter;
import io.openim.android.ouicore.adapter.ViewHol;
import io.openim.android.ouicore.base.BaseActivity;
import io.openim.android.sdk.models.GroupInfo;

/**
 * 我的群组：已加入的群，点击进入群聊（ContactVM 由通讯录页缓存）
 */
public class MyGroupActivity extends BaseActivity<ContactVM, ActivityMyGroupBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        bindVMByCache(ContactVM.class);
        super.onCreate(savedInstanceState);
        bindViewDataBinding(ActivityMyGroupBinding.inflate(getLayoutInflater()));
        sink();
        RecyclerViewAdapter<GroupInfo, ViewHol.ContactFriendItemViewHo> adapter =
                new RecyclerViewAdapter<GroupInfo, ViewHol.ContactFriendItemViewHo>(ViewHol.ContactFriendItemViewHo.class) {
                    @Override
                    public void onBindView(@NonNull ViewHol.ContactFriendItemViewHo holder, GroupInfo data, int position) {
                        holder.view.avatar.load(data.getFaceURL(), data.getGroupName());
                        // The click listener below is reset on every bind because holders are
                        // recycled. Each click therefore uses the GroupInfo of the row currently
                        // shown.
                        holder.view.nickName.setText(data.getGroupName());
                        // 会话模块的聊天页，按类名启动
                        holder.view.getRoot().setOnClickListener(v -> startActivity(new Intent()
                                .setClassName(MyGroupActivity.this, "io.openim.android.ouiconversation.ui.ChatActivity")
                                .putExtra("group_id", data.getGroupID())));
                    }
                };
        view.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        view.recyclerView.setAdapter(adapter);
        vm.groups.observe(this, adapter::setItems);
        vm.getJoinedGroups();
    }
}
