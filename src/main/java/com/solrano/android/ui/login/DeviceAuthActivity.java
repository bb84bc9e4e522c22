/*
 * Shows a device-authorization screen that asks DeviceLockVM to create an auth request, draws its
 * requestId as a QR code, and polls that request every two seconds on the main looper until a
 * confirmed, rejected or expired status arrives. The user can instead request an SMS code through
 * the shared LoginVM and submit it to DeviceLockVM, which stops polling. A confirmed poll result
 * and a successful SMS unlock both call retryLogin, and LoginVM's jump callback then opens
 * MainActivity. The authFinished flag stops the poll loop and makes late poll results be ignored
 * once an outcome or an SMS submission has taken over.
 */
package com.solrano.android.ui.login;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.solrano.android.databinding.ActivityDeviceAuthBinding;
import com.solrano.android.ui.main.MainActivity;
import com.solrano.android.vm.DeviceLockVM;
import com.solrano.android.vm.LoginVM;

import io.openim.android.ouicore.R;
import io.openim.android.ouicore.base.BaseActivity;
import io.openim.android.ouicore.base.vm.injection.Easy;
import io.openim.android.ouicore.entity.DeviceAuthRequest;
import io.openim.android.ouicore.utils.QRCodeUtil;
import io.openim.android.ouicore.widget.WaitDialog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Receives callbacks from both view models: auth creation, polling and SMS unlock results, and
 * login, code-send and error results.
 */
public class DeviceAuthActivity extends BaseActivity<DeviceLockVM, ActivityDeviceAuthBinding>
        implements DeviceLockVM.ViewAction, LoginVM.ViewAction {
    private static final long POLL_INTERVAL_MS = 2000L;
    private LoginVM loginVM;
    private String requestId;
    private WaitDialog waitDialog;
    /**
     * Set by a terminal poll status or an SMS submission; cleared again by createAuthRequest and
     * onError.
     */
    private boolean authFinished;

    /** 短信解锁区域 */
    private boolean waitingSmsCode;
    private Timer smsTimer;
    /**
     * Seconds left before another SMS code may be sent; 0 means the send button is usable.
     */
    private int smsCountdown;
    private String areaCode;
    private String phone;
    private String displayAccount;

    /**
     * Bound to the main looper, so pollRunnable runs on the UI thread alongside the view
     * callbacks.
     */
    private final Handler pollHandler = new Handler(Looper.getMainLooper());
    private final Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            // Checked on every tick, so setting authFinished or lacking a requestId ends the loop
            // even if a callback was already queued.
            if (authFinished || TextUtils.isEmpty(requestId)) {
                return;
            }
            vm.pollAuth(requestId);
            // Reschedules itself without waiting for the previous poll's answer, so slow replies
            // can overlap with newer polls.
            pollHandler.postDelayed(this, POLL_INTERVAL_MS);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        bindVM(DeviceLockVM.class);
        super.onCreate(savedInstanceState);
        // Registers this activity as the shared LoginVM's view, so its code-send and login results
        // arrive in succ, err and jump here.
        loginVM = Easy.find(LoginVM.class);
        loginVM.setContext(this);
        loginVM.setIView(this);
        bindViewDataBinding(ActivityDeviceAuthBinding.inflate(getLayoutInflater()));
        sink();
        waitDialog = new WaitDialog(this);
        initSmsSection();
        view.refreshBtn.setOnClickListener(x -> createAuthRequest());
        // The first request is created immediately; the refresh button repeats it and starts over
        // with a new QR code.
        createAuthRequest();
    }

    @Override
    public void initDate() {
    }

    private void initSmsSection() {
        // Falls back to +86 when LoginVM holds no area code; with phone 13812345678 the displayed
        // account becomes "+86 13812345678".
        areaCode = TextUtils.isEmpty(loginVM.areaCode.getValue()) ? "+86" : loginVM.areaCode.getValue();
        phone = loginVM.account.getValue();
        displayAccount = areaCode + " " + (TextUtils.isEmpty(phone) ? "" : phone);
        view.smsPhoneTv.setText(getString(R.string.device_auth_sms_phone_hint, maskPhone(phone)));
        resetSmsCountdownUi();

        view.sendCodeBtn.setOnClickListener(v -> sendSmsCode());
        // The submit button is only enabled once exactly six characters have been entered.
        view.smsCodeEditText.setOnTextFinishListener((s, n) -> view.smsSubmitBtn.setEnabled(n == 6));
        view.smsSubmitBtn.setOnClickListener(v -> {
            String code = view.smsCodeEditText.getText() == null ? "" : view.smsCodeEditText.getText().toString();
            if (TextUtils.isEmpty(code) || TextUtils.isEmpty(phone)) {
                return;
            }
            // 短信解锁进行中，停掉二维码轮询，避免状态竞争
            authFinished = true;
            stopPolling();
            vm.verifyAuthBySms(phone, areaCode, code);
        });
        view.contactAdminBtn.setOnClickListener(v -> showContactAdminDialog());
    }

    /** 发送 4 号类型短信验证码（解锁设备） */
    private void sendSmsCode() {
        // Ignores taps while the countdown is running.
        if (smsCountdown > 0) {
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            toast(getString(R.string.device_lock_need_phone));
            return;
        }
        // Marks the pending send so that the next succ starts the countdown, and err clears the
        // mark.
        waitingSmsCode = true;
        loginVM.getVerificationCode(4);
    }

    private void startSmsCountdown() {
        cancelSmsTimer();
        // Counts down from 60: the first tick comes after 1000 ms and then every 1000 ms, so the
        // button shows 60s, 59s and so on, and resets after sixty ticks.
        smsCountdown = 60;
        updateSmsCountdownUi();
        smsTimer = new Timer();
        smsTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread, so the counter and button updates are
                // moved to the UI thread.
                runOnUiThread(() -> {
                    smsCountdown--;
                    if (smsCountdown <= 0) {
                        cancelSmsTimer();
                        resetSmsCountdownUi();
                    } else {
                        updateSmsCountdownUi();
                    }
                });
            }
        }, 1000, 1000);
    }

    private void resetSmsCountdownUi() {
        // Zeroing the counter here is what lets sendSmsCode run again.
        smsCountdown = 0;
        view.sendCodeBtn.setTextColor(Color.parseColor("#ff1d6bed"));
        view.sendCodeBtn.setText(R.string.get_vc);
    }

    private void updateSmsCountdownUi() {
        view.sendCodeBtn.setTextColor(Color.parseColor("#ff999999"));
        view.sendCodeBtn.setText(smsCountdown + "s");
    }

    private void cancelSmsTimer() {
        if (smsTimer != null) {
            smsTimer.cancel();
            smsTimer = null;
        }
    }

    private void showContactAdminDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.device_auth_contact_admin_title)
                .setMessage(getString(R.string.device_auth_contact_admin_msg, displayAccount))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.device_auth_contact_admin_copy, (dialog, which) -> copyAccount())
                .show();
    }

    private void copyAccount() {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("account", displayAccount));
            toast(getString(R.string.copy_success));
        }
    }

    private static String maskPhone(String phone) {
        // Keeps the first three and last four digits, e.g. 13812345678 becomes 138****5678; empty
        // input or fewer than seven characters is returned unchanged.
        if (TextUtils.isEmpty(phone) || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    private void createAuthRequest() {
        // Stops the old poll loop first; polling only resumes once the new request arrives in
        // showQr with its requestId.
        stopPolling();
        authFinished = false;
        view.statusTv.setText(R.string.device_auth_waiting);
        vm.createAuthRequest(loginVM.account.getValue(), loginVM.areaCode.getValue());
    }

    private void showQr(DeviceAuthRequest request) {
        requestId = request.requestId;
        String qrContent = "io.openim.app/deviceAuth?requestId=" + request.requestId;
        view.qrImage.setImageBitmap(QRCodeUtil.createQrBitmap(qrContent, 600));
        startPolling();
    }

    private void startPolling() {
        // Removing any queued tick first keeps repeated starts from running two loops at once.
        pollHandler.removeCallbacks(pollRunnable);
        pollHandler.postDelayed(pollRunnable, POLL_INTERVAL_MS);
    }

    private void stopPolling() {
        pollHandler.removeCallbacks(pollRunnable);
    }

    @Override
    public void onAuthRequestCreated(DeviceAuthRequest request) {
        showQr(request);
    }

    @Override
    public void onAuthPollResult(DeviceAuthRequest request) {
        // Results that arrive after an outcome or an SMS submission are dropped.
        if (authFinished || request == null) {
            return;
        }
        // Status is matched case-insensitively; any other status leaves polling running.
        if ("confirmed".equalsIgnoreCase(request.status)) {
            authFinished = true;
            stopPolling();
            view.statusTv.setText(R.string.device_auth_confirmed);
            retryLogin();
        } else if ("rejected".equalsIgnoreCase(request.status)) {
            authFinished = true;
            stopPolling();
            toast(getString(R.string.device_auth_rejected));
            view.statusTv.setText(R.string.device_auth_rejected);
        } else if ("expired".equalsIgnoreCase(request.status)) {
            authFinished = true;
            stopPolling();
            toast(getString(R.string.device_auth_expired));
            view.statusTv.setText(R.string.device_auth_qr_expired);
        }
    }

    @Override
    public void onAuthPollError(String error) {
        // 轮询错误不打断用户，轮询照常继续
    }

    @Override
    public void onSmsUnlockSuccess() {
        // 短信解锁成功，直接重新登录
        view.statusTv.setText(R.string.device_auth_sms_succ);
        retryLogin();
    }

    private void retryLogin() {
        waitDialog.show();
        // The stored password value is passed only when verificationCodeLogin is set; otherwise
        // the credential is null.
        String credential = loginVM.verificationCodeLogin ? loginVM.pwd.getValue() : null;
        loginVM.login(credential, 3);
    }

    @Override
    public void jump() {
        waitDialog.dismiss();
        startActivity(new Intent(this, MainActivity.class).putExtra("form_login", true));
        finish();
    }

    @Override
    public void err(String error) {
        waitDialog.dismiss();
        // Clearing the flag means a failed code send does not start a countdown on a later
        // success.
        if (waitingSmsCode) {
            waitingSmsCode = false;
        }
        toast(error);
    }

    @Override
    public void onError(String msg) {
        // 提示错误，并允许继续轮询
        toast(msg);
        // Clears authFinished and resumes polling the current request when one exists, so the QR
        // flow can still finish.
        authFinished = false;
        if (!TextUtils.isEmpty(requestId)) {
            startPolling();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer and poll loop so neither touches the views after the activity is
        // destroyed.
        cancelSmsTimer();
        stopPolling();
        super.onDestroy();
    }

    @Override
    public void succ(Object obj) {
        // Only a pending SMS send reacts here; other success results are ignored.
        if (waitingSmsCode) {
            waitingSmsCode = false;
            toast(getString(R.string.verification_code_send_phone));
            startSmsCountdown();
        }
    }
}
