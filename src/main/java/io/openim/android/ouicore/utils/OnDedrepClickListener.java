/*
 * Ignores clicks that arrive within interval milliseconds (500 by default) of the last accepted
 * click and forwards the rest to click.
 */
package io.openim.android.ouicore.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * 防重复点击：间隔内的再次点击被忽略
 */
public abstract class OnDedrepClickListener implements View.OnClickListener {
    private final long interval;
    private long last;

    public OnDedrepClickListener() {
        this(500);
    }

    public OnDedrepClickListener(long interval) {
        this.interval = interval;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        // last is 0 before the first click, so that click always passes. uptimeMillis is
        // monotonic, so wall-clock changes have no effect. With clicks at 1000 and 1300 ms, the
        // second is dropped.
        if (last != 0 && now - last < interval) {
            return;
        }
        last = now;
        click(v);
    }

    public abstract void click(View v);
}
