/*
 * Declares the Retrofit POST endpoints for account login, verification codes, registration,
 * password reset and change, device lock and device authorization, plus a helper that turns a raw
 * reply into a typed payload. Every endpoint takes a prepared request body and returns the
 * unparsed response body as an Observable. turn(clazz) is a mapping function to apply to those
 * Observables: it reads the JSON envelope, raises the server's error code as an exception, and
 * otherwise hands on the payload.
 */
package com.solrano.android.repository;

import io.openim.android.ouicore.net.RXRetrofit.Exception.RXRetrofitException;
import io.openim.android.ouicore.net.bage.Base;
import io.openim.android.ouicore.net.bage.GsonHel;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OpenIMService {

    /**
     * Builds a function for Observable.map: the body is read as a string once and parsed by
     * GsonHel into a Base envelope whose data field is typed as clazz.
     */
    static <T> Function<ResponseBody, T> turn(Class<T> clazz) {
        return responseBody -> {
            Base base = GsonHel.dataObject(responseBody.string(), clazz);
            // A nonzero errCode becomes an RXRetrofitException carrying the code and errDlt text,
            // so the Rx chain ends in onError instead of emitting a value.
            if (base.errCode != 0) {
                throw new RXRetrofitException(base.errCode, base.errDlt);
            }

            // With errCode 0 but no data, a fresh object is created by reflection, so subscribers
            // never receive null; clazz therefore needs an accessible no-argument constructor or
            // newInstance throws inside the stream.
            return ((T) (base.data == null ? clazz.newInstance() : base.data));
        };
    }

    @POST("account/login")
    Observable<ResponseBody> login(@Body RequestBody body);

    @POST("account/code/send")
    Observable<ResponseBody> getVerificationCode(@Body RequestBody body);

    @POST("account/code/verify")
    Observable<ResponseBody> checkVerificationCode(@Body RequestBody body);

    @POST("account/register")
    Observable<ResponseBody> register(@Body RequestBody body);

    @POST("account/password/reset")
    Observable<ResponseBody> resetPassword(@Body RequestBody body);

    @POST("account/password/change")
    Observable<ResponseBody> changePassword(@Body RequestBody body);

    @POST("account/device/lock/status")
    Observable<ResponseBody> getDeviceLockStatus(@Body RequestBody body);

    @POST("account/device/lock/enable")
    Observable<ResponseBody> enableDeviceLock(@Body RequestBody body);

    @POST("account/device/lock/disable")
    Observable<ResponseBody> disableDeviceLock(@Body RequestBody body);

    @POST("account/device/auth/create")
    Observable<ResponseBody> createDeviceAuth(@Body RequestBody body);

    /**
     * Each call asks the server once for the current state of an auth request; any repetition is
     * done by the caller.
     */
    @POST("account/device/auth/poll")
    Observable<ResponseBody> pollDeviceAuth(@Body RequestBody body);

    @POST("account/device/auth/confirm")
    Observable<ResponseBody> confirmDeviceAuth(@Body RequestBody body);

    @POST("account/device/auth/verify_sms")
    Observable<ResponseBody> verifyDeviceAuthBySms(@Body RequestBody body);
}
