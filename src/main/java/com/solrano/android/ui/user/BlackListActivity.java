/*
 * Loads the blacklist through FriendVM and lists each blocked user with avatar and nickname.
 * Swiping a row reveals a single menu item that asks FriendVM to remove that user from the
 * blacklist. The blackListUser observer switches between the list and the empty view whenever data
 * is posted.
 */
package com.solrano.android.ui.user;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solrano.android.databinding.ActivityBlackListBinding;
import com.solrano.android.vm.FriendVM;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import io.openim.android.ouicore.R;
import io.openim.android.ouicore.adapter.RecyclerViewAdapter;
import io.openim.android.ouicore.adapter.ViewHol;
import io.openim.android.ouicore.base.BaseActivity;
import io.openim.android.ouicore.utils.Common;
import io.openim.android.sdk.models.UserInfo;

/**
 * 黑名单列表
 */
public class BlackListActivity extends BaseActivity<FriendVM, ActivityBlackListBinding> {
    /**
     * Created in initView before any data or menu click can arrive. The menu click listener reads
     * rows from it by position.
     */
    private RecyclerViewAdapter<UserInfo, ViewHol.ContactItemHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        bindVM(FriendVM.class);
        super.onCreate(savedInstanceState);
        bindViewDataBinding(ActivityBlackListBinding.inflate(getLayoutInflater()));
        sink();
        // The list and adapter are set up before the blacklist request and the observer, so the
        // first data has a target.
        initView();
        vm.getBlacklist();
        listener();
    }

    private void initView() {
        view.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //创建菜单：
        SwipeMenuCreator creator = (leftMenu, rightMenu, position) -> {
            SwipeMenuItem deleteItem = new SwipeMenuItem(this);
            deleteItem.setText(R.string.cancel_blacklist_title);
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            deleteItem.setWidth(Common.dp2px(73f));
            deleteItem.setTextSize(16);
            deleteItem.setTextColor(getResources().getColor(android.R.color.white));
            deleteItem.setBackgroundColor(Color.parseColor("#FFAB41"));
            rightMenu.addMenuItem(deleteItem);
        };
        view.recyclerView.setSwipeMenuCreator(creator);
        view.recyclerView.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
            // The open menu is closed first. The row at the tapped adapter position then supplies
            // the user ID to remove, but the row itself is not removed here.
            menuBridge.closeMenu();
            UserInfo u = adapter.getItems().get(adapterPosition);
            vm.removeBlacklist(u.getUserID());
        });
        adapter = new RecyclerViewAdapter<UserInfo, ViewHol.ContactItemHolder>(ViewHol.ContactItemHolder.class) {

            @Override
            public void onBindView(@androidx.annotation.NonNull ViewHol.ContactItemHolder holder, UserInfo data, int position) {
                // The shared contact row's bottom and expand parts are hidden, leaving only avatar
                // and nickname.
                holder.viewBinding.bottom.setVisibility(View.GONE);
                holder.viewBinding.expand.setVisibility(View.GONE);
                holder.viewBinding.avatar.load(data.getFaceURL());
                holder.viewBinding.nickName.setText(data.getNickname());
            }
        };
        view.recyclerView.setAdapter(adapter);
    }

    private void listener() {
        vm.blackListUser.observe(this, userInfos -> {
            // An empty list only hides the recycler view. The adapter keeps its earlier items.
            if (userInfos.isEmpty()) {
                view.empty.setVisibility(View.VISIBLE);
                view.recyclerView.setVisibility(View.GONE);
            } else {
                view.recyclerView.setVisibility(View.VISIBLE);
                adapter.setItems(userInfos);
                view.empty.setVisibility(View.GONE);
            }
        });
    }
}
