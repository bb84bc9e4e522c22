/*
 * Shows the current account from the global login certificate and lets the user set or change it.
 * Tapping modify opens EditTextActivity prefilled with the current account, a title and a maximum
 * of 20. The returned "result" extra is trimmed, checked for emptiness and format with RegexValid,
 * and compared with the current account. Only a different value is saved through
 * PersonalVM.setAccount. Success refreshes the display and finishes with RESULT_OK. An unchanged
 * account finishes without setting a result.
 */
package com.solrano.android.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.solrano.android.databinding.ActivitySolranoAccountBinding;
import com.solrano.android.ui.main.EditTextActivity;
import com.solrano.android.vm.PersonalVM;

import io.openim.android.ouicore.R;
import io.openim.android.ouicore.base.BaseActivity;
import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.entity.LoginCertificate;
import io.openim.android.ouicore.utils.OnDedrepClickListener;
import io.openim.android.ouicore.utils.RegexValid;

/**
 * 乐讯账号设置页
 */
public class SolranoAccountActivity extends BaseActivity<PersonalVM, ActivitySolranoAccountBinding> {

    /** 账号最大长度 */
    private static final int ACCOUNT_MAX_LENGTH = 20;

    /**
     * Registered in a field initializer, which meets the AndroidX rule that result launchers be
     * registered before the activity is started.
     */
    private final ActivityResultLauncher<Intent> accountLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled edit or a missing data intent does nothing, and the screen stays open.
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                String account = result.getData().getStringExtra("result");
                // Trimming runs before the empty check, so an input of only spaces becomes "" and
                // gets the input prompt toast.
                if (account != null) account = account.trim();
                if (TextUtils.isEmpty(account)) {
                    toast(getString(R.string.please_input_solrano_signal));
                    return;
                }
                // 校验账号格式
                if (!RegexValid.isValidSolranoAccount(account)) {
                    toast(getString(R.string.solrano_signal_format_tips));
                    return;
                }
                // 检查账号是否发生变化
                LoginCertificate cert = BaseApp.inst().loginCertificate;
                // A missing certificate or account compares as "", and that can never match,
                // because empty input has already returned.
                String currentAccount = (cert != null && cert.account != null) ? cert.account : "";
                if (account.equals(currentAccount)) {
                    // 账号未变化，直接返回
                    finish();
                    return;
                }
                // 保存账号
                vm.setAccount(account, new PersonalVM.OnAccountUpdateListener() {
                    @Override
                    public void onSuccess() {
                        // This rereads the login certificate rather than using the entered value.
                        refreshAccountDisplay();
                        // 设置成功，返回上一页
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(String message) {
                        // The screen stays open, so the user can edit again.
                        toast(message);
                    }
                });
            }
        });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        bindVM(PersonalVM.class);
        super.onCreate(savedInstanceState);
        bindViewDataBinding(ActivitySolranoAccountBinding.inflate(getLayoutInflater()));
        sink();

        initView();
        listener();
    }

    private void initView() {
        refreshAccountDisplay();
    }

    private void refreshAccountDisplay() {
        // 从登录凭证获取当前乐讯账号
        LoginCertificate cert = BaseApp.inst().loginCertificate;
        // This uses the same null handling as the launcher: no certificate or no account counts as
        // "".
        String account = (cert != null && cert.account != null) ? cert.account : "";
        if (TextUtils.isEmpty(account)) {
            view.currentAccount.setText(R.string.solrano_signal_not_set);
        } else {
            view.currentAccount.setText(account);
        }
        // The button reads "set" when no account exists and "modify" otherwise.
        view.modify.setText(TextUtils.isEmpty(account) ? R.string.set_solrano_signal : R.string.modify_solrano_signal);
    }

    private void listener() {
        view.modify.setOnClickListener(new OnDedrepClickListener() {
            @Override
            public void click(View v) {
                LoginCertificate cert = BaseApp.inst().loginCertificate;
                // Read at click time, so the editor is prefilled with the latest certificate
                // value.
                String currentAccount = (cert != null && cert.account != null) ? cert.account : "";
                accountLauncher.launch(new Intent(SolranoAccountActivity.this, EditTextActivity.class)
                    .putExtra("init_txt", currentAccount)
                    .putExtra("title", getString(R.string.solrano_signal))
                    .putExtra("max_length", ACCOUNT_MAX_LENGTH));
            }
        });
    }
}
