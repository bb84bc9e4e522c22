/*
 * Callbacks a VM uses to report to its page; both are no-ops by default, so a page overrides only
 * the ones it needs.
 */
package io.openim.android.ouicore.base;

/**
 * VM 回调页面的通用接口
 */
public interface IView {
    default void onError(String msg) {
    }

    default void onSuccess(Object data) {
    }
}
