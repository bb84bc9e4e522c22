/*
 * Collects the verification code sent to the phone number passed in the intent, then asks
 * DeviceLockVM to turn the device lock on or off, chosen by the enable extra. The view model
 * answers through the ViewAction callbacks. Each success callback shows a toast, sets RESULT_OK
 * and closes the screen. onError only shows the message.
 */
package com.solrano.android.ui.user;

import android.os.Bundle;
import android.text.TextUtils;

import com.solrano.android.databinding.ActivityDeviceLockVerifyBinding;
import com.solrano.android.vm.DeviceLockVM;

import io.openim.android.ouicore.R;
import io.openim.android.ouicore.base.BaseActivity;
import io.openim.android.ouicore.entity.DeviceLockInfo;

/**
 * 设备锁验证窗口
 */
public class DeviceLockVerifyActivity extends BaseActivity<DeviceLockVM, ActivityDeviceLockVerifyBinding> implements DeviceLockVM.ViewAction {

    /** Intent extra：true=开启，false=关闭 */
    public static final String EXTRA_ENABLE = "enable";
    public static final String EXTRA_PHONE = "phone";

    /**
     * Read once in onCreate and used by submit to choose between enable and disable. A missing
     * extra defaults to true, so the screen then enables the lock.
     */
    private boolean enable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        bindVM(DeviceLockVM.class);
        super.onCreate(savedInstanceState);
        bindViewDataBinding(ActivityDeviceLockVerifyBinding.inflate(getLayoutInflater()));
        sink();

        enable = getIntent().getBooleanExtra(EXTRA_ENABLE, true);
        String phone = getIntent().getStringExtra(EXTRA_PHONE);

        view.titleTv.setText(getString(R.string.verification_code_send_phone));
        view.accountTv.setText(phone);

        // 验证码输入满6位时才启用提交按钮
        view.codeEditText.setOnTextFinishListener((text, length) -> {
            // The listener reports the entered length, and only exactly 6 enables submit; a length
            // of 5, for example, gives false and keeps it disabled.
            view.submit.setEnabled(length == 6);
        });

        // 提交校验
        view.submit.setOnClickListener(v -> {
            // A null text counts as empty, and an empty code returns before the view model is
            // called.
            String code = view.codeEditText.getText() == null ? "" : view.codeEditText.getText().toString();
            if (TextUtils.isEmpty(code)) return;
            if (enable) {
                vm.enable(code);
            } else {
                vm.disable(code);
            }
        });
    }

    @Override
    public void onEnableSuccess(DeviceLockInfo info) {
        toast(getString(R.string.device_lock_enable_succ));
        // RESULT_OK tells the launching screen that the lock state changed.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onDisableSuccess(DeviceLockInfo info) {
        toast(getString(R.string.device_lock_disable_succ));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onError(String msg) {
        // The screen stays open, so the user can correct the code and submit again.
        toast(msg);
    }
}
