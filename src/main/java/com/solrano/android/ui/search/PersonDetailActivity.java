/*
 * Profile screen for the user whose ID arrives in the "Id" extra, reachable by the route path
 * above. It shows the ID at once and fills avatar, nickname and account from PersonalVM's LiveData
 * when getUserInfo answers. It offers add-friend, chat, more-data and report actions, each passing
 * the same userID on.
 */
package com.solrano.android.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solrano.android.R;
import com.solrano.android.ui.user.MoreDataActivity;
import com.solrano.android.vm.PersonalVM;

import io.openim.android.ouicore.base.BaseActivity;
import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.widget.AvatarImage;
import io.openim.android.ouicore.widget.ReportActivity;

/**
 * 用户资料：extra "Id" 为 userID（"group_id" 可选，为进入本页的群）
 */
@Route(path = "/main/PersonDetailActivity")
public class PersonDetailActivity extends BaseActivity<PersonalVM, ViewDataBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        bindVM(PersonalVM.class);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_detail);
        // Every later action reads vm.uid, so it is set before getUserInfo and the listeners.
        vm.uid = getIntent().getStringExtra("Id");
        ((TextView) findViewById(R.id.userId)).setText(vm.uid);
        // Observers are registered before the request, so the first answer is shown.
        vm.userInfo.observe(this, u -> {
            ((AvatarImage) findViewById(R.id.avatar)).load(u.getFaceURL(), u.getNickname());
            ((TextView) findViewById(R.id.nickName)).setText(u.getNickname());
        });
        // An empty or null account shows the "not set" string instead.
        vm.userAccount.observe(this, account -> ((TextView) findViewById(R.id.solranoAccount))
                .setText(TextUtils.isEmpty(account) ? getString(io.openim.android.ouicore.R.string.solrano_signal_not_set) : account));
        vm.getUserInfo(vm.uid);

        // Request code 0 is not read in onActivityResult; only the result code matters.
        findViewById(R.id.addFriend).setOnClickListener(v -> startActivityForResult(
                new Intent(this, SendVerifyActivity.class).putExtra("Id", vm.uid), 0));
        // 会话模块的聊天页，按类名启动
        findViewById(R.id.sendMsg).setOnClickListener(v -> startActivity(new Intent()
                .setClassName(this, "io.openim.android.ouiconversation.ui.ChatActivity").putExtra("Id", vm.uid)));
        // MoreDataActivity 从缓存取用本页的 PersonalVM（uid 已设）
        findViewById(R.id.more).setOnClickListener(v -> {
            BaseApp.inst().putVM(vm);
            startActivity(new Intent(this, MoreDataActivity.class));
        });
        // The report name is read from the nickName view at tap time, so it reflects whatever that
        // view shows then.
        findViewById(R.id.reportUser).setOnClickListener(v -> startActivity(new Intent(this, ReportActivity.class)
                .putExtra("report_type", "user").putExtra("Id", vm.uid)
                .putExtra("name", ((TextView) findViewById(R.id.nickName)).getText().toString())));
    }

    /** SendVerifyActivity 发送成功时返回 20000 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancel, shows nothing.
        if (resultCode == 20000) toast(getString(io.openim.android.ouicore.R.string.send_succ));
    }
}
