/*
 * Holds one shared Retrofit instance. init builds an OkHttp client from the config's interceptors,
 * adds a request-logging interceptor in debug mode and stores the result. API creates service
 * proxies from that instance, so init must run before any API call. IOMain is a reusable
 * transformer for network observables.
 */
package io.openim.android.ouicore.net.RXRetrofit;

import io.openim.android.ouicore.utils.L;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit 入口：init/reinit 按配置构建，API 取服务接口
 */
public final class N {
    private static volatile Retrofit retrofit;

    private N() {
    }

    public static void init(HttpConfig config) {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        for (Interceptor interceptor : config.interceptors) {
            client.addInterceptor(interceptor);
        }
        if (config.debug) {
            // Added last, so it logs the method and URL as the configured interceptors left them.
            client.addInterceptor(chain -> {
                L.d("N", chain.request().method() + " " + chain.request().url());
                return chain.proceed(chain.request());
            });
        }
        retrofit = new Retrofit.Builder()
                .baseUrl(config.baseUrl)
                .client(client.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * 切换线路后重建；服务接口不做缓存，之后的 API 调用即用新地址
     */
    public static void reinit(HttpConfig config) {
        init(config);
    }

    public static <T> T API(Class<T> cls) {
        return retrofit.create(cls);
    }

    public static <T> ObservableTransformer<T, T> IOMain() {
        // Subscribes on the IO scheduler and delivers results on the Android main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
