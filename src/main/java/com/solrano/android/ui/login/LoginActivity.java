/*
 * Login screen that drives a shared LoginVM. It copies the country code, phone and password fields
 * into the VM, then asks it to log in or to send a code. The VM reports back through succ, err and
 * jump. codeFor, set just before each code request, decides whether succ starts the 60-second
 * countdown (purpose 3, code login) or opens VerificationCodeActivity (purposes 1 and 2). The
 * current server line is shown with a pinged latency and a quality dot, refreshed on each resume.
 */
package com.solrano.android.ui.login;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.solrano.android.databinding.ActivityLoginBinding;
import com.solrano.android.ui.main.MainActivity;
import com.solrano.android.utils.LineSwitchGuideHelper;
import com.solrano.android.vm.LoginVM;

import io.openim.android.ouicore.R;
import io.openim.android.ouicore.base.BaseActivity;
import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.base.vm.injection.Easy;
import io.openim.android.ouicore.entity.ServerLine;
import io.openim.android.ouicore.im.IM;
import io.openim.android.ouicore.utils.ServerLineManager;

/**
 * 手机号 + 密码或短信验证码登录；注册、忘记密码先发验证码再进 VerificationCodeActivity
 */
public class LoginActivity extends BaseActivity<LoginVM, ActivityLoginBinding> implements LoginVM.ViewAction {
    /** 正在请求的验证码用途，succ 据此分流 */
    private int codeFor;
    /**
     * Non-null only while the code-login countdown runs; sendCode uses it to refuse another
     * purpose-3 request.
     */
    private CountDownTimer timer;
    /** 线路质量 0 未知、1 良好、2 一般、3 较差 对应的颜色 */
    private static final int[] QUALITY_COLORS = {R.color.line_quality_unknown, R.color.line_quality_good,
            R.color.line_quality_warning, R.color.line_quality_bad};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // DeviceAuthActivity 从 Easy 取，后续注册/找回页面从缓存取
        BaseApp.inst().putVM(Easy.installVM(LoginVM.class));
        bindVMByCache(LoginVM.class);
        super.onCreate(savedInstanceState);
        bindViewDataBinding(ActivityLoginBinding.inflate(getLayoutInflater()));
        sink();
        view.vcLogin.setOnClickListener(v -> {
            // The toggle changes what the password field holds: in code mode it is the SMS code
            // and getVC is shown. Clearing the text stops a password being sent as a code, or a
            // code as a password.
            vm.verificationCodeLogin = !vm.verificationCodeLogin;
            view.vcLogin.setText(vm.verificationCodeLogin ? R.string.password_login : R.string.vc_login);
            view.password.setHint(vm.verificationCodeLogin ? R.string.input_verification_code : R.string.input_password);
            view.password.setText("");
            view.getVC.setVisibility(vm.verificationCodeLogin ? View.VISIBLE : View.GONE);
        });
        view.getVC.setOnClickListener(v -> sendCode(3));
        view.registerTv.setOnClickListener(v -> {
            vm.isFindPassword = false;
            sendCode(1);
        });
        view.forgotPasswordTv.setOnClickListener(v -> {
            vm.isFindPassword = true;
            sendCode(2);
        });
        view.submit.setOnClickListener(v -> {
            readForm();
            vm.pwd.setValue(view.password.getText().toString());
            // Paired with cancelWaiting in jump and err.
            showWaiting();
            // In code mode the field's text goes in as the code. Otherwise null is passed, and
            // pwd, set just above, holds the password.
            vm.login(vm.verificationCodeLogin ? vm.pwd.val() : null, 3);
        });
        view.serverLineRow.setOnClickListener(v -> startActivity(new Intent(this, ServerLineSelectActivity.class)));
        // 全部线路不可达时会拉取远程线路并应用第一条：随后重新初始化 IM 并刷新线路行
        ServerLineManager.checkAndRecoverLine(this, line -> runOnUiThread(() -> {
            // Runs on the UI thread. The IM SDK is reinitialised only when a reinit is pending,
            // and the line row is redrawn only after a bootstrap.
            if (ServerLineManager.consumeImReinitPending()) IM.reinitSdk(getApplication());
            if (ServerLineManager.consumeLastBootstrapFlag()) showLine();
        }));
    }

    /** 当前线路名称，测速后加上延迟与质量颜色 */
    private void showLine() {
        // The name appears at once with the unknown-quality colour. Both are overwritten when the
        // ping returns.
        ServerLine line = ServerLineManager.getSelectedLine();
        view.serverLineTv.setText(getString(R.string.server_line_current, line.name));
        showQuality(ServerLine.QUALITY_UNKNOWN);
        ServerLineManager.pingLineAsync(line, l -> runOnUiThread(() -> {
            // The result is dropped if another line was selected while the ping was in flight, so
            // a stale latency never labels the new line.
            if (!l.id.equals(ServerLineManager.getSelectedLine().id)) return;
            // A negative latencyMs is shown as a timeout.
            view.serverLineTv.setText(l.latencyMs < 0 ? getString(R.string.server_line_current_timeout, l.name)
                    : getString(R.string.server_line_current_with_latency, l.name, l.latencyMs));
            showQuality(l.quality);
        }));
    }

    /**
     * quality indexes QUALITY_COLORS, so it must be 0 to 3. The cast requires the dot's background
     * to be a GradientDrawable so its fill can be recoloured.
     */
    private void showQuality(int quality) {
        ((GradientDrawable) view.lineQualityDot.getBackground()).setColor(ContextCompat.getColor(this, QUALITY_COLORS[quality]));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 线路可能在线路页或切换提示里换过
        showLine();
        // DeviceAuthActivity / VerificationCodeActivity 会接管 vm 的回调
        vm.setContext(this);
        vm.setIView(this);
    }

    private void readForm() {
        vm.areaCode.setValue(view.countryCode.getText().toString());
        vm.account.setValue(view.phoneNum.getText().toString());
    }

    private void sendCode(int usedFor) {
        // Example: a second getVC tap during the 60 s countdown returns here because timer is
        // still set. Register and forgot-password requests are not blocked.
        if (usedFor == 3 && timer != null) return;
        readForm();
        // Saved before the request so the asynchronous succ knows which purpose it answers; a
        // later request overwrites it.
        codeFor = usedFor;
        vm.getVerificationCode(usedFor);
    }

    @Override
    public void succ(Object obj) {
        // Purposes 1 and 2 continue on the next screen, which reads the same cached VM.
        if (codeFor != 3) {
            startActivity(new Intent(this, VerificationCodeActivity.class));
            return;
        }
        view.getVC.setEnabled(false);
        timer = new CountDownTimer(60_000, 1000) {
            @Override
            public void onTick(long ms) {
                // Rounds up: at ms = 59_400 the label reads 60s, and at 400 it reads 1s.
                view.getVC.setText((ms + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Clearing timer lets sendCode accept code requests again.
                timer = null;
                view.getVC.setEnabled(true);
                view.getVC.setText(R.string.get_vc);
            }
        }.start();
    }

    @Override
    public void jump() {
        cancelWaiting();
        // form_login tells MainActivity that IM login is already done, so it does not log in
        // again. finish removes this screen from the back stack.
        startActivity(new Intent(this, MainActivity.class).putExtra("form_login", true));
        finish();
    }

    @Override
    public void err(String msg) {
        cancelWaiting();
        toast(msg);
        // Only errors that look like line failures offer the line-switch guide.
        if (LineSwitchGuideHelper.isLikelyLineError(msg)) LineSwitchGuideHelper.showGuide(this);
        // Cleared before opening DeviceAuthActivity, so a later error does not open it again.
        if (vm.deviceLocked) {
            vm.deviceLocked = false;
            startActivity(new Intent(this, DeviceAuthActivity.class));
        }
    }

    @Override
    public void initDate() {
    }

    @Override
    protected void onDestroy() {
        // timer is non-null only mid-countdown. Cancelling stops onTick touching views after
        // destruction.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }
}
