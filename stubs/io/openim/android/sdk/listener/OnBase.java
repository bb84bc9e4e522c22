package io.openim.android.sdk.listener;

/**
 * Stand-in for the IM SDK (see README): the result callback of an asynchronous call.
 */
public interface OnBase<T> {
    void onError(int code, String error);

    void onSuccess(T data);
}
