/*
 * Runs phone-number sign-in against the app server and then the IM SDK. Every request body starts
 * from params, built from the account and areaCode states, and call turns each raw response into
 * the wanted type before the observer gets it. A code is requested and then checked, and checking
 * keeps it in verifyCode for register and resetPassword. login and register both go through
 * signIn, which stores the returned certificate and logs in to IM before the view's jump; a
 * DEVICE_LOCKED rejection sets deviceLocked and shows a fixed string instead of the server's
 * message.
 */
package com.solrano.android.vm;

import android.text.TextUtils;

import com.solrano.android.repository.OpenIMService;

import io.openim.android.ouicore.R;
import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.base.BaseViewModel;
import io.openim.android.ouicore.base.IView;
import io.openim.android.ouicore.base.vm.State;
import io.openim.android.ouicore.entity.LoginCertificate;
import io.openim.android.ouicore.net.RXRetrofit.Exception.RXRetrofitException;
import io.openim.android.ouicore.net.RXRetrofit.N;
import io.openim.android.ouicore.net.RXRetrofit.NetObserver;
import io.openim.android.ouicore.net.RXRetrofit.Parameter;
import io.openim.android.ouicore.utils.DeviceIdUtil;
import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.reactivex.Observable;
import okhttp3.ResponseBody;

/**
 * 登录、注册、验证码与重置密码。手机号在 account，密码（或验证码登录时的验证码）在 pwd
 */
public class LoginVM extends BaseViewModel<LoginVM.ViewAction> {
    /** 服务端：账号已锁定在另一台设备 */
    public static final int DEVICE_LOCKED = 20010;

    /**
     * Screen callbacks used here: jump after both the server and the IM sign-in succeed, err for
     * any failed step, and succ with the server's result after a code is sent.
     */
    public interface ViewAction extends IView {
        void jump();

        void err(String msg);

        void succ(Object obj);

        void initDate();
    }

    public State<String> account = new State<>("");
    public State<String> areaCode = new State<>("+86");
    public State<String> pwd = new State<>("");
    public State<String> nickName = new State<>("");
    public State<Boolean> isPhone = new State<>(true);
    public boolean isFindPassword;
    public boolean verificationCodeLogin;
    /** 上次登录因设备锁被拒 */
    public boolean deviceLocked;
    /** VerificationCodeActivity 校验通过的验证码，注册与重置密码时带上 */
    public String verifyCode;

    /**
     * Returns a new Parameter each time, so fields added for one request never leak into another;
     * an empty areaCode falls back to +86.
     */
    private Parameter params() {
        return new Parameter()
                .add("areaCode", TextUtils.isEmpty(areaCode.val()) ? "+86" : areaCode.val())
                .add("phoneNumber", account.val())
                .add("platform", 2);
    }

    /**
     * Only login and register add these device fields; the code and reset requests use plain
     * params.
     */
    private Parameter deviceParams() {
        return params().add("deviceId", DeviceIdUtil.getStableDeviceId(getContext()))
                .add("deviceName", DeviceIdUtil.getDeviceName());
    }

    private <T> void call(Observable<ResponseBody> api, Class<T> cls, NetObserver<T> observer) {
        api.map(OpenIMService.turn(cls)).compose(N.IOMain()).subscribe(observer);
    }

    /** usedFor：1 注册，2 重置密码，3 登录，4 解锁设备 */
    public void getVerificationCode(int usedFor) {
        call(N.API(OpenIMService.class).getVerificationCode(params().add("usedFor", usedFor).buildJsonBody()),
                Object.class, new NetObserver<Object>(getContext()) {
                    @Override
                    public void onSuccess(Object o) {
                        getIView().succ(o);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        getIView().err(e.getMessage());
                    }
                });
    }

    public void checkVerificationCode(String code, int usedFor, Runnable ok) {
        call(N.API(OpenIMService.class).checkVerificationCode(params().add("verifyCode", code)
                .add("usedFor", usedFor).buildJsonBody()), Object.class, new NetObserver<Object>(getContext()) {
            @Override
            public void onSuccess(Object o) {
                // Set only after the server accepts the code, so a rejected attempt keeps any
                // earlier accepted code; ok runs after it is stored.
                verifyCode = code;
                ok.run();
            }

            @Override
            protected void onFailure(Throwable e) {
                getIView().err(e.getMessage());
            }
        });
    }

    /** verificationCode 为空时用 pwd 作密码登录 */
    public void login(String verificationCode, int usedFor) {
        Parameter p = deviceParams();
        // TextUtils.isEmpty treats null and "" alike: login("", 3) sends the password from pwd,
        // while login("1234", 3) sends verifyCode 1234 and usedFor 3 and no password.
        if (TextUtils.isEmpty(verificationCode)) {
            p.add("password", pwd.val());
        } else {
            p.add("verifyCode", verificationCode).add("usedFor", usedFor);
        }
        signIn(N.API(OpenIMService.class).login(p.buildJsonBody()));
    }

    public void register() {
        // verifyCode must already hold a code accepted by checkVerificationCode.
        signIn(N.API(OpenIMService.class).register(deviceParams().add("verifyCode", verifyCode)
                .add("password", pwd.val()).add("nickname", nickName.val()).buildJsonBody()));
    }

    /**
     * The pwd argument, not the pwd state, becomes the new password; success only runs onSuccess
     * and does not sign in.
     */
    public void resetPassword(String pwd, Runnable onSuccess) {
        call(N.API(OpenIMService.class).resetPassword(params().add("verifyCode", verifyCode)
                .add("password", pwd).buildJsonBody()), Object.class, new NetObserver<Object>(getContext()) {
            @Override
            public void onSuccess(Object o) {
                onSuccess.run();
            }

            @Override
            protected void onFailure(Throwable e) {
                getIView().err(e.getMessage());
            }
        });
    }

    /** 拿到凭证后先写入 BaseApp（后续请求要带 chatToken）并缓存，再登录 IM */
    private void signIn(Observable<ResponseBody> api) {
        // Cleared first so a lock flag from an earlier attempt never survives a later success or a
        // different failure.
        deviceLocked = false;
        call(api, LoginCertificate.class, new NetObserver<LoginCertificate>(getContext()) {
            @Override
            public void onSuccess(LoginCertificate cert) {
                BaseApp.inst().loginCertificate = cert;
                cert.cache(BaseApp.inst());
                // If IM login fails here, the server certificate has already been stored and
                // cached, and only err is shown.
                OpenIMClient.getInstance().login(new OnBase<String>() {
                    @Override
                    public void onError(int code, String error) {
                        getIView().err(error);
                    }

                    @Override
                    public void onSuccess(String data) {
                        getIView().jump();
                    }
                }, cert.userID, cert.imToken);
            }

            @Override
            protected void onFailure(Throwable e) {
                // Only an RXRetrofitException with code 20010 counts as locked; network and other
                // errors keep deviceLocked false and show their own message.
                deviceLocked = e instanceof RXRetrofitException
                        && ((RXRetrofitException) e).getCode() == DEVICE_LOCKED;
                getIView().err(deviceLocked ? BaseApp.inst().getString(R.string.device_lock_blocked) : e.getMessage());
            }
        });
    }
}
