/*
 * Group settings screen that also owns the shared group view model for its sub-screens. The model
 * is created and cached before super.onCreate and then wired to the layout. It is reloaded on
 * every resume, since child screens may change the bulletin, the user's role or the member list.
 * Quit and dissolve share one confirmation dialog and the same exit path.
 */
package io.openim.android.ouigroup.ui;

import android.content.Intent;
import android.os.Bundle;

import io.openim.android.ouicore.R;
import io.openim.android.ouicore.base.BaseActivity;
import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.base.vm.injection.Easy;
import io.openim.android.ouicore.vm.GroupVM;
import io.openim.android.ouicore.widget.CommonDialog;
import io.openim.android.ouicore.widget.ReportActivity;
import io.openim.android.ouigroup.databinding.ActivityGroupMaterialBinding;

/**
 * 群设置（extra "group_id"）：成员、群公告、群管理、举报、退出或解散；退出或解散后以 RESULT_OK 关闭。
 * GroupVM 登记在 Easy 与 BaseApp 缓存，公告、成员、成员搜索与管理页共用
 */
public class GroupMaterialActivity extends BaseActivity<GroupVM, ActivityGroupMaterialBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created here rather than bound, then stored with putVM so that screens calling
        // bindVMByCache receive this same instance.
        vm = Easy.installVM(GroupVM.class);
        vm.groupId = getIntent().getStringExtra("group_id");
        BaseApp.inst().putVM(vm);
        super.onCreate(savedInstanceState);
        bindViewDataBinding(ActivityGroupMaterialBinding.inflate(getLayoutInflater()));
        view.setGroupVM(vm);
        vm.groupsInfo.observe(this, g -> view.groupNoticeSummary.setText(g.getNotification()));
        GroupDetailActivity.bindAvatars(this, view.recyclerview, vm,
                v -> startActivity(new Intent(this, GroupMemberActivity.class)));
        view.searchMember.setOnClickListener(v -> startActivity(new Intent(this, SearchGroupMemberActivity.class)));
        view.groupManage.setOnClickListener(v -> startActivity(new Intent(this, GroupManageActivity.class)));
        // The bulletin screen gets the id, the current text and the edit right as extras instead
        // of the shared model.
        view.groupNotice.setOnClickListener(v -> startActivity(new Intent(this, GroupBulletinViewActivity.class)
                .putExtra(GroupBulletinViewActivity.GROUP_ID, vm.groupId)
                .putExtra(GroupBulletinViewActivity.BULLETIN_CONTENT, vm.groupsInfo.val().getNotification())
                .putExtra(GroupBulletinViewActivity.CAN_EDIT, vm.canManageGroupBulletin())));
        view.reportGroup.setOnClickListener(v -> startActivity(new Intent(this, ReportActivity.class)
                .putExtra("report_type", "group").putExtra("Id", vm.groupId)
                .putExtra("name", vm.groupsInfo.val().getGroupName())));
        // The model's callback runs left only after the quit or dissolve call completes, not when
        // the dialog closes.
        view.quitGroup.setOnClickListener(v -> confirm(R.string.quit_group_tips, () -> vm.quitGroup(this::left)));
        view.dissolveGroup.setOnClickListener(v -> confirm(R.string.dissolve_tips, () -> vm.dissolveGroup(this::left)));
    }

    /** 回到本页时重新接管 VM 并刷新（公告、身份与成员可能已变） */
    @Override
    protected void onResume() {
        super.onResume();
        // Context and view are reset first so that the reload callbacks below report to this
        // screen.
        vm.setContext(this);
        vm.setIView(this);
        vm.getGroupsInfo();
        vm.getMyMemberInfo();
        vm.getGroupMemberList(9999, () -> {
        });
    }

    /**
     * Dismisses the dialog before running the action, so it never stays open while the request is
     * in flight.
     */
    private void confirm(int tips, Runnable ok) {
        CommonDialog dialog = new CommonDialog(this).atShow();
        dialog.getMainView().tips.setText(tips);
        dialog.getMainView().cancel.setOnClickListener(v -> dialog.dismiss());
        dialog.getMainView().confirm.setOnClickListener(v -> {
            dialog.dismiss();
            ok.run();
        });
    }

    private void left() {
        setResult(RESULT_OK);
        finish();
    }
}
