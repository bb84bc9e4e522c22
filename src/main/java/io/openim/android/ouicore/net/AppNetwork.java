/*
 * Builds the HTTP configuration for the app auth base URL and hands it to N, either for first
 * setup through init or for a reset through reinit. Each request goes through one interceptor that
 * adds a token header taken from the login certificate and an operationID header holding the
 * current time in milliseconds.
 */
package io.openim.android.ouicore.net;

import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.net.RXRetrofit.HttpConfig;
import io.openim.android.ouicore.net.RXRetrofit.N;
import io.openim.android.ouicore.utils.Constants;

public class AppNetwork {
    private AppNetwork() {
    }

    public static void init() {
        N.init(buildHttpConfig());
    }

    /**
     * buildHttpConfig reads Constants.getAppAuthUrl() on every call, so a reinit picks up whatever
     * base URL is current at that moment.
     */
    public static void reinit() {
        N.reinit(buildHttpConfig());
    }

    public static HttpConfig buildHttpConfig() {
        return new HttpConfig()
                .setBaseUrl(Constants.getAppAuthUrl())
                .setDebug(false)
                .addInterceptor(chain -> {
                    // Stays empty when reading the certificate throws, for example when
                    // loginCertificate is null, so the request is still sent with an empty token
                    // header.
                    String token = "";
                    try {
                        token = BaseApp.inst().loginCertificate.chatToken;
                    } catch (Exception e) {
                        // 无登录凭证时使用空 token
                    }
                    // The operationID is a millisecond timestamp, so two requests built in the
                    // same millisecond carry the same value.
                    return chain.proceed(chain.request().newBuilder()
                            .addHeader("token", token)
                            .addHeader("operationID", String.valueOf(System.currentTimeMillis()))
                            .build());
                });
    }
}
