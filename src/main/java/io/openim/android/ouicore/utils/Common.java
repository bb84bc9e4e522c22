/*
 * Shared UI helpers that reach resources and services through the BaseApp instance: dp-to-pixel
 * conversion, clipboard copy, the app's own package info, and smooth scrolling of a RecyclerView
 * so that a position ends at the top. When the target lies below the visible rows,
 * smoothMoveToPosition stores it in the static mShouldScroll and mToPosition pair, and the caller
 * finishes the move after scrolling stops.
 */
package io.openim.android.ouicore.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import io.openim.android.ouicore.base.BaseApp;

public class Common {
    /**
     * 主线程 Handler
     */
    public static final Handler UIHandler = new Handler(Looper.getMainLooper());
    /**
     * smoothMoveToPosition 目标在可见区域下方时，滚动停止后由调用方再移动一次
     */
    public static boolean mShouldScroll;
    public static int mToPosition;

    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5, which is cast to 28px.
        return (int) (dp * BaseApp.inst().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void copy(String text) {
        ClipboardManager cm = (ClipboardManager) BaseApp.inst().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    public static PackageInfo getAppPackageInfo() {
        try {
            return BaseApp.inst().getPackageManager().getPackageInfo(BaseApp.inst().getPackageName(), 0);
        } catch (Exception e) {
            // Any lookup failure returns null, so callers have to check the result.
            return null;
        }
    }

    /**
     * 将 position 滚动到列表顶部
     */
    public static void smoothMoveToPosition(RecyclerView recyclerView, int position) {
        int first = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int last = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        if (position < first) {
            // The target is above the visible rows. Scrolling toward it stops as soon as it
            // appears, which is at the top edge.
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= last) {
            // The target is visible, so the list scrolls by its child's top offset to bring it to
            // the top. For example, with first=10 and position=13, child index 3 is used.
            recyclerView.smoothScrollBy(0, recyclerView.getChildAt(position - first).getTop());
        } else {
            // The target is below the visible rows. Scrolling stops once it just appears at the
            // bottom, so the position is saved for a second move after scrolling ends.
            recyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }
}
