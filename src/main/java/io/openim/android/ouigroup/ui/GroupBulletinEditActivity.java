/*
 * Lets a group owner or admin rewrite the group's bulletin, starting from text passed in the
 * intent. onCreate ties a GroupVM to the intent's group. It closes the screen unless the caller
 * passed the edit flag. It then watches the owner/admin live data and closes the screen if that
 * right is lost. Save checks the right again, then sends the trimmed text, or asks for
 * confirmation before sending an empty string to clear the bulletin. A success reported by the
 * view model returns RESULT_OK and closes the screen.
 */
package io.openim.android.ouigroup.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import io.openim.android.ouicore.R;
import io.openim.android.ouicore.base.BaseActivity;
import io.openim.android.ouicore.base.vm.injection.Easy;
import io.openim.android.ouicore.utils.OnDedrepClickListener;
import io.openim.android.ouicore.vm.GroupVM;
import io.openim.android.ouicore.widget.CommonDialog;
import io.openim.android.ouigroup.databinding.ActivityGroupBulletinEditBinding;

public class GroupBulletinEditActivity extends BaseActivity<GroupVM, ActivityGroupBulletinEditBinding> {

    /**
     * Intent key for the text placed in the editor at start; if it is missing, the field keeps its
     * layout text.
     */
    public static final String INIT_CONTENT = "init_content";
    /**
     * Set once the observer has seen true, so a later false counts as a lost right rather than
     * data not yet loaded.
     */
    private boolean permissionChecked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reuses the registered GroupVM; one of another group is replaced by a new one, and the
        // intent's group id fills in when the model has none yet.
        vm = Easy.find(GroupVM.class);
        String groupId = getIntent().getStringExtra(GroupBulletinViewActivity.GROUP_ID);
        if (groupId != null && !TextUtils.isEmpty(vm.groupId) && !groupId.equals(vm.groupId)) {
            vm = Easy.installVM(GroupVM.class);
        }
        if (TextUtils.isEmpty(vm.groupId)) {
            vm.groupId = groupId;
        }
        vm.setContext(this);
        vm.setIView(this);
        super.onCreate(savedInstanceState);

        bindViewDataBinding(ActivityGroupBulletinEditBinding.inflate(getLayoutInflater()));

        sink();
        // The caller's flag is the first gate: without it the screen closes before member info is
        // requested or save is bound.
        if (!getIntent().getBooleanExtra(GroupBulletinViewActivity.CAN_EDIT, false)) {
            denyAndFinish();
            return;
        }
        String content = getIntent().getStringExtra(INIT_CONTENT);
        if (content != null) {
            view.content.setText(content);
        }
        vm.getMyMemberInfo();
        vm.isOwnerOrAdmin.observe(this, isOwner -> {
            // Example: a first false with no member info yet is ignored; a true sets the flag; a
            // later false then closes the screen.
            if (Boolean.TRUE.equals(isOwner)) {
                permissionChecked = true;
            } else if (permissionChecked || vm.myMemberInfo.val() != null) {
                // Deny only once the member info is known or the permission was revoked
                denyAndFinish();
            }
        });

        view.save.setOnClickListener(new OnDedrepClickListener() {
            @Override
            public void click(View v) {
                if (!vm.canManageGroupBulletin()) {
                    toast(getString(R.string.bulletin_no_permission));
                    finish();
                    return;
                }
                // Trimmed, so text of only spaces counts as empty and goes to the clear
                // confirmation instead of being saved.
                String newContent = view.content.getText().toString().trim();
                if (TextUtils.isEmpty(newContent)) {
                    confirmClearBulletin();
                    return;
                }
                // The view model reports back to this activity, which was set as its view at
                // startup; onSuccess then closes the screen.
                vm.updateGroupBulletin(newContent);
            }
        });
    }

    private void denyAndFinish() {
        toast(getString(R.string.bulletin_no_permission));
        finish();
    }

    private void confirmClearBulletin() {
        CommonDialog dialog = new CommonDialog(this);
        dialog.show();
        dialog.getMainView().tips.setText(R.string.clear_group_bulletin_confirm);
        dialog.getMainView().cancel.setOnClickListener(v -> dialog.dismiss());
        dialog.getMainView().confirm.setOnClickListener(v -> {
            dialog.dismiss();
            // Clearing is an update with an empty string, so it also ends in onSuccess.
            vm.updateGroupBulletin("");
        });
    }

    @Override
    public void onSuccess(Object data) {
        super.onSuccess(data);
        // RESULT_OK lets the viewer that launched this screen close as well.
        setResult(RESULT_OK);
        finish();
    }
}
