/*
 * Observer base that sends each emitted value to onSuccess, and each error to onFailure after
 * logging its message under a tag; subscription and completion are ignored.
 */
package io.openim.android.ouicore.net.RXRetrofit;

import android.content.Context;

import io.openim.android.ouicore.utils.L;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 请求结果回调；错误只记日志，提示由调用方决定
 */
public abstract class NetObserver<T> implements Observer<T> {
    private final String tag;

    public NetObserver(Context context) {
        // A null context falls back to the fixed tag NetObserver; otherwise the context's simple
        // class name is the log tag.
        this(context == null ? "NetObserver" : context.getClass().getSimpleName());
    }

    public NetObserver(String tag) {
        this.tag = tag;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        L.e(tag, e.getMessage());
        onFailure(e);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t);

    protected abstract void onFailure(Throwable e);
}
