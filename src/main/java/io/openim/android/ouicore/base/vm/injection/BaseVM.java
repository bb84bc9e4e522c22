/*
 * ViewModel base with a toast helper that posts to the main thread using the application context.
 */
package io.openim.android.ouicore.base.vm.injection;

import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.utils.Common;

/**
 * Easy 管理的 VM 基类
 */
public class BaseVM extends ViewModel {

    public void toast(String msg) {
        // A null message is dropped and no toast appears.
        if (msg == null) return;
        Common.UIHandler.post(() -> Toast.makeText(BaseApp.inst(), msg, Toast.LENGTH_SHORT).show());
    }

    /**
     * Easy.delete 时调用
     */
    protected void onCleared() {
    }
}
