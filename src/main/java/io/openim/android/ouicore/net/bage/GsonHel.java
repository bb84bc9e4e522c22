/*
 * Wraps one shared Gson instance for plain conversion and for parsing the Base envelope with a
 * typed data field.
 */
package io.openim.android.ouicore.net.bage;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public final class GsonHel {
    private static final Gson GSON = new Gson();

    private GsonHel() {
    }

    public static Gson getGson() {
        return GSON;
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * 解析响应信封，data 按 cls 解析
     */
    public static <T> Base<T> dataObject(String json, Class<T> cls) {
        // TypeToken builds Base<cls> at runtime, so data parses into cls, e.g. Base<UserInfo>,
        // rather than into a generic map.
        return GSON.fromJson(json, TypeToken.getParameterized(Base.class, cls).getType());
    }
}
