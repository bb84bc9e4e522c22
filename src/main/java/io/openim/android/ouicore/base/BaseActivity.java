/*
 * Base for data-binding pages paired with a BaseViewModel. A subclass creates or fetches its VM,
 * which receives this activity as context and IView, then sets its content through
 * bindViewDataBinding. The status bar, toast and waiting-dialog helpers work on that bound view
 * and window, and the saved locale wraps the base context first.
 */
package io.openim.android.ouicore.base;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import io.openim.android.ouicore.utils.LanguageUtil;
import io.openim.android.ouicore.utils.SinkHelper;
import io.openim.android.ouicore.widget.WaitDialog;

/**
 * 页面基类：绑定 VM 与 DataBinding
 */
public class BaseActivity<T extends BaseViewModel, E extends ViewDataBinding> extends AppCompatActivity
        implements IView {
    /**
     * Null until bindVM runs, or after bindVMByCache finds nothing cached.
     */
    protected T vm;
    protected E view;
    /**
     * Created on the first showWaiting and reused afterwards.
     */
    private WaitDialog waitDialog;

    /**
     * 页面使用已保存的语言
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageUtil.wrap(newBase));
    }

    /**
     * 新建 VM，须在 super.onCreate 之前调用
     */
    protected void bindVM(Class<T> cls) {
        try {
            // Needs a no-arg constructor; any failure is rethrown unchecked with the class name.
            vm = cls.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + cls.getName(), e);
        }
        attachVM();
    }

    /**
     * 取 BaseApp 缓存的 VM，没有时 vm 为 null
     */
    protected void bindVMByCache(Class<T> cls) {
        vm = BaseApp.inst().getVMByCache(cls);
        if (vm != null) {
            attachVM();
        }
    }

    @SuppressWarnings("unchecked")
    private void attachVM() {
        // The VM gets the activity both as context and as IView, so its callbacks reach onError
        // and onSuccess here.
        vm.setContext(this);
        vm.setIView(this);
    }

    protected void removeCacheVM() {
        // Removes the entry keyed by the VM's class, so later bindVMByCache calls for that class
        // get null.
        BaseApp.inst().removeCacheVM(vm.getClass());
    }

    protected void bindViewDataBinding(E view) {
        this.view = view;
        setContentView(view.getRoot());
        // The lifecycle owner lets LiveData bound in the layout update only while the page is
        // active.
        view.setLifecycleOwner(this);
    }

    /**
     * 沉浸式状态栏
     */
    protected void sink() {
        // Reads view, so bindViewDataBinding must run first.
        SinkHelper.get(this).setTranslucentStatus(view.getRoot());
    }

    /**
     * 浅色背景上的深色状态栏图标
     */
    protected void setLightStatus() {
        View decor = getWindow().getDecorView();
        // Adds the flag to those already set instead of replacing them.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void toast(String msg) {
        // Posted to the UI thread, so it can be called from background callbacks.
        runOnUiThread(() -> Toast.makeText(this, msg, Toast.LENGTH_SHORT).show());
    }

    protected void showWaiting() {
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this);
        }
        waitDialog.show();
    }

    protected void cancelWaiting() {
        // Does nothing when showWaiting was never called.
        if (waitDialog != null) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(Object data) {
    }

    @Override
    public void onError(String msg) {
        toast(msg);
    }

    public void toBack(View v) {
        finish();
    }
}
