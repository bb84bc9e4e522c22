/*
 * Collects key-value pairs in a HashMap and serializes them with Gson as a UTF-8 JSON request
 * body; adding a key twice keeps the last value, and key order is not kept.
 */
package io.openim.android.ouicore.net.RXRetrofit;

import java.util.HashMap;
import java.util.Map;

import io.openim.android.ouicore.net.bage.GsonHel;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 请求参数，以 JSON 作为请求体
 */
public class Parameter {
    private final Map<String, Object> params = new HashMap<>();

    public Parameter add(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public RequestBody buildJsonBody() {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonHel.toJson(params));
    }
}
