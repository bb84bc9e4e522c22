/*
 * Lets the user set a new password in the reset flow. The two password fields must hold the same
 * non-empty text before submit is enabled, and the password is checked against RegexValid only
 * when submit is tapped. A valid password goes to LoginVM.resetPassword. On success, login state
 * and cached view models are torn down and the app restarts at LoginActivity. The view model can
 * report success either through the callback passed to resetPassword or through succ with the tag
 * "resetPassword", and both paths end in onResetPasswordSuccess.
 */
package com.solrano.android.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.solrano.android.databinding.ActivityResetPasswordBinding;
import com.solrano.android.vm.LoginVM;

import io.openim.android.ouicore.R;
import io.openim.android.ouicore.base.BaseActivity;
import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.base.vm.injection.Easy;
import io.openim.android.ouicore.entity.LoginCertificate;
import io.openim.android.ouicore.im.IMUtil;
import io.openim.android.ouicore.utils.RegexValid;
import io.openim.android.ouicore.vm.NotificationVM;
import io.openim.android.sdk.OpenIMClient;

/** 重置密码 — 设置新密码 */
public class ResetPasswordActivity extends BaseActivity<LoginVM, ActivityResetPasswordBinding>
        implements LoginVM.ViewAction {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        bindVMByCache(LoginVM.class);
        super.onCreate(savedInstanceState);
        // A failed cache lookup leaves vm null, and this check then only skips the context and
        // view wiring.
        if (vm != null) {
            vm.setContext(this);
            vm.setIView(this);
        }
        bindViewDataBinding(ActivityResetPasswordBinding.inflate(getLayoutInflater()));
        sink();
        listener();
    }

    @Override
    public void initDate() {
    }

    @Override
    public void jump() {
    }

    @Override
    public void toBack(View view) {
        finish();
    }

    private void listener() {
        ActivityResetPasswordBinding binding = view;
        // One watcher is shared by both fields, so editing either field re-evaluates the submit
        // state.
        TextWatcher commonTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                submitEnabled();
            }
        };
        binding.edt2.addTextChangedListener(commonTextWatcher);
        binding.edt3.addTextChangedListener(commonTextWatcher);
        // Each eye toggle affects only its own field: checked shows plain text, unchecked masks it
        // again.
        binding.eyes.setOnCheckedChangeListener((buttonView, isChecked) -> binding.edt2
                .setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance()));
        binding.eyes2.setOnCheckedChangeListener((buttonView, isChecked) -> binding.edt3
                .setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance()));
    }

    private void submitEnabled() {
        ActivityResetPasswordBinding binding = view;
        String pwd = binding.edt2.getText().toString();
        String confirm = binding.edt3.getText().toString();
        // For example, "abc123" and "abc12" disable the button, while "abc123" in both fields
        // enables it even if the regex would reject it.
        binding.submit.setEnabled(!pwd.isEmpty() && pwd.equals(confirm));
        // The click listener is replaced on every text change and captures pwd from that moment,
        // so it always submits the text current at the last edit.
        binding.submit.setOnClickListener(v -> {
            // Validation runs only on tap, so a matching but invalid password shows a toast and
            // resetPassword is not called.
            if (!RegexValid.isValidPassword(pwd)) {
                toast(BaseApp.inst().getString(R.string.invalid_password));
                return;
            }
            vm.resetPassword(pwd, this::onResetPasswordSuccess);
        });
    }

    private void onResetPasswordSuccess() {
        // Posted to the UI thread so the toast and navigation run there, whichever thread invokes
        // the callback.
        runOnUiThread(() -> {
            toast(getString(R.string.set_succ));
            navigateToLogin();
        });
    }

    @Override
    public void err(String msg) {
        toast(msg);
    }

    @Override
    public void succ(Object obj) {
        // String.valueOf turns a null obj into "null", which does not match, so other success
        // events are ignored.
        if ("resetPassword".equals(String.valueOf(obj))) {
            onResetPasswordSuccess();
        }
    }

    private void navigateToLogin() {
        // Teardown order: clear the stored certificate, drop the cached LoginVM and
        // NotificationVM, and log out of IM if a session exists. Only then is the login screen
        // started.
        LoginCertificate.clear();
        BaseApp.inst().loginCertificate = null;
        // Exceptions from Easy.delete are swallowed so that the rest of the teardown still runs.
        try {
            Easy.delete(LoginVM.class);
        } catch (Exception ignored) {
        }
        BaseApp.inst().removeCacheVM(LoginVM.class);
        try {
            Easy.delete(NotificationVM.class);
        } catch (Exception ignored) {
        }
        if (IMUtil.isLogged()) {
            OpenIMClient.getInstance().logout(null);
        }
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK together with finishAffinity removes every activity of this task, so back
        // cannot return into the reset flow.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finishAffinity();
    }
}
