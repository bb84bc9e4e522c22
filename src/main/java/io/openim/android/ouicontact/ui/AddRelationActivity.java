/*
 * Entry page for adding relations. Each of three buttons launches a page from another module by
 * class name. Before opening the group search, it caches a SearchVM with isPerson false in
 * BaseApp. onResume then drops any cached SearchVM, so the shared search page sees that instance
 * only when it was just opened for groups.
 */
package io.openim.android.ouicontact.ui;

import android.content.Intent;
import android.os.Bundle;

import io.openim.android.ouicontact.databinding.ActivityAddRelationBinding;
import io.openim.android.ouicore.base.BaseActivity;
import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.base.BaseViewModel;
import io.openim.android.ouicore.vm.SearchVM;

/**
 * 添加：加好友、加群（搜索页），创建群聊
 */
public class AddRelationActivity extends BaseActivity<BaseViewModel, ActivityAddRelationBinding> {
    /** 应用模块与群组模块的页面，按类名启动 */
    static final String SEARCH = "com.solrano.android.ui.search.SearchContactActivity";
    static final String INITIATE_GROUP = "io.openim.android.ouigroup.ui.InitiateGroupActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViewDataBinding(ActivityAddRelationBinding.inflate(getLayoutInflater()));
        sink();
        view.addFriend.setOnClickListener(v -> start(SEARCH));
        // 搜索页沿用缓存的 SearchVM 及其 isPerson
        view.addGroup.setOnClickListener(v -> {
            SearchVM searchVM = new SearchVM();
            searchVM.isPerson = false;
            BaseApp.inst().putVM(searchVM);
            start(SEARCH);
        });
        view.createGroup.setOnClickListener(v -> start(INITIATE_GROUP));
    }

    /** 回到本页时丢弃加群用的 SearchVM，之后的搜索仍为搜索用户 */
    @Override
    protected void onResume() {
        super.onResume();
        BaseApp.inst().removeCacheVM(SearchVM.class);
    }

    /**
     * Intent.setClassName resolves the target only at launch, so a wrong class name fails in
     * startActivity rather than at compile time.
     */
    private void start(String className) {
        startActivity(new Intent().setClassName(this, className));
    }
}
