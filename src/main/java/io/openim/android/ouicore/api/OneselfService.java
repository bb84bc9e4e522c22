/*
 * Declares the app server's POST endpoints for Retrofit; each takes a RequestBody and returns the
 * raw ResponseBody in an Observable. turn builds the mapping step that unwraps the response
 * envelope. A call therefore reads like
 * findAccount(body).map(OneselfService.turn(SomeType.class)), and server errors surface through
 * the Observable.
 */
package io.openim.android.ouicore.api;

import io.openim.android.ouicore.net.RXRetrofit.Exception.RXRetrofitException;
import io.openim.android.ouicore.net.bage.Base;
import io.openim.android.ouicore.net.bage.GsonHel;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 业务服务端接口（base url 为 Constants.getAppAuthUrl()），配合 turn(...) 解析响应信封
 */
public interface OneselfService {

    /**
     * errCode 非 0 时抛出 RXRetrofitException(errCode, errDlt)；data 为空时返回 clazz 的新实例
     */
    static <T> Function<ResponseBody, T> turn(Class<T> clazz) {
        return responseBody -> {
            // string() consumes the body, so each response can be read this way only once.
            Base base = GsonHel.dataObject(responseBody.string(), clazz);
            if (base.errCode != 0) {
                // Thrown inside the map step, so Rx delivers it to the subscriber's onError in
                // place of a result.
                throw new RXRetrofitException(base.errCode, base.errDlt);
            }
            // Null data is replaced by clazz.newInstance(), which needs an accessible no-arg
            // constructor; the cast is unchecked, so a wrong type shows up only where the value is
            // used.
            return ((T) (base.data == null ? clazz.newInstance() : base.data));
        };
    }

    @POST("app/version/latest")
    Observable<ResponseBody> latestVersion(@Body RequestBody body);

    @POST("account/cancel")
    Observable<ResponseBody> accountCancellation(@Body RequestBody body);

    @POST("report/user")
    Observable<ResponseBody> reportUser(@Body RequestBody body);

    @POST("report/group")
    Observable<ResponseBody> reportGroup(@Body RequestBody body);

    @POST("emoji/pack/find")
    Observable<ResponseBody> findEmojiPack(@Body RequestBody body);

    @POST("emoji/user/find")
    Observable<ResponseBody> findUserEmoji(@Body RequestBody body);

    @POST("emoji/user/add")
    Observable<ResponseBody> addUserEmoji(@Body RequestBody body);

    @POST("emoji/user/del")
    Observable<ResponseBody> delUserEmoji(@Body RequestBody body);

    @POST("user/account/update")
    Observable<ResponseBody> updateAccount(@Body RequestBody body);

    @POST("user/account/find")
    Observable<ResponseBody> findAccount(@Body RequestBody body);

    @POST("config/lines")
    Observable<ResponseBody> lines(@Body RequestBody body);
    /** {keyword} -> 用户 ID、Solrano 账号或手机号与之相同的 userID 列表 */
    @POST("user/search")
    Observable<ResponseBody> searchUser(@Body RequestBody body);
}
