/*
 * ViewBinding page base whose touch dispatch first offers each event to a left-edge swipe helper,
 * which calls onBackPressed when a swipe completes. Calling setSwipeBackEnabled(false) restores
 * plain dispatch.
 */
package io.openim.android.ouicore.base;

import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import io.openim.android.ouicore.utils.SwipeBackTouchHelper;

/**
 * ViewBinding 页面基类，默认支持左边缘侧滑返回
 */
public class BasicActivity<T extends ViewBinding> extends AppCompatActivity {
    protected T view;
    private SwipeBackTouchHelper swipeBack;
    private boolean swipeBackEnabled = true;

    protected void viewBinding(T view) {
        this.view = view;
        setContentView(view.getRoot());
    }

    public void setSwipeBackEnabled(boolean enabled) {
        swipeBackEnabled = enabled;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (swipeBackEnabled) {
            if (swipeBack == null) {
                // Built on the first touch rather than at creation.
                swipeBack = new SwipeBackTouchHelper(this);
            }
            if (swipeBack.onTouchEvent(ev, this::onBackPressed)) {
                // 取消子 View 的按下状态
                MotionEvent cancel = MotionEvent.obtain(ev);
                // Once the helper takes over the gesture, a copy of the event turned into
                // ACTION_CANCEL goes to the children.
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(cancel);
                // Obtained events come from a pool and must be recycled after use.
                cancel.recycle();
                // Returning true keeps the original event from reaching the children.
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
