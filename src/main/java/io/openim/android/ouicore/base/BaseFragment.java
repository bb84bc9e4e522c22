/*
 * Fragment base that creates its VM from a class and shows toasts from any thread.
 */
package io.openim.android.ouicore.base;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import io.openim.android.ouicore.utils.Common;

public class BaseFragment<T extends BaseViewModel> extends Fragment {
    protected T vm;

    /**
     * 新建 VM，须在 super.onCreate 之前调用
     */
    protected void bindVM(Class<T> cls) {
        try {
            vm = cls.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + cls.getName(), e);
        }
        // The context is whatever getContext() returns at call time, which is null for a fragment
        // not yet attached.
        vm.setContext(getContext());
    }

    public void toast(String msg) {
        // Posted to the main thread with the application context, so the toast still works after
        // the fragment detaches.
        Common.UIHandler.post(() -> Toast.makeText(BaseApp.inst(), msg, Toast.LENGTH_SHORT).show());
    }
}
