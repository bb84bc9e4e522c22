/*
 * Shows a report form for either a user or a group and passes the chosen reason and typed
 * description to ReportVM. onCreate reads the target from the intent before initView and listener
 * run, because both use those fields. submit shows a waiting state, which both ReportVM callbacks
 * clear.
 */
package io.openim.android.ouicore.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import io.openim.android.ouicore.R;
import io.openim.android.ouicore.base.BaseActivity;
import io.openim.android.ouicore.databinding.ActivityReportBinding;
import io.openim.android.ouicore.utils.OnDedrepClickListener;
import io.openim.android.ouicore.vm.ReportVM;

/**
 * Submit a report for a user or a group.
 */
public class ReportActivity extends BaseActivity<ReportVM, ActivityReportBinding> {
    private boolean isUserReport;
    private String targetId;
    private String targetName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        bindVM(ReportVM.class);
        super.onCreate(savedInstanceState);
        bindViewDataBinding(ActivityReportBinding.inflate(getLayoutInflater()));
        sink();

        // Any value other than exactly "user", including a missing extra, makes this a group
        // report.
        isUserReport = "user".equals(getIntent().getStringExtra("report_type"));
        targetId = getIntent().getStringExtra("Id");
        targetName = getIntent().getStringExtra("name");

        initView();
        listener();
    }

    private void initView() {
        int reasonsResId = isUserReport ? R.array.report_user_reasons : R.array.report_group_reasons;
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(reasonsResId));
        view.reasonSpinner.setAdapter(adapter);

        // Falls back to the id when the name is null or empty: with name "" and id "42", the label
        // is formatted with "42".
        String label = isUserReport
                ? getString(R.string.report_user_label,
                TextUtils.isEmpty(targetName) ? targetId : targetName)
                : getString(R.string.report_group_label,
                TextUtils.isEmpty(targetName) ? targetId : targetName);
        view.targetLabel.setText(label);
    }

    private void listener() {
        view.submit.setOnClickListener(new OnDedrepClickListener() {
            @Override
            public void click(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String reason = (String) view.reasonSpinner.getSelectedItem();
        // Stops on an empty selection, for example when the reasons array has no items and
        // getSelectedItem returns null.
        if (TextUtils.isEmpty(reason)) {
            toast(getString(R.string.report_reason_required));
            return;
        }
        // Only the reason is required, so a blank description is still sent as an empty string
        // after trimming.
        String description = view.description.getText().toString().trim();

        showWaiting();
        ReportVM.OnReportListener listener = new ReportVM.OnReportListener() {
            @Override
            public void onSuccess() {
                cancelWaiting();
                toast(getString(R.string.report_success));
                // The screen closes only on success. On error it stays open with the form contents
                // kept.
                finish();
            }

            @Override
            public void onError(String error) {
                cancelWaiting();
                toast(error);
            }
        };

        if (isUserReport) {
            vm.reportUser(targetId, reason, description, null, listener);
        } else {
            vm.reportGroup(targetId, reason, description, null, listener);
        }
    }
}
