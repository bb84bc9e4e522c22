/*
 * Code-entry step for registration or password reset, sharing the LoginVM that the previous screen
 * filled. Once six characters are entered, it asks the VM to check them for purpose 1 or 2, chosen
 * by isFindPassword. On success it opens the next screen and finishes. A resend reports back
 * through succ, which restarts the 60-second countdown.
 */
package com.solrano.android.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.solrano.android.databinding.ActivityVerificationCodeBinding;
import com.solrano.android.vm.LoginVM;

import io.openim.android.ouicore.R;
import io.openim.android.ouicore.base.BaseActivity;
import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.base.vm.injection.Easy;

/**
 * 输入已发出的 6 位验证码；通过后注册进 SupplementInfoActivity，找回/修改密码进 ResetPasswordActivity
 */
public class VerificationCodeActivity extends BaseActivity<LoginVM, ActivityVerificationCodeBinding> implements LoginVM.ViewAction {
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        bindVMByCache(LoginVM.class);
        if (vm == null) {
            // 设置页修改密码时 LoginVM 只在 Easy 里
            BaseApp.inst().putVM(Easy.find(LoginVM.class));
            bindVMByCache(LoginVM.class);
        }
        super.onCreate(savedInstanceState);
        bindViewDataBinding(ActivityVerificationCodeBinding.inflate(getLayoutInflater()));
        sink();
        // areaCode and account must already be set in the VM by the previous screen.
        view.phoneNumTv.setText(vm.areaCode.val() + " " + vm.account.val());
        view.codeEditText.setOnTextFinishListener((text, length) -> {
            // Any other length does nothing, so a partial code is never sent. next runs only
            // through the callback given to the VM.
            if (length == 6) vm.checkVerificationCode(text.toString(), usedFor(), this::next);
        });
        view.resend.setOnClickListener(v -> vm.getVerificationCode(usedFor()));
        // 进入时验证码已发出
        startCountdown();
    }

    private int usedFor() {
        // Returns 2 for password reset and 1 for registration, matching the purposes LoginActivity
        // sends.
        return vm.isFindPassword ? 2 : 1;
    }

    private void next() {
        // The same isFindPassword flag that chose the purpose chooses the next screen.
        startActivity(new Intent(this, vm.isFindPassword ? ResetPasswordActivity.class : SupplementInfoActivity.class));
        finish();
    }

    private void startCountdown() {
        view.resend.setEnabled(false);
        timer = new CountDownTimer(60_000, 1000) {
            @Override
            public void onTick(long ms) {
                // Same rounding up as on the login screen: 59_400 ms shows 60s.
                view.countdown.setText((ms + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                view.countdown.setText("");
                // resend stays disabled for the whole countdown, so it cannot start a second one
                // meanwhile.
                view.resend.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void succ(Object obj) {
        toast(getString(R.string.verification_code_send_phone));
        startCountdown();
    }

    @Override
    public void err(String msg) {
        toast(msg);
    }

    @Override
    public void jump() {
    }

    @Override
    public void initDate() {
    }

    @Override
    protected void onDestroy() {
        // timer is always set here, because onCreate starts a countdown.
        timer.cancel();
        super.onDestroy();
    }
}
