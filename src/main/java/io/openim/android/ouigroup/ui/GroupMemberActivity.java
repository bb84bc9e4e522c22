/*
 * Shows the cached group model's members as a sorted list with letter sections. The rows are
 * rebuilt each time the plain member list changes, reading the owner and admin list current at
 * that moment.
 */
package io.openim.android.ouigroup.ui;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import io.openim.android.ouicore.R;
import io.openim.android.ouicore.base.BaseActivity;
import io.openim.android.ouicore.utils.GroupMemberListHelper;
import io.openim.android.ouicore.vm.GroupVM;
import io.openim.android.ouigroup.databinding.ActivityGroupMemberBinding;

/**
 * 群成员：群主、管理员与按字母分区的成员，点成员打开其资料；more 搜索成员。用群设置页缓存的 GroupVM
 */
public class GroupMemberActivity extends BaseActivity<GroupVM, ActivityGroupMemberBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        bindVMByCache(GroupVM.class);
        super.onCreate(savedInstanceState);
        bindViewDataBinding(ActivityGroupMemberBinding.inflate(getLayoutInflater()));
        // No selection set is passed, so a tap only opens that person's profile with the group id
        // attached.
        MemberListAdapter adapter = new MemberListAdapter(null, id ->
                ARouter.getInstance().build("/main/PersonDetailActivity")
                        .withString("Id", id).withString("group_id", vm.groupId).navigation());
        adapter.attach(view.recyclerView, view.scrollView, view.sortView);
        // 管理员列表先于普通成员更新
        vm.exGroupMembers.observe(this, members -> adapter.setItems(GroupMemberListHelper.buildSortedMemberList(
                members, vm.exGroupManagement.val(), getString(R.string.lord), getString(R.string.administrator))));
        // The letters are joined into one string for the index bar, with the up-arrow entry
        // removed so it gets no index slot.
        vm.groupLetters.observe(this, letters -> view.sortView.setLetters(String.join("", letters).replace("↑", "")));
        view.more.setOnClickListener(v -> startActivity(new Intent(this, SearchGroupMemberActivity.class)));
    }
}
