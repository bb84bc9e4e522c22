/*
 * Detects a swipe that starts within 24 dp of the screen's left edge and runs the back action when
 * the finger lifts after moving far enough right. The host passes each MotionEvent to
 * onTouchEvent, and tracking state from ACTION_DOWN carries over to the rest of the gesture.
 */
package io.openim.android.ouicore.utils;

import android.content.Context;
import android.view.MotionEvent;

/**
 * 侧滑返回触摸辅助：从左边缘向右滑动时触发返回。
 */
public class SwipeBackTouchHelper {

    private static final float EDGE_DP = 24f;
    private static final float MIN_DISTANCE_DP = 80f;

    private final float edgePx;
    private final float minDistancePx;
    private float startX;
    private float startY;
    private boolean tracking;

    /**
     * The dp thresholds are converted to pixels once; density 3 gives a 72 px edge and a 240 px
     * minimum distance.
     */
    public SwipeBackTouchHelper(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        edgePx = EDGE_DP * density;
        minDistancePx = MIN_DISTANCE_DP * density;
    }

    /**
     * @return true 表示已消费事件（应触发返回）
     */
    public boolean onTouchEvent(MotionEvent ev, Runnable onBack) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen X is used so the edge test ignores where the view sits.
                tracking = ev.getRawX() <= edgePx;
                if (tracking) {
                    startX = ev.getRawX();
                    startY = ev.getRawY();
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!tracking) {
                    return false;
                }
                float moveDx = ev.getRawX() - startX;
                float moveDy = ev.getRawY() - startY;
                // Reuses the edge width as the vertical tolerance, so only a mostly vertical drag
                // longer than that stops tracking.
                if (Math.abs(moveDy) > Math.abs(moveDx) && Math.abs(moveDy) > edgePx) {
                    // 垂直滚动意图，放弃侧滑
                    tracking = false;
                }
                return false;
            case MotionEvent.ACTION_UP:
                if (!tracking) {
                    return false;
                }
                tracking = false;
                float dx = ev.getRawX() - startX;
                float dy = ev.getRawY() - startY;
                // Example at density 2: dx 200 and dy 100 fire, since 200 exceeds both 160 and
                // 150.
                if (dx > minDistancePx && dx > Math.abs(dy) * 1.5f) {
                    onBack.run();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                return false;
            default:
                return false;
        }
    }
}
