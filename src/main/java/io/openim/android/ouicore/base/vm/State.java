/*
 * LiveData whose setValue works from any thread: on the main thread it sets the value at once, and
 * elsewhere it posts.
 */
package io.openim.android.ouicore.base.vm;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * 可观察的状态值；非主线程调用 setValue 时改为 post
 */
public class State<T> extends MutableLiveData<T> {
    public State() {
    }

    public State(T value) {
        super(value);
    }

    public T val() {
        return getValue();
    }

    @Override
    public void setValue(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value);
        } else {
            // Off the main thread observers see the value later, and of several posts made before
            // the main thread runs, only the last is delivered.
            postValue(value);
        }
    }
}
