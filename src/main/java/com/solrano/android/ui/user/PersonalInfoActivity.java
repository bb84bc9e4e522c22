/*
 * Shows the signed-in user's own profile. Avatar and nickname come from UserLogic's current info,
 * and phone and account come from the stored login certificate. All fields are filled in onResume,
 * so every return to the screen rereads them.
 */
package com.solrano.android.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solrano.android.R;

import io.openim.android.ouicore.base.BaseActivity;
import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.base.BaseViewModel;
import io.openim.android.ouicore.base.vm.injection.Easy;
import io.openim.android.ouicore.entity.LoginCertificate;
import io.openim.android.ouicore.vm.UserLogic;
import io.openim.android.ouicore.widget.AvatarImage;
import io.openim.android.sdk.models.UserInfo;

/**
 * 我的资料
 */
public class PersonalInfoActivity extends BaseActivity<BaseViewModel, ViewDataBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        findViewById(R.id.solranoAccountLy).setOnClickListener(v ->
                startActivity(new Intent(this, SolranoAccountActivity.class)));
    }

    /** 从Solrano 账号页返回时刷新 */
    @Override
    protected void onResume() {
        super.onResume();
        UserInfo info = Easy.find(UserLogic.class).info.val();
        // Both info and cert must be non-null whenever this screen resumes. An empty account shows
        // the "not set" string.
        LoginCertificate cert = BaseApp.inst().loginCertificate;
        ((AvatarImage) findViewById(R.id.avatar)).load(info.getFaceURL(), info.getNickname());
        ((TextView) findViewById(R.id.nickName)).setText(info.getNickname());
        ((TextView) findViewById(R.id.phoneNumTv)).setText(cert.phoneNumber);
        ((TextView) findViewById(R.id.solranoAccount)).setText(TextUtils.isEmpty(cert.account)
                ? getString(io.openim.android.ouicore.R.string.solrano_signal_not_set) : cert.account);
    }
}
