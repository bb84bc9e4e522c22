/*
 * Lists join requests received for groups and lets the user accept or reject each one. The cached
 * ContactVM is bound before super.onCreate, the adapter is wired to groupApply, and only then is
 * getGroupApplyList called, so the result written into that state reaches the list. Each accept or
 * reject goes to handleGroupApply, which reloads the list on success and so redraws the rows.
 */
package io.openim.android.ouicontact.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.openim.android.ouicontact.databinding.ActivityGroupNoticeListBinding;
import io.openim.android.ouicontact.ui.NewFriendActivity.NoticeHolder;
import io.openim.android.ouicontact.vm.ContactVM;
import io.openim.android.ouicore.adapter.RecyclerViewAdapter;
import io.openim.android.ouicore.base.BaseActivity;
import io.openim.android.sdk.models.GroupApplicationInfo;

/**
 * 群通知：自己管理的群收到的入群申请，同意/拒绝（ContactVM 由通讯录页缓存）
 */
public class GroupNoticeListActivity extends BaseActivity<ContactVM, ActivityGroupNoticeListBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        bindVMByCache(ContactVM.class);
        super.onCreate(savedInstanceState);
        bindViewDataBinding(ActivityGroupNoticeListBinding.inflate(getLayoutInflater()));
        sink();
        RecyclerViewAdapter<GroupApplicationInfo, NoticeHolder> adapter =
                new RecyclerViewAdapter<GroupApplicationInfo, NoticeHolder>(NoticeHolder.class) {
                    @Override
                    public void onBindView(@NonNull NoticeHolder holder, GroupApplicationInfo data, int position) {
                        // NoticeHolder is shared with friend applications. Here its third text
                        // slot shows the group name instead of a request message.
                        holder.bind(data.getUserFaceURL(), data.getNickname(), data.getGroupName(),
                                data.getHandleResult(), accept -> vm.handleGroupApply(data, accept));
                    }
                };
        view.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        view.recyclerView.setAdapter(adapter);
        vm.groupApply.observe(this, adapter::setItems);
        vm.getGroupApplyList();
    }
}
