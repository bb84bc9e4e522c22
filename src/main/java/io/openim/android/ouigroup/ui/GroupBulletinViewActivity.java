/*
 * Shows a group's bulletin text from the intent and, for owners or admins, offers edit and clear
 * buttons. onCreate finds or installs a GroupVM for the intent's group. It then shows or hides the
 * buttons through bindActions, based on loaded member info, the caller's edit flag, or later
 * owner/admin updates. Edit opens GroupBulletinEditActivity for a result. A RESULT_OK from it, or
 * a successful clear here, returns RESULT_OK to this screen's caller and closes the screen. Both
 * actions check the right again when clicked.
 */
package io.openim.android.ouigroup.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import io.openim.android.ouicore.R;
import io.openim.android.ouicore.base.BaseActivity;
import io.openim.android.ouicore.base.vm.injection.Easy;
import io.openim.android.ouicore.utils.OnDedrepClickListener;
import io.openim.android.ouicore.vm.GroupVM;
import io.openim.android.ouicore.widget.CommonDialog;
import io.openim.android.ouigroup.databinding.ActivityGroupBulletinViewBinding;

public class GroupBulletinViewActivity extends BaseActivity<GroupVM, ActivityGroupBulletinViewBinding> {

    /**
     * Intent keys shared with the edit screen, which reads the same group id and edit flag.
     */
    public static final String GROUP_ID = "group_id";
    public static final String BULLETIN_CONTENT = "bulletin_content";
    public static final String CAN_EDIT = "can_edit";

    /**
     * Bulletin text as received; when it is null or empty the clear button is hidden, and it is
     * passed to the editor unchanged.
     */
    private String content;
    private ActivityResultLauncher<Intent> editLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If Easy.find throws, no model is registered yet, so a new one is installed.
        try {
            vm = Easy.find(GroupVM.class);
        } catch (Exception e) {
            vm = Easy.installVM(GroupVM.class);
        }
        // A GroupVM left from another group is replaced by a new one for the intent's group.
        String groupId = getIntent().getStringExtra(GROUP_ID);
        if (groupId != null && !TextUtils.isEmpty(vm.groupId) && !groupId.equals(vm.groupId)) {
            vm = Easy.installVM(GroupVM.class);
        }
        if (TextUtils.isEmpty(vm.groupId)) {
            vm.groupId = groupId;
        }
        vm.setContext(this);
        vm.setIView(this);
        super.onCreate(savedInstanceState);

        bindViewDataBinding(ActivityGroupBulletinViewBinding.inflate(getLayoutInflater()));
        sink();
        content = getIntent().getStringExtra(BULLETIN_CONTENT);
        view.content.setText(TextUtils.isEmpty(content) ? "" : content);
        // Registered in onCreate, since the activity result API needs registration before the
        // activity starts.
        editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            (ActivityResult result) -> {
                // Any other result, such as going back or being denied, leaves this screen open
                // with the old text.
                if (result.getResultCode() == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
            });

        vm.getMyMemberInfo();
        // Every emission rebinds the buttons, so a later change of role shows or hides them.
        vm.isOwnerOrAdmin.observe(this, isOwner -> bindActions(Boolean.TRUE.equals(isOwner)));
        // Known member info decides at once; without it, the caller's flag shows the buttons until
        // the observer reports otherwise.
        if (vm.myMemberInfo.val() != null) {
            bindActions(vm.canManageGroupBulletin());
        } else if (getIntent().getBooleanExtra(CAN_EDIT, false)) {
            bindActions(true);
        }
    }

    private void bindActions(boolean canManage) {
        view.edit.setVisibility(canManage ? View.VISIBLE : View.GONE);
        // Example: a manager with content "Hi" sees both buttons; with empty content, only edit is
        // shown.
        view.clear.setVisibility(canManage && !TextUtils.isEmpty(content) ? View.VISIBLE : View.GONE);
        // setOnClickListener replaces the previous listener, so repeated binds don't stack
        // handlers.
        view.edit.setOnClickListener(new OnDedrepClickListener() {
            @Override
            public void click(View v) {
                if (!vm.canManageGroupBulletin()) {
                    toast(getString(R.string.bulletin_no_permission));
                    return;
                }
                // CAN_EDIT true passes the edit screen's first gate; that screen still checks the
                // live role itself.
                editLauncher.launch(new Intent(GroupBulletinViewActivity.this, GroupBulletinEditActivity.class)
                    .putExtra(GroupBulletinEditActivity.INIT_CONTENT, content)
                    .putExtra(GROUP_ID, vm.groupId)
                    .putExtra(CAN_EDIT, true));
            }
        });
        view.clear.setOnClickListener(v -> confirmClearBulletin());
    }

    private void confirmClearBulletin() {
        if (!vm.canManageGroupBulletin()) {
            toast(getString(R.string.bulletin_no_permission));
            return;
        }
        CommonDialog dialog = new CommonDialog(this);
        dialog.show();
        dialog.getMainView().tips.setText(R.string.clear_group_bulletin_confirm);
        dialog.getMainView().cancel.setOnClickListener(v -> dialog.dismiss());
        dialog.getMainView().confirm.setOnClickListener(v -> {
            dialog.dismiss();
            // An empty string clears the bulletin; success comes back through onSuccess.
            vm.updateGroupBulletin("");
        });
    }

    @Override
    public void onSuccess(Object data) {
        // Shows the clear message for any success reported to this screen; the only update sent
        // from here is the clear, since edits run in their own activity and return through
        // editLauncher.
        toast(getString(R.string.clear_group_bulletin_succ));
        setResult(RESULT_OK);
        finish();
    }
}
