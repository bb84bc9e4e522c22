/*
 * Shows one group's profile and lets the user either open its chat or ask to join. The activity
 * fills its GroupVM with the group id from the intent and sets up observers for the info and
 * member lists. Only then does it ask the model to load the group info, the user's own membership
 * and the members, so the results arrive after the observers exist. bindAvatars is shared with the
 * settings screen, which reuses the same avatar grid.
 */
package io.openim.android.ouigroup.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import io.openim.android.ouiconversation.ui.ChatActivity;
import io.openim.android.ouicore.adapter.RecyclerViewAdapter;
import io.openim.android.ouicore.base.BaseActivity;
import io.openim.android.ouicore.utils.Common;
import io.openim.android.ouicore.utils.TimeUtil;
import io.openim.android.ouicore.vm.GroupVM;
import io.openim.android.ouicore.widget.AvatarImage;
import io.openim.android.ouigroup.databinding.ActivityGroupDetailBinding;
import io.openim.android.sdk.models.GroupMembersInfo;

/**
 * 群资料（extra "group_id"）：群名、人数、群 ID、创建日期、成员头像；成员进入群聊，非成员申请加群
 */
@Route(path = "/group/GroupDetailActivity")
public class GroupDetailActivity extends BaseActivity<GroupVM, ActivityGroupDetailBinding> {
    /** 申请已发送（SendVerifyActivity 返回 20000）后关闭 */
    private final ActivityResultLauncher<Intent> join = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), r -> {
                if (r.getResultCode() == 20000) finish();
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The model is bound and given its id before super.onCreate, so any setup the base class
        // does already sees a model with a group id.
        bindVM(GroupVM.class);
        // A missing extra leaves groupId null.
        vm.groupId = getIntent().getStringExtra("group_id");
        super.onCreate(savedInstanceState);
        bindViewDataBinding(ActivityGroupDetailBinding.inflate(getLayoutInflater()));
        view.setGroupVM(vm);
        vm.groupsInfo.observe(this, g -> {
            view.avatar.load(g.getFaceURL(), g.getGroupName());
            view.createDate.setText(TimeUtil.getTime(g.getCreateTime(), "yyyy-MM-dd"));
        });
        bindAvatars(this, view.avatars, vm, null);
        view.joinGroup.setOnClickListener(v -> {
            // A non-null own member record marks the user as a member, who goes straight to the
            // chat; anyone else is sent to the verification screen with is_person false and the
            // group id.
            if (vm.myMemberInfo.val() != null) {
                startActivity(new Intent(this, ChatActivity.class).putExtra("group_id", vm.groupId));
            } else {
                join.launch(new Intent().setClassName(this, "com.solrano.android.ui.search.SendVerifyActivity")
                        .putExtra("Id", vm.groupId).putExtra("is_person", false));
            }
        });
        vm.getGroupsInfo();
        vm.getMyMemberInfo();
        // Requests up to 9999 members in one call and ignores the completion; the grid updates
        // through the members observer instead.
        vm.getGroupMemberList(9999, () -> {
        });
    }

    /** 成员头像网格，点击时 onClick */
    static void bindAvatars(AppCompatActivity owner, RecyclerView rv, GroupVM vm, View.OnClickListener onClick) {
        // Six columns of fixed 44 dp cells. Items follow vm.members, so the grid stays empty until
        // the member list arrives.
        rv.setLayoutManager(new GridLayoutManager(owner, 6));
        RecyclerViewAdapter<GroupMembersInfo, RecyclerView.ViewHolder> adapter =
                new RecyclerViewAdapter<GroupMembersInfo, RecyclerView.ViewHolder>() {
                    @Override
                    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        AvatarImage avatar = new AvatarImage(parent.getContext());
                        int size = Common.dp2px(44);
                        avatar.setLayoutParams(new RecyclerView.LayoutParams(size, size));
                        return new RecyclerView.ViewHolder(avatar) {
                        };
                    }

                    @Override
                    public void onBindView(RecyclerView.ViewHolder holder, GroupMembersInfo m, int position) {
                        ((AvatarImage) holder.itemView).load(m.getFaceURL(), m.getNickname());
                        // Every cell gets the same listener whatever its member; the detail screen
                        // passes null here.
                        holder.itemView.setOnClickListener(onClick);
                    }
                };
        rv.setAdapter(adapter);
        vm.members.observe(owner, adapter::setItems);
    }
}
