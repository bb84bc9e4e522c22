/*
 * Lets the group owner hand ownership to another member. It reuses the cached group view model,
 * lists every member whose role is not owner in a dialog, and on a pick asks the model to transfer
 * ownership, closing the screen when that call finishes.
 */
package io.openim.android.ouigroup.ui;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import io.openim.android.ouicore.R;
import io.openim.android.ouicore.base.BaseActivity;
import io.openim.android.ouicore.vm.GroupVM;
import io.openim.android.ouigroup.databinding.ActivityGroupManageBinding;
import io.openim.android.sdk.models.ContentType;
import io.openim.android.sdk.models.GroupMembersInfo;

/**
 * 群管理：群主可把群转让给另一成员。用群设置页缓存的 GroupVM
 */
public class GroupManageActivity extends BaseActivity<GroupVM, ActivityGroupManageBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Takes the cached instance, so the members come from what the settings screen already
        // loaded.
        bindVMByCache(GroupVM.class);
        super.onCreate(savedInstanceState);
        bindViewDataBinding(ActivityGroupManageBinding.inflate(getLayoutInflater()));
        view.setGroupVM(vm);
        view.transferPermissions.setOnClickListener(v -> pickNewOwner());
    }

    private void pickNewOwner() {
        List<GroupMembersInfo> others = new ArrayList<>();
        for (GroupMembersInfo m : vm.members.val()) {
            if (m.getRoleLevel() != ContentType.OWNER) others.add(m);
        }
        // names and others share indexes, so the dialog's position i picks the matching member.
        String[] names = new String[others.size()];
        for (int i = 0; i < names.length; i++) names[i] = others.get(i).getNickname();
        new AlertDialog.Builder(this).setTitle(R.string.group_transfer_permissions)
                .setItems(names, (d, i) -> vm.transferGroupOwner(others.get(i).getUserID(), this::finish))
                .show();
    }
}
