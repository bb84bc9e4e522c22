/*
 * Account settings screen linking to password change, device lock, scan authorization, language,
 * server line, blacklist and account cancellation. Password change and switching device lock on or
 * off both begin by requesting a verification code for the bound phone through a LoginVM. The
 * activity records which flow asked, and succ then opens either the code entry screen or the
 * device lock verification screen for a result. DeviceLockVM callbacks redraw the switch. A guard
 * flag keeps those redraws from being taken as user toggles.
 */
package com.solrano.android.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import com.solrano.android.databinding.ActivityAccountSettingBinding;
import com.solrano.android.ui.login.ServerLineSelectActivity;
import com.solrano.android.ui.login.VerificationCodeActivity;
import com.solrano.android.vm.DeviceLockVM;
import com.solrano.android.vm.LoginVM;
import com.solrano.android.vm.PersonalVM;

import io.openim.android.ouicore.R;
import io.openim.android.ouicore.base.BaseActivity;
import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.base.vm.injection.Easy;
import io.openim.android.ouicore.entity.DeviceLockInfo;
import io.openim.android.ouicore.entity.LoginCertificate;
import io.openim.android.ouicore.utils.DeviceIdUtil;
import io.openim.android.ouicore.utils.RegexValid;
import io.openim.android.ouicore.utils.ServerLineManager;
import io.openim.android.ouicore.widget.AccountCancellationActivity;
import io.openim.android.sdk.models.UserInfo;

/**
 * 帐号设置
 */
public class AccountSettingActivity extends
        BaseActivity<PersonalVM, ActivityAccountSettingBinding>
        implements LoginVM.ViewAction, DeviceLockVM.ViewAction {

    private static final int MODE_CHANGE_PASSWORD = 1;
    private static final int MODE_DEVICE_LOCK = 2;

    private DeviceLockVM deviceLockVM;
    /**
     * True from the start of a code request until err or succ answers it. succ ignores any call
     * made while it is false.
     */
    private boolean waitingVerificationCode;
    private int verifyMode;
    /**
     * Set while this code changes the switch, so the change listener returns at once instead of
     * opening the confirm dialog.
     */
    private boolean ignoreSwitchChange;
    /**
     * The on or off state the user asked for, handed to the verification screen once the code is
     * sent.
     */
    private boolean pendingDeviceLockEnable;

    /**
     * Registered as a field so it exists before the activity starts, as the result API requires.
     * RESULT_OK reloads the lock status. Any other result, such as backing out, redraws the switch
     * from the last known lock info.
     */
    private final ActivityResultLauncher<Intent> deviceLockVerifyLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    deviceLockVM.fetchStatus();
                } else {
                    refreshDeviceLockSwitch(deviceLockVM.lockInfo.val());
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both view models are set up before super.onCreate. The device lock model gets this
        // activity as its context and callback view.
        bindVM(PersonalVM.class);
        deviceLockVM = Easy.installVM(DeviceLockVM.class);
        deviceLockVM.setContext(this);
        deviceLockVM.setIView(this);
        super.onCreate(savedInstanceState);
        bindViewDataBinding(ActivityAccountSettingBinding.inflate(getLayoutInflater()));
        sink();
        vm.getSelfUserInfo(false);
        deviceLockVM.fetchStatus(false);
        listener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-attaches this activity as the device lock view on each return. It also refreshes the
        // line name, which the server line screen opened from here can change.
        deviceLockVM.setIView(this);
        refreshServerLineSummary();
    }

    @Override
    public void initDate() {

    }

    @Override
    public void jump() {

    }

    private void listener() {
        view.changePassword.setOnClickListener(v -> startChangePassword());
        view.deviceLockSwitch.setOnCheckedChangeListener((btn, isChecked) -> {
            if (ignoreSwitchChange) {
                return;
            }
            // revert the switch until the change is confirmed and verified
            ignoreSwitchChange = true;
            // Example: with the lock off, a tap that turns the switch on is undone at once, so the
            // switch still shows off while the dialog asks to enable. It turns on only when a
            // later refresh reports the lock enabled.
            view.deviceLockSwitch.setChecked(!isChecked);
            ignoreSwitchChange = false;
            onDeviceLockToggle(isChecked);
        });
        view.scanAuthRow.setOnClickListener(v -> startActivity(
                new Intent(this, ScanDeviceAuthActivity.class)));
        view.languageSetting.setOnClickListener(v -> startActivity(new Intent(this, LanguageSettingActivity.class)));
        view.serverLineSetting.setOnClickListener(v -> startActivity(
                new Intent(this, ServerLineSelectActivity.class)));
        refreshServerLineSummary();
        view.blackList.setOnClickListener(v -> startActivity(new Intent(this, BlackListActivity.class)));
        view.accountCancellation.setOnClickListener(v -> startActivity(
                new Intent(this, AccountCancellationActivity.class)));
    }

    private void refreshServerLineSummary() {
        view.serverLineSummary.setText(ServerLineManager.getSelectedLine().name);
    }

    /**
     * Each early return ends the flow with a toast and no dialog. Because the switch already shows
     * the old state, nothing needs undoing, and the same holds for Cancel in the dialog.
     */
    private void onDeviceLockToggle(boolean enable) {
        LoginCertificate loginCertificate = BaseApp.inst().loginCertificate;
        if (loginCertificate == null) {
            toast(getString(R.string.error_not_logged_in));
            return;
        }
        String phone = resolveBoundPhone(loginCertificate);
        if (TextUtils.isEmpty(phone)) {
            toast(getString(R.string.device_lock_need_phone));
            return;
        }
        int msgRes = enable
                ? R.string.device_lock_enable_confirm
                : R.string.device_lock_disable_confirm;
        new AlertDialog.Builder(this)
                .setMessage(msgRes)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) ->
                        sendDeviceLockVerifyCode(enable, phone, loginCertificate))
                .show();
    }

    /**
     * Flow state is stored before the request so succ can tell this is a device lock code. Unlike
     * the password flow, isFindPassword stays false and a different code type is passed.
     */
    private void sendDeviceLockVerifyCode(boolean enable, String phone, LoginCertificate loginCertificate) {
        LoginVM loginVM = Easy.installVM(LoginVM.class);
        loginVM.setContext(this);
        loginVM.setIView(this);
        waitingVerificationCode = true;
        verifyMode = MODE_DEVICE_LOCK;
        pendingDeviceLockEnable = enable;
        loginVM.isFindPassword = false;
        loginVM.isPhone.setValue(true);
        loginVM.account.setValue(phone);
        // An empty stored area code falls back to a fixed default.
        loginVM.areaCode.setValue(TextUtils.isEmpty(loginCertificate.areaCode)
                ? "+86" : loginCertificate.areaCode);
        loginVM.getVerificationCode(4);
    }

    private void startChangePassword() {
        LoginCertificate loginCertificate = BaseApp.inst().loginCertificate;
        if (loginCertificate == null) {
            toast(getString(R.string.error_not_logged_in));
            return;
        }
        String phone = resolveBoundPhone(loginCertificate);
        if (TextUtils.isEmpty(phone)) {
            toast(getString(R.string.change_password_need_phone));
            return;
        }

        LoginVM loginVM = Easy.installVM(LoginVM.class);
        loginVM.setContext(this);
        loginVM.setIView(this);
        waitingVerificationCode = true;
        verifyMode = MODE_CHANGE_PASSWORD;
        loginVM.isFindPassword = true;
        loginVM.isPhone.setValue(true);
        loginVM.account.setValue(phone);
        loginVM.areaCode.setValue(TextUtils.isEmpty(loginCertificate.areaCode)
                ? "+86" : loginCertificate.areaCode);
        loginVM.getVerificationCode(2);
    }

    /**
     * Tries three sources in order. First the phone number on the login certificate. Then the
     * profile phone in PersonalVM, which is also written back into the certificate and cached.
     * Then the account name, if it passes the phone number check. Returns null when none gives a
     * number.
     */
    private String resolveBoundPhone(LoginCertificate loginCertificate) {
        if (!TextUtils.isEmpty(loginCertificate.phoneNumber)) {
            return loginCertificate.phoneNumber;
        }
        UserInfo userInfo = vm.userInfo.val();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getPhoneNumber())) {
            loginCertificate.phoneNumber = userInfo.getPhoneNumber();
            loginCertificate.cache(BaseApp.inst());
            return loginCertificate.phoneNumber;
        }
        if (RegexValid.isValidPhoneNumber(loginCertificate.account)) {
            return loginCertificate.account;
        }
        return null;
    }

    /**
     * The lock counts as on only when info is present and enabled. The bound device text and the
     * scan authorization row appear together, and only when the lock is on and a bound device name
     * is known. The text shows the bound device and this device on two lines.
     */
    private void refreshDeviceLockSwitch(DeviceLockInfo info) {
        ignoreSwitchChange = true;
        boolean enabled = info != null && info.enabled;
        view.deviceLockSwitch.setChecked(enabled);
        ignoreSwitchChange = false;
        if (enabled && info != null && !TextUtils.isEmpty(info.boundDeviceName)) {
            view.boundDeviceTv.setVisibility(View.VISIBLE);
            view.boundDeviceTv.setText(getString(R.string.device_lock_bound_device, info.boundDeviceName)
                    + "\n" + getString(R.string.device_lock_current_device, DeviceIdUtil.getDeviceName()));
            view.scanAuthRow.setVisibility(View.VISIBLE);
        } else {
            view.boundDeviceTv.setVisibility(View.GONE);
            view.scanAuthRow.setVisibility(View.GONE);
        }
    }

    /**
     * All three device lock results redraw through the same method, so the switch follows the
     * latest info.
     */
    @Override
    public void onStatusLoaded(DeviceLockInfo info) {
        refreshDeviceLockSwitch(info);
    }

    @Override
    public void onEnableSuccess(DeviceLockInfo info) {
        refreshDeviceLockSwitch(info);
    }

    @Override
    public void onDisableSuccess(DeviceLockInfo info) {
        refreshDeviceLockSwitch(info);
    }

    @Override
    public void onError(String msg) {
        toast(msg);
    }

    /**
     * A failed code request ends the pending flow, so a later succ does nothing.
     */
    @Override
    public void err(String msg) {
        waitingVerificationCode = false;
        toast(msg);
    }

    @Override
    public void succ(Object data) {
        if (!waitingVerificationCode) {
            return;
        }
        waitingVerificationCode = false;
        toast(getString(R.string.send_verification_code_hint));
        if (verifyMode == MODE_CHANGE_PASSWORD) {
            startActivity(new Intent(this, VerificationCodeActivity.class));
        } else if (verifyMode == MODE_DEVICE_LOCK) {
            LoginCertificate loginCertificate = BaseApp.inst().loginCertificate;
            // The phone is resolved again here. An empty string is sent if the certificate is
            // gone.
            String phone = loginCertificate == null ? "" : resolveBoundPhone(loginCertificate);
            deviceLockVerifyLauncher.launch(
                    new Intent(this, DeviceLockVerifyActivity.class)
                            .putExtra("enable", pendingDeviceLockEnable)
                            .putExtra("phone", phone));
        }
    }
}
