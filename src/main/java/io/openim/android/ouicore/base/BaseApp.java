/*
 * Application that exposes itself through a static instance and keeps a map of view models by
 * class, so one page can hand a VM to another through putVM and getVMByCache.
 */
package io.openim.android.ouicore.base;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

import io.openim.android.ouicore.entity.LoginCertificate;
import io.openim.android.ouicore.utils.ActivityManager;

public class BaseApp extends Application {
    /**
     * Set in onCreate; inst() returns null before that.
     */
    private static BaseApp instance;
    /**
     * 当前会话的登录凭证，未登录时为 null
     */
    public LoginCertificate loginCertificate;
    /**
     * Keyed by the VM's runtime class, with one entry per class.
     */
    private final Map<Class<?>, BaseViewModel> vmCache = new HashMap<>();

    public static BaseApp inst() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ActivityManager.register(this);
    }

    /**
     * 缓存 VM，供后续页面 bindVMByCache 取用
     */
    public void putVM(BaseViewModel vm) {
        // A second VM of the same class replaces the first.
        vmCache.put(vm.getClass(), vm);
    }

    @SuppressWarnings("unchecked")
    public <T> T getVMByCache(Class<T> cls) {
        return (T) vmCache.get(cls);
    }

    public void removeCacheVM(Class<?> cls) {
        vmCache.remove(cls);
    }
}
