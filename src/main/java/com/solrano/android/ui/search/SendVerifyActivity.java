/*
 * Sends a friend request for the ID passed in under the Id extra. A fresh SearchVM holds that ID
 * and isPerson, which is read from is_person and defaults to true. The send button calls
 * addFriend.
 */
package com.solrano.android.ui.search;

import android.content.Intent;
import android.os.Bundle;

import com.solrano.android.databinding.ActivitySendVerifyBinding;

import io.openim.android.ouicore.base.BaseActivity;
import io.openim.android.ouicore.utils.SinkHelper;
import io.openim.android.ouicore.vm.SearchVM;

public class SendVerifyActivity extends BaseActivity<SearchVM, ActivitySendVerifyBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        bindVM(SearchVM.class);
        super.onCreate(savedInstanceState);
        bindViewDataBinding(ActivitySendVerifyBinding.inflate(getLayoutInflater()));
        view.setSearchVM(vm);

        setLightStatus();
        SinkHelper.get(this).setTranslucentStatus(view.getRoot());
        vm.searchContent.setValue(getIntent().getStringExtra("Id"));
        vm.isPerson = getIntent().getBooleanExtra("is_person", true);
        click();
    }

    private void click() {
        view.send.setOnClickListener(v -> vm.addFriend());
    }

    @Override
    public void onSuccess(Object data) {
        // On success the activity returns result code 20000 with the searched ID under the groupId
        // extra, then closes.
        setResult(20000, new Intent().putExtra("groupId", vm.searchContent.getValue()));
        finish();
    }
}
