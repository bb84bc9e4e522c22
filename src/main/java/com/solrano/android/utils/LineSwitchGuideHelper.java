/*
 * Decides when to show a dialog suggesting the user switch server line, and shows it. Connection
 * failures reported through onConnectionAbnormal are merged into one delayed task on
 * Common.UIHandler. That task fires only once the failure has lasted 45 seconds and any 5-minute
 * cooldown after a dismissal has passed. onConnectionRecovered cancels the task and closes the
 * dialog. Static fields hold all of this state, so there is at most one queued task and one
 * tracked dialog; showGuide skips the timing and shows the dialog at once.
 */
package com.solrano.android.utils;

import android.app.Activity;
import android.content.Intent;

import com.solrano.android.ui.login.ServerLineSelectActivity;

import io.openim.android.ouicore.R;
import io.openim.android.ouicore.base.vm.injection.Easy;
import io.openim.android.ouicore.utils.ActivityManager;
import io.openim.android.ouicore.utils.Common;
import io.openim.android.ouicore.vm.UserLogic;
import io.openim.android.ouicore.widget.CommonDialog;

import java.util.Stack;

public final class LineSwitchGuideHelper {

    /**
     * Cooldown after the user closes a failure-triggered dialog: 5 * 60,000 = 300,000 ms.
     */
    private static final long DISMISS_COOLDOWN_MS = 5 * 60_000L;
    /**
     * How long a failure must persist, counted from abnormalSinceMs, before the dialog appears.
     */
    private static final long SUSTAINED_FAILURE_MS = 45_000L;

    /**
     * The single delayed task queued on Common.UIHandler, or null when none is queued; the task
     * clears this field when it runs.
     */
    private static Runnable pendingShow;
    private static CommonDialog showingDialog;
    private static long lastDismissMs;
    /**
     * Start of the current failure streak; 0 means there is no streak, and the first abnormal
     * report after a reset sets it.
     */
    private static long abnormalSinceMs;
    /**
     * Set by the confirm button so the dismiss listener can tell a switch to line selection from a
     * plain close.
     */
    private static boolean navigatingToLineSelect;

    private LineSwitchGuideHelper() {}

    /**
     * Shows the dialog immediately, ignoring the timing rules. It is skipped when the activity is
     * finishing, line selection is already open, or a dialog is visible; dialogs shown here never
     * start the cooldown.
     */
    public static void showGuide(Activity activity) {
        if (activity == null || activity.isFinishing()) return;
        if (ActivityManager.isExist(ServerLineSelectActivity.class) != null) return;
        if (showingDialog != null && showingDialog.isShowing()) return;
        showDialog(activity, false);
    }

    /**
     * Keyword test for network-like error text. English keywords are matched case-insensitively
     * against a lowercased copy, and the Chinese ones against the original text; null or empty
     * text returns false.
     */
    public static boolean isLikelyLineError(String errText) {
        if (errText == null || errText.isEmpty()) return false;
        String lower = errText.toLowerCase();
        return lower.contains("timeout")
                || lower.contains("timed out")
                || lower.contains("connect")
                || lower.contains("network")
                || lower.contains("unknownhost")
                || lower.contains("unable to resolve")
                || lower.contains("failed to connect")
                || lower.contains("socket")
                || errText.contains("网络")
                || errText.contains("连接")
                || errText.contains("超时")
                || errText.contains("线路");
    }

    /**
     * 连接 / 同步异常时调用；防抖合并，持续异常一段时间后才提示
     */
    public static void onConnectionAbnormal() {
        // Ignored unless a cached user is logged in.
        if (!Easy.find(UserLogic.class).isCacheUser()) return;
        if (showingDialog != null && showingDialog.isShowing()) return;

        // Only the first report in a streak sets the start time, so repeated reports do not push
        // the prompt further away.
        if (abnormalSinceMs == 0L) {
            abnormalSinceMs = System.currentTimeMillis();
        }
        // A task is already queued, and its delay was worked out from this same streak start.
        if (pendingShow != null) return;

        scheduleShow(delayUntilShow());
    }

    /**
     * Ends the streak, drops any queued task and closes a visible dialog.
     */
    public static void onConnectionRecovered() {
        abnormalSinceMs = 0L;
        cancelPendingShow();
        dismissShowingDialog();
    }

    private static boolean isInDismissCooldown() {
        return lastDismissMs > 0 && System.currentTimeMillis() - lastDismissMs < DISMISS_COOLDOWN_MS;
    }

    /**
     * Returns the larger of the time left in the 45-second streak and the time left in the
     * cooldown. Example: a streak that began 10 s ago and a dismissal 2 minutes ago give
     * max(35,000, 180,000) = 180,000 ms.
     */
    private static long delayUntilShow() {
        long now = System.currentTimeMillis();
        long sustainedDelay = Math.max(0, SUSTAINED_FAILURE_MS - (now - abnormalSinceMs));
        long cooldownDelay = 0;
        if (lastDismissMs > 0) {
            cooldownDelay = Math.max(0, DISMISS_COOLDOWN_MS - (now - lastDismissMs));
        }
        return Math.max(sustainedDelay, cooldownDelay);
    }

    private static void cancelPendingShow() {
        if (pendingShow != null) {
            Common.UIHandler.removeCallbacks(pendingShow);
            pendingShow = null;
        }
    }

    private static void dismissShowingDialog() {
        if (showingDialog != null && showingDialog.isShowing()) {
            // Clearing the flag makes the dismiss listener treat this close as a plain dismissal.
            navigatingToLineSelect = false;
            showingDialog.dismiss();
        }
        showingDialog = null;
    }

    /**
     * Replaces any queued task, so only one is ever pending.
     */
    private static void scheduleShow(long delayMs) {
        cancelPendingShow();
        pendingShow = () -> {
            pendingShow = null;
            tryShowDialogForLoggedInUser();
        };
        Common.UIHandler.postDelayed(pendingShow, delayMs);
    }

    private static void tryShowDialogForLoggedInUser() {
        if (!Easy.find(UserLogic.class).isCacheUser()) return;
        if (ActivityManager.isExist(ServerLineSelectActivity.class) != null) return;
        if (showingDialog != null && showingDialog.isShowing()) return;
        // If the cooldown is still running when the task fires, the task re-queues itself for the
        // time remaining instead of showing.
        if (isInDismissCooldown()) {
            long remain = Math.max(0, DISMISS_COOLDOWN_MS - (System.currentTimeMillis() - lastDismissMs));
            scheduleShow(remain);
            return;
        }

        // Re-checks the live status; if the connection is no longer in CONNECT_ERR or SYNC_ERR,
        // the streak ends quietly.
        UserLogic.ConnectStatus status = Easy.find(UserLogic.class).connectStatus.val();
        if (status != UserLogic.ConnectStatus.CONNECT_ERR && status != UserLogic.ConnectStatus.SYNC_ERR) {
            abnormalSinceMs = 0L;
            return;
        }

        Activity activity = topActivity();
        if (activity == null) return;
        showDialog(activity, true);
    }

    /**
     * Walks the activity stack from the top down and returns the first activity that is not
     * finishing, or null.
     */
    private static Activity topActivity() {
        Stack<Activity> stack = ActivityManager.getActivityStack();
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i);
            if (a != null && !a.isFinishing()) {
                return a;
            }
        }
        return null;
    }

    /**
     * fromAbnormal marks dialogs raised by the failure timer; only those enter the cooldown when
     * closed without choosing to switch.
     */
    private static void showDialog(Activity activity, boolean fromAbnormal) {
        if (activity.isFinishing()) return;
        if (fromAbnormal) {
            UserLogic.ConnectStatus status = Easy.find(UserLogic.class).connectStatus.val();
            if (status != UserLogic.ConnectStatus.CONNECT_ERR && status != UserLogic.ConnectStatus.SYNC_ERR) {
                abnormalSinceMs = 0L;
                return;
            }
        }

        CommonDialog dialog = new CommonDialog(activity);
        dialog.getMainView().tips.setText(R.string.server_line_guide_tips);
        dialog.getMainView().cancel.setOnClickListener(v -> dialog.dismiss());
        dialog.getMainView().confirm.setText(R.string.server_line_go_switch);
        dialog.getMainView().confirm.setOnClickListener(v -> {
            // Set before dismiss so the dismiss listener skips the cooldown.
            navigatingToLineSelect = true;
            dialog.dismiss();
            Intent intent = new Intent(activity, ServerLineSelectActivity.class);
            activity.startActivity(intent);
        });
        dialog.setOnDismissListener(dialogInterface -> {
            showingDialog = null;
            // A plain close of a failure prompt starts the 5-minute cooldown and ends the streak.
            // If the connection is still failing, it also queues the next prompt after the full
            // cooldown.
            if (fromAbnormal && !navigatingToLineSelect) {
                lastDismissMs = System.currentTimeMillis();
                abnormalSinceMs = 0L;
                UserLogic.ConnectStatus status = Easy.find(UserLogic.class).connectStatus.val();
                if (status == UserLogic.ConnectStatus.CONNECT_ERR || status == UserLogic.ConnectStatus.SYNC_ERR) {
                    scheduleShow(DISMISS_COOLDOWN_MS);
                }
            }
            // Reset for the next dialog.
            navigatingToLineSelect = false;
        });
        showingDialog = dialog;
        dialog.atShow();
    }
}
