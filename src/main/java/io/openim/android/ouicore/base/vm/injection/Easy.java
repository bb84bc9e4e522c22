/*
 * Static, process-wide registry that maps each class to one VM instance, and its three methods are
 * synchronized on the class. For example, installVM(UserLogic.class) lets
 * Easy.find(UserLogic.class) elsewhere return that same object until delete removes it.
 */
package io.openim.android.ouicore.base.vm.injection;

import java.util.HashMap;
import java.util.Map;

/**
 * 进程内的 VM 注册表：installVM 创建并登记，find 取回，delete 注销
 */
public final class Easy {
    /**
     * Holds one instance per class key.
     */
    private static final Map<Class<?>, Object> VMS = new HashMap<>();

    private Easy() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T find(Class<T> cls) {
        Object vm = VMS.get(cls);
        if (vm == null) {
            throw new IllegalStateException(cls.getName() + " is not installed");
        }
        return (T) vm;
    }

    public static synchronized <T> T installVM(Class<T> cls) {
        try {
            // Needs a no-arg constructor; an earlier instance of the same class is replaced
            // without its onCleared being called.
            T vm = cls.getDeclaredConstructor().newInstance();
            VMS.put(cls, vm);
            return vm;
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + cls.getName(), e);
        }
    }

    public static synchronized void delete(Class<?> cls) {
        Object vm = VMS.remove(cls);
        if (vm == null) {
            throw new IllegalStateException(cls.getName() + " is not installed");
        }
        // onCleared runs only for BaseVM instances, after the entry is already removed.
        if (vm instanceof BaseVM) {
            ((BaseVM) vm).onCleared();
        }
    }
}
