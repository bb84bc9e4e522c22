/*
 * Lets the signed-in user approve another device's login by scanning a QR code. A scan needs
 * camera permission, then opens the journeyapps scanner; the request id parsed from the code goes
 * to DeviceLockVM.pollAuth, and onAuthPollResult shows an expired or rejected message, closes the
 * screen on "confirmed", or opens the confirm panel. Allow calls confirmAuth, and onAuthConfirmed
 * closes the screen. The request id, device name and awaitingPollResult survive recreation through
 * the saved-state bundle. The in-flight flag is not saved, and it guards against overlapping
 * polls.
 */
package com.solrano.android.ui.user;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import com.solrano.android.databinding.ActivityScanDeviceAuthBinding;
import com.solrano.android.vm.DeviceLockVM;

import io.openim.android.ouicore.R;
import io.openim.android.ouicore.base.BaseActivity;
import io.openim.android.ouicore.entity.DeviceAuthRequest;
import io.openim.android.ouicore.utils.HasPermissions;
import io.openim.android.ouicore.widget.WaitDialog;

import java.util.List;

public class ScanDeviceAuthActivity extends BaseActivity<DeviceLockVM, ActivityScanDeviceAuthBinding>
    implements DeviceLockVM.ViewAction {
    /**
     * Bundle keys shared by onSaveInstanceState and the restore step in onCreate.
     */
    private static final String STATE_PENDING_REQUEST_ID = "pendingRequestId";
    private static final String STATE_PENDING_DEVICE_NAME = "pendingDeviceName";
    private static final String STATE_AWAITING_POLL_RESULT = "awaitingPollResult";

    /**
     * Id parsed from the QR code; null when no request is active. It is cleared by resetToScan, by
     * an expired or rejected result and by onAuthPollError.
     */
    private String pendingRequestId;
    /**
     * Name shown on the confirm panel; null until a poll returns a pending result.
     */
    private String pendingDeviceName;
    /**
     * True from a successful parse until a poll result or poll error arrives, so onResume knows to
     * poll again after an interruption.
     */
    private boolean awaitingPollResult;
    /**
     * True while a pollAuth call is outstanding; it blocks new scans and duplicate polls, and it
     * restarts as false after recreation.
     */
    private boolean pollingInFlight;
    private WaitDialog pollWaitDialog;
    /**
     * Registered in a field initializer so it exists before the activity starts, as the Activity
     * Result API requires; an empty result means the scanner closed without a code.
     */
    private final ActivityResultLauncher<ScanOptions> scanLauncher = registerForActivityResult(
        new ScanContract(),
        result -> {
            String contents = result.getContents();
            if (!TextUtils.isEmpty(contents)) {
                handleScanResult(contents);
            } else {
                showStatus(getString(R.string.device_auth_scan_cancelled));
            }
        });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        bindVM(DeviceLockVM.class);
        super.onCreate(savedInstanceState);
        bindViewDataBinding(ActivityScanDeviceAuthBinding.inflate(getLayoutInflater()));
        sink();

        pollWaitDialog = new WaitDialog(this);

        view.scanBtn.setOnClickListener(v -> startScan());
        view.allowBtn.setOnClickListener(v -> submitConfirm());
        view.cancelBtn.setOnClickListener(v -> resetToScan());

        // A restored request that had not yet reached the confirm step has no device name, so
        // instead of the panel it is re-polled from onResume.
        if (savedInstanceState != null) {
            pendingRequestId = savedInstanceState.getString(STATE_PENDING_REQUEST_ID);
            pendingDeviceName = savedInstanceState.getString(STATE_PENDING_DEVICE_NAME);
            awaitingPollResult = savedInstanceState.getBoolean(STATE_AWAITING_POLL_RESULT, false);
            if (!TextUtils.isEmpty(pendingRequestId) && !TextUtils.isEmpty(pendingDeviceName)) {
                showConfirmPanel(pendingDeviceName);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_PENDING_REQUEST_ID, pendingRequestId);
        outState.putString(STATE_PENDING_DEVICE_NAME, pendingDeviceName);
        outState.putBoolean(STATE_AWAITING_POLL_RESULT, awaitingPollResult);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Points the view model's context and callbacks at this instance on every resume,
        // including after recreation, before retrying any interrupted poll.
        vm.setContext(this);
        vm.setIView(this);
        retryPendingPollIfNeeded();
    }

    @Override
    protected void onDestroy() {
        // Closes the wait dialog so its window is not left attached to a finishing activity.
        dismissPollWait();
        super.onDestroy();
    }

    private void startScan() {
        // Scanning is ignored while a poll is outstanding.
        if (pollingInFlight) {
            return;
        }
        clearStatus();
        new HasPermissions(this, Manifest.permission.CAMERA).safeGo(new HasPermissions.OnGrantedListener() {
            @Override
            public void onGranted() {
                launchScanner();
            }

            @Override
            public void onDeniedPart(List<String> noPermissions, boolean alwaysDenied) {
                // Keeps the listener's default denial handling and also shows why scanning cannot
                // start.
                HasPermissions.OnGrantedListener.super.onDeniedPart(noPermissions, alwaysDenied);
                showStatus(getString(R.string.device_auth_scan_need_camera));
            }
        });
    }

    private void launchScanner() {
        ScanOptions options = new ScanOptions();
        // Limits the scanner to QR codes, without a beep and with a locked orientation.
        options.setDesiredBarcodeFormats(ScanOptions.QR_CODE);
        options.setPrompt(getString(R.string.device_auth_scan_prompt));
        options.setBeepEnabled(false);
        options.setOrientationLocked(true);
        options.setCaptureActivity(CaptureActivity.class);
        scanLauncher.launch(options);
    }

    private void handleScanResult(String contents) {
        String requestId = parseRequestId(contents);
        if (TextUtils.isEmpty(requestId)) {
            toast(getString(R.string.device_auth_invalid_qr));
            showStatus(getString(R.string.device_auth_invalid_qr));
            return;
        }

        // A new scan replaces any earlier request; the device name is cleared until the poll
        // supplies one, and scanning stays off until a result arrives.
        pendingRequestId = requestId;
        pendingDeviceName = null;
        awaitingPollResult = true;
        setScanEnabled(false);
        showStatus(getString(R.string.device_auth_scan_loading));
        requestPollAuth();
    }

    private void requestPollAuth() {
        // Does nothing without a request id or while a poll is running, so repeated calls send at
        // most one poll.
        if (TextUtils.isEmpty(pendingRequestId) || pollingInFlight) {
            return;
        }
        vm.setContext(this);
        vm.setIView(this);
        pollingInFlight = true;
        showPollWait();
        vm.pollAuth(pendingRequestId);
    }

    private void retryPendingPollIfNeeded() {
        if (!awaitingPollResult || pollingInFlight || TextUtils.isEmpty(pendingRequestId)) {
            return;
        }
        // A visible confirm panel means the poll already answered, so no new poll is sent.
        if (view.confirmPanel.getVisibility() == View.VISIBLE) {
            return;
        }
        requestPollAuth();
    }

    private String parseRequestId(String raw) {
        if (TextUtils.isEmpty(raw)) {
            return null;
        }
        String trimmed = raw.trim();
        int idx = trimmed.indexOf("requestId=");
        if (idx < 0) {
            return null;
        }

        String value = trimmed.substring(idx + "requestId=".length());
        int endIdx = value.indexOf('&');
        if (endIdx >= 0) {
            value = value.substring(0, endIdx);
        }
        return TextUtils.isEmpty(value) ? null : value.trim();
    }

    @Override
    public void onAuthPollResult(DeviceAuthRequest request) {
        // The flags are cleared and scanning is re-enabled before branching, so every outcome
        // leaves the scan button usable.
        pollingInFlight = false;
        awaitingPollResult = false;
        dismissPollWait();
        setScanEnabled(true);

        // resetToScan may have cleared the id while the poll ran; the result is then discarded as
        // invalid.
        if (TextUtils.isEmpty(pendingRequestId)) {
            toast(getString(R.string.device_auth_invalid_qr));
            showStatus(getString(R.string.device_auth_invalid_qr));
            return;
        }

        // Status checks ignore case; a null request counts as empty status and falls through to
        // the pending branch.
        String status = request == null ? "" : request.status;
        if ("expired".equalsIgnoreCase(status) || "rejected".equalsIgnoreCase(status)) {
            String msg = getString("rejected".equalsIgnoreCase(status)
                ? R.string.device_auth_rejected : R.string.device_auth_expired);
            toast(msg);
            showStatus(msg);
            // Clearing the id stops a later resume from polling this finished request again.
            pendingRequestId = null;
            return;
        }

        if ("confirmed".equalsIgnoreCase(status)) {
            toast(getString(R.string.device_auth_confirm_succ));
            finish();
            return;
        }

        // pending（或无结果）→ 进入确认面板
        pendingDeviceName = request != null && !TextUtils.isEmpty(request.newDeviceName)
            ? request.newDeviceName
            : getString(R.string.mobile_phone);
        // With no name in the result, the generic phone label is shown instead.
        clearStatus();
        showConfirmPanel(pendingDeviceName);
    }

    private void showConfirmPanel(String deviceName) {
        view.deviceNameTv.setText(deviceName);
        view.confirmMsgTv.setText(getString(R.string.device_auth_confirm_msg, deviceName));
        view.scanPanel.setVisibility(View.GONE);
        view.confirmPanel.setVisibility(View.VISIBLE);
    }

    private void resetToScan() {
        // Clears every request flag, including pollingInFlight, so a poll answer that arrives
        // later finds no id.
        pendingRequestId = null;
        pendingDeviceName = null;
        awaitingPollResult = false;
        pollingInFlight = false;
        dismissPollWait();
        view.confirmPanel.setVisibility(View.GONE);
        view.scanPanel.setVisibility(View.VISIBLE);
        clearStatus();
        setScanEnabled(true);
    }

    private void submitConfirm() {
        // Without a request id there is nothing to confirm, so the screen returns to scanning.
        if (TextUtils.isEmpty(pendingRequestId)) {
            toast(getString(R.string.device_auth_invalid_qr));
            resetToScan();
            return;
        }
        // The buttons stay disabled until onAuthConfirmed finishes the screen or onError enables
        // them again.
        view.allowBtn.setEnabled(false);
        view.cancelBtn.setEnabled(false);
        vm.setContext(this);
        vm.setIView(this);
        vm.confirmAuth(pendingRequestId);
    }

    @Override
    public void onAuthConfirmed() {
        awaitingPollResult = false;
        toast(getString(R.string.device_auth_confirm_succ));
        finish();
    }

    @Override
    public void onError(String message) {
        // The visible panel decides where the error goes: on the confirm panel the buttons come
        // back and the message replaces the prompt, otherwise it becomes the scan status. The
        // request id and awaitingPollResult are kept, so a resume with the scan panel showing
        // polls again.
        pollingInFlight = false;
        dismissPollWait();
        toast(message);
        if (view.confirmPanel.getVisibility() == View.VISIBLE) {
            view.allowBtn.setEnabled(true);
            view.cancelBtn.setEnabled(true);
            view.confirmMsgTv.setText(message);
        } else {
            setScanEnabled(true);
            showStatus(TextUtils.isEmpty(message) ? getString(R.string.device_auth_invalid_qr) : message);
        }
    }

    @Override
    public void onAuthPollError(String message) {
        // Drops the request completely, unlike onError, so no poll is retried on resume.
        pollingInFlight = false;
        dismissPollWait();
        setScanEnabled(true);
        String finalMessage = TextUtils.isEmpty(message)
            ? getString(R.string.device_auth_invalid_qr)
            : message;
        toast(finalMessage);
        showStatus(finalMessage);
        awaitingPollResult = false;
        pendingRequestId = null;
    }

    private void showPollWait() {
        if (pollWaitDialog != null) {
            pollWaitDialog.show();
        }
    }

    private void dismissPollWait() {
        if (pollWaitDialog != null) {
            pollWaitDialog.dismiss();
        }
    }

    private void setScanEnabled(boolean enabled) {
        // Only the scan button is toggled; the confirm panel buttons are handled separately.
        view.scanBtn.setEnabled(enabled);
    }

    private void showStatus(String msg) {
        view.statusTv.setText(msg);
        view.statusTv.setVisibility(View.VISIBLE);
    }

    private void clearStatus() {
        // Hides the status line and empties its text, so a later showStatus starts fresh.
        view.statusTv.setVisibility(View.GONE);
        view.statusTv.setText("");
    }
}
