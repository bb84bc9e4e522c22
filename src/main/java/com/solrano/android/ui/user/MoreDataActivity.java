/*
 * Read-only profile details screen backed by a PersonalVM taken through bindVMByCache; its uid is
 * used to request the user info. Two observers redraw the screen. A userInfo change runs init,
 * which fills avatar, name, gender, birthday, phone and mail and then the account line. A
 * userAccount change only refreshes the account line.
 */
package com.solrano.android.ui.user;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solrano.android.databinding.ActivityMoreDataBinding;
import com.solrano.android.vm.PersonalVM;

import io.openim.android.ouicore.R;
import io.openim.android.ouicore.base.BaseActivity;
import io.openim.android.ouicore.utils.TimeUtil;
import io.openim.android.sdk.models.UserInfo;

import java.util.Objects;

/**
 * 更多资料
 */
public class MoreDataActivity extends BaseActivity<PersonalVM,
    ActivityMoreDataBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        bindVMByCache(PersonalVM.class);
        super.onCreate(savedInstanceState);
        bindViewDataBinding(ActivityMoreDataBinding.inflate(getLayoutInflater()));
        vm.getUserInfo(vm.uid);
        listener();
    }

    private void listener() {
        vm.userInfo.observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                // Null is skipped because init dereferences vm.userInfo.val() without further
                // checks.
                if (null == userInfo) return;
                init();
            }
        });
        vm.userAccount.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String account) {
                // The passed value is ignored; refreshSolranoAccount rereads vm.userAccount
                // itself.
                refreshSolranoAccount();
            }
        });
    }

    private void refreshSolranoAccount() {
        String account = vm.userAccount.val();
        // Null or empty shows the "not set" string instead of a blank line.
        if (TextUtils.isEmpty(account)) {
            view.solranoAccount.setText(R.string.solrano_signal_not_set);
        } else {
            view.solranoAccount.setText(account);
        }
    }

    void init() {
        view.avatar.load(vm.userInfo.val().getFaceURL());
        view.nickName.setText(vm.userInfo.val().getNickname());
        // A null gender counts as 0. Only 1 shows male, and every other value, 0 included, shows
        // the other string.
        view.gender.setText(Objects.requireNonNullElse(vm.userInfo.val().getGender(), 0) == 1 ?
            R.string.male : R.string.girl);
        // A null birth becomes 0, and 0 leaves the birthday view unchanged. Any other value is
        // formatted as yyyy/MM/dd.
        long dateTime = Objects.requireNonNullElse(vm.userInfo.val().getBirth(), 0L);
        if (dateTime != 0) {
            view.birthday.setText(TimeUtil.getTime(dateTime, "yyyy/MM/dd"));
        }
        view.phoneTv.setText(vm.userInfo.val().getPhoneNumber());
        view.mailTv.setText(vm.userInfo.val().getEmail());
        // Also refreshed here, so the account line is drawn whenever user info arrives, even
        // without a userAccount change.
        refreshSolranoAccount();
    }
}
