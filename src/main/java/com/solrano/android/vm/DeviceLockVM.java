/*
 * Sends device-lock requests to the server and reports each outcome to the attached view. Every
 * call builds a JSON body and sends it through N.API(OpenIMService). The response is converted
 * with OpenIMService.turn, threads are switched with N.IOMain, and success or failure goes to one
 * ViewAction callback. Most calls cover the screen with a wait dialog that both callbacks close,
 * while fetchStatus(false) and pollAuth run without one. Status, enable and disable results are
 * also stored in lockInfo for observers, and auth requests are created by phone number, then
 * confirmed or polled by requestId.
 */
package com.solrano.android.vm;

import android.text.TextUtils;

import com.solrano.android.repository.OpenIMService;

import io.openim.android.ouicore.base.BaseViewModel;
import io.openim.android.ouicore.base.IView;
import io.openim.android.ouicore.base.vm.State;
import io.openim.android.ouicore.entity.DeviceAuthRequest;
import io.openim.android.ouicore.entity.DeviceLockInfo;
import io.openim.android.ouicore.net.RXRetrofit.N;
import io.openim.android.ouicore.net.RXRetrofit.NetObserver;
import io.openim.android.ouicore.net.RXRetrofit.Parameter;
import io.openim.android.ouicore.utils.DeviceIdUtil;
import io.openim.android.ouicore.widget.WaitDialog;

public class DeviceLockVM extends BaseViewModel<DeviceLockVM.ViewAction> {

    /**
     * Callbacks the view implements; each defaults to a no-op, onError included, so a view
     * overrides only the events it handles.
     */
    public interface ViewAction extends IView {
        default void onStatusLoaded(DeviceLockInfo info) {
        }

        default void onEnableSuccess(DeviceLockInfo info) {
        }

        default void onDisableSuccess(DeviceLockInfo info) {
        }

        default void onAuthRequestCreated(DeviceAuthRequest request) {
        }

        default void onAuthConfirmed() {
        }

        default void onAuthPollResult(DeviceAuthRequest request) {
        }

        default void onAuthPollError(String message) {
        }

        default void onSmsUnlockSuccess() {
        }

        @Override
        default void onError(String message) {
        }
    }

    /**
     * Last DeviceLockInfo returned by status, enable or disable; SMS verification does not update
     * it.
     */
    public State<DeviceLockInfo> lockInfo = new State<>();

    /**
     * Fields shared by most requests: the stable device id and name, a fixed platform value, and
     * an operationID taken from the current time in milliseconds, so each call gets a fresh one. A
     * new Parameter is built every time, so callers can add fields without affecting other
     * requests.
     */
    private Parameter deviceParams() {
        return new Parameter()
                .add("deviceId", DeviceIdUtil.getStableDeviceId(getContext()))
                .add("deviceName", DeviceIdUtil.getDeviceName())
                .add("platform", 2)
                .add("operationID", String.valueOf(System.currentTimeMillis()));
    }

    public void fetchStatus() {
        fetchStatus(true);
    }

    /**
     * With showLoading false no wait dialog is created, so d stays null and both callbacks check
     * it before dismissing.
     */
    public void fetchStatus(boolean showLoading) {
        WaitDialog d = showLoading ? showWait() : null;
        N.API(OpenIMService.class)
                .getDeviceLockStatus(deviceParams().buildJsonBody())
                .map(OpenIMService.turn(DeviceLockInfo.class))
                .compose(N.IOMain())
                .subscribe(new NetObserver<DeviceLockInfo>(getContext()) {
                    @Override
                    public void onSuccess(DeviceLockInfo info) {
                        if (d != null) {
                            d.dismiss();
                        }
                        // Stored before notifying, so the view callback already sees the updated
                        // lockInfo.
                        lockInfo.setValue(info);
                        // getIView may return null once the view is gone, so every callback checks
                        // before calling it.
                        ViewAction iView = getIView();
                        if (iView != null) {
                            iView.onStatusLoaded(info);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        if (d != null) {
                            d.dismiss();
                        }
                        ViewAction iView = getIView();
                        if (iView != null) {
                            // Failures of any request reach the view as the throwable's message,
                            // which may be null.
                            iView.onError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Turns the lock on for this device using verifyCode; the server's returned info replaces
     * lockInfo.
     */
    public void enable(String verifyCode) {
        Parameter params = deviceParams().add("verifyCode", verifyCode);
        WaitDialog d = showWait();
        N.API(OpenIMService.class)
                .enableDeviceLock(params.buildJsonBody())
                .map(OpenIMService.turn(DeviceLockInfo.class))
                .compose(N.IOMain())
                .subscribe(new NetObserver<DeviceLockInfo>(getContext()) {
                    @Override
                    public void onSuccess(DeviceLockInfo info) {
                        // Each callback closes the wait dialog itself, on success and failure
                        // alike, since nothing else in this class dismisses it.
                        d.dismiss();
                        lockInfo.setValue(info);
                        ViewAction iView = getIView();
                        if (iView != null) {
                            iView.onEnableSuccess(info);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        d.dismiss();
                        ViewAction iView = getIView();
                        if (iView != null) {
                            iView.onError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Same request shape as enable, sent to the disable endpoint, and the result likewise replaces
     * lockInfo.
     */
    public void disable(String verifyCode) {
        Parameter params = deviceParams().add("verifyCode", verifyCode);
        WaitDialog d = showWait();
        N.API(OpenIMService.class)
                .disableDeviceLock(params.buildJsonBody())
                .map(OpenIMService.turn(DeviceLockInfo.class))
                .compose(N.IOMain())
                .subscribe(new NetObserver<DeviceLockInfo>(getContext()) {
                    @Override
                    public void onSuccess(DeviceLockInfo info) {
                        d.dismiss();
                        lockInfo.setValue(info);
                        ViewAction iView = getIView();
                        if (iView != null) {
                            iView.onDisableSuccess(info);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        d.dismiss();
                        ViewAction iView = getIView();
                        if (iView != null) {
                            iView.onError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Starts an auth request for this device, tied to a phone number; a null or empty areaCode
     * falls back to "+86".
     */
    public void createAuthRequest(String phoneNumber, String areaCode) {
        Parameter params = deviceParams()
                .add("phoneNumber", phoneNumber)
                .add("areaCode", TextUtils.isEmpty(areaCode) ? "+86" : areaCode);
        WaitDialog d = showWait();
        N.API(OpenIMService.class)
                .createDeviceAuth(params.buildJsonBody())
                .map(OpenIMService.turn(DeviceAuthRequest.class))
                .compose(N.IOMain())
                .subscribe(new NetObserver<DeviceAuthRequest>(getContext()) {
                    @Override
                    public void onSuccess(DeviceAuthRequest request) {
                        d.dismiss();
                        ViewAction iView = getIView();
                        if (iView != null) {
                            iView.onAuthRequestCreated(request);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        d.dismiss();
                        ViewAction iView = getIView();
                        if (iView != null) {
                            iView.onError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Confirms the request named by requestId, sent along with the device fields; the response
     * body is ignored and only success is reported.
     */
    public void confirmAuth(String requestId) {
        Parameter params = deviceParams()
                .add("requestId", requestId);
        WaitDialog d = showWait();
        N.API(OpenIMService.class)
                .confirmDeviceAuth(params.buildJsonBody())
                .map(OpenIMService.turn(Object.class))
                .compose(N.IOMain())
                .subscribe(new NetObserver<Object>(getContext()) {
                    @Override
                    public void onSuccess(Object ignore) {
                        d.dismiss();
                        ViewAction iView = getIView();
                        if (iView != null) {
                            iView.onAuthConfirmed();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        d.dismiss();
                        ViewAction iView = getIView();
                        if (iView != null) {
                            iView.onError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Checks an auth request's state without a wait dialog and without the device fields; only
     * requestId and a fresh operationID are sent.
     */
    public void pollAuth(String requestId) {
        Parameter params = new Parameter()
                .add("requestId", requestId)
                .add("operationID", String.valueOf(System.currentTimeMillis()));
        N.API(OpenIMService.class)
                .pollDeviceAuth(params.buildJsonBody())
                .map(OpenIMService.turn(DeviceAuthRequest.class))
                .compose(N.IOMain())
                .subscribe(new NetObserver<DeviceAuthRequest>("DeviceLockPoll") {
                    @Override
                    public void onSuccess(DeviceAuthRequest request) {
                        ViewAction iView = getIView();
                        if (iView != null) {
                            iView.onAuthPollResult(request);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        ViewAction iView = getIView();
                        if (iView != null) {
                            iView.onAuthPollError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Unlocks by SMS code, sending the device fields, the phone, the area code (defaulting to
     * "+86" when empty) and the code; the returned DeviceLockInfo is neither stored nor passed on.
     */
    public void verifyAuthBySms(String phoneNumber, String areaCode, String verifyCode) {
        Parameter params = deviceParams()
                .add("phoneNumber", phoneNumber)
                .add("areaCode", TextUtils.isEmpty(areaCode) ? "+86" : areaCode)
                .add("verifyCode", verifyCode);
        WaitDialog d = showWait();
        N.API(OpenIMService.class)
                .verifyDeviceAuthBySms(params.buildJsonBody())
                .map(OpenIMService.turn(DeviceLockInfo.class))
                .compose(N.IOMain())
                .subscribe(new NetObserver<DeviceLockInfo>(getContext()) {
                    @Override
                    public void onSuccess(DeviceLockInfo info) {
                        d.dismiss();
                        ViewAction iView = getIView();
                        if (iView != null) {
                            iView.onSmsUnlockSuccess();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        d.dismiss();
                        ViewAction iView = getIView();
                        if (iView != null) {
                            iView.onError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Creates and shows the wait dialog on the view model's context after calling setNotDismiss;
     * the caller owns it and must dismiss it.
     */
    private WaitDialog showWait() {
        WaitDialog d = new WaitDialog(getContext());
        d.setNotDismiss();
        d.show();
        return d;
    }
}
