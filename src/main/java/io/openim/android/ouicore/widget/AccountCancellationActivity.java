/*
 * Screen for deleting the account. The user picks a reason from a spinner or types one, confirms
 * in a dialog, and ReportVM.cancelAccount runs while a wait dialog is shown. On success the stored
 * login certificate is cleared and the app restarts from its launch intent in a fresh task. On
 * error the message is shown and the screen stays open.
 */
package io.openim.android.ouicore.widget;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import io.openim.android.ouicore.R;
import io.openim.android.ouicore.base.BaseActivity;
import io.openim.android.ouicore.databinding.ActivityAccountCancellationBinding;
import io.openim.android.ouicore.entity.LoginCertificate;
import io.openim.android.ouicore.vm.ReportVM;

/**
 * 注销账号：选择或填写原因，确认后注销并回到启动页（无会话时由启动页转到登录页）
 */
public class AccountCancellationActivity extends BaseActivity<ReportVM, ActivityAccountCancellationBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        bindVM(ReportVM.class);
        super.onCreate(savedInstanceState);
        bindViewDataBinding(ActivityAccountCancellationBinding.inflate(getLayoutInflater()));
        sink();
        view.reasonSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.cancellation_reasons)));
        view.confirm.setOnClickListener(v -> confirm());
    }

    /** 填写的原因优先于所选原因 */
    private void confirm() {
        String reason = view.customReason.getText().toString().trim();
        // Typed text wins when it is not blank after trimming; otherwise the spinner's selected
        // entry is used. For example, input of "  " falls back to the selection.
        if (TextUtils.isEmpty(reason)) reason = (String) view.reasonSpinner.getSelectedItem();
        // The reason is copied into an effectively final variable because the lambda below cannot
        // capture reason, which is reassigned.
        String finalReason = reason;
        CommonDialog dialog = new CommonDialog(this).atShow();
        dialog.getMainView().tips.setText(R.string.account_cancellation_confirm);
        dialog.getMainView().cancel.setOnClickListener(v -> dialog.dismiss());
        dialog.getMainView().confirm.setOnClickListener(v -> {
            dialog.dismiss();
            showWaiting();
            vm.cancelAccount(finalReason, new ReportVM.OnReportListener() {
                @Override
                public void onSuccess() {
                    cancelWaiting();
                    toast(getString(R.string.account_cancellation_success));
                    // The certificate is cleared before the restart so the launch screen finds no
                    // session.
                    LoginCertificate.clear();
                    startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName())
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    finish();
                }

                @Override
                public void onError(String msg) {
                    cancelWaiting();
                    toast(msg);
                }
            });
        });
    }
}
