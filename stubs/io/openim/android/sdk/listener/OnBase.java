// Stand-in for the IM SDK (see README).
package io.openim.android.sdk.listener;

/**
 * Result of an asynchronous call, delivered on the main thread.
 */
public interface OnBase<T> {
    void onError(int code, String error);

    void onSuccess(T data);
}
