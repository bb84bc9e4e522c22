/*
 * Mutable settings read by N.init: each setter returns this for chaining, and interceptors build
 * up in insertion order with no removal, so a reused config keeps its earlier interceptors.
 */
package io.openim.android.ouicore.net.RXRetrofit;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

/**
 * 网络配置：baseUrl 须以 / 结尾
 */
public class HttpConfig {
    String baseUrl;
    boolean debug;
    final List<Interceptor> interceptors = new ArrayList<>();

    public HttpConfig setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public HttpConfig setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public HttpConfig addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        return this;
    }
}
