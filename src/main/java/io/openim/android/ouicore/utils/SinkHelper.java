/*
 * Makes an activity's status bar transparent and lays the content out underneath it. It then pads
 * the given view down by the status bar height so the bar does not cover it; that height is read
 * from the platform's status_bar_height dimension.
 */
package io.openim.android.ouicore.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import io.openim.android.ouicore.base.BaseApp;

/**
 * 沉浸式状态栏
 */
public class SinkHelper {
    private final Activity activity;

    private SinkHelper(Activity activity) {
        this.activity = activity;
    }

    public static SinkHelper get(Activity activity) {
        return new SinkHelper(activity);
    }

    /**
     * 状态栏透明、内容延伸到状态栏下，view 顶部留出状态栏高度
     */
    public void setTranslucentStatus(View view) {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        // OR-ing keeps any flags already set. LAYOUT_FULLSCREEN draws content under the status
        // bar, and LAYOUT_STABLE keeps the insets steady.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
        // The height is added to the existing top padding, so calling this twice on the same view
        // adds it twice.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public static int getStatusBarHeight() {
        Resources res = BaseApp.inst().getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the resource is absent, so no padding is added.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
