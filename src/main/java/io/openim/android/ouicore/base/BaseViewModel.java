/*
 * VM base that holds its page's context weakly and its IView strongly; BaseActivity sets both when
 * it binds.
 */
package io.openim.android.ouicore.base;

import android.content.Context;

import java.lang.ref.WeakReference;

import io.openim.android.ouicore.base.vm.injection.BaseVM;

public class BaseViewModel<T extends IView> extends BaseVM {
    /**
     * Held weakly so the VM does not keep a finished activity in memory; getContext returns null
     * once it is collected or if it was never set.
     */
    private WeakReference<Context> context;
    private T iView;

    public Context getContext() {
        return context == null ? null : context.get();
    }

    public void setContext(Context context) {
        this.context = new WeakReference<>(context);
    }

    public T getIView() {
        return iView;
    }

    public void setIView(T iView) {
        this.iView = iView;
    }
}
