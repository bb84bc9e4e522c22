/*
 * Shows and hides a full-screen voice-recording overlay on top of the host Activity's content
 * view. It fades in a scrim and scales and slides a panel into place. show() attaches the inflated
 * view on first use and resets every visual to its starting state. hide() animates out and marks
 * the overlay gone only when that animation ends. While it is showing, setCancelMode() switches
 * the cancel-zone and bubble styling with a short vibration, and startDurationTick() polls a
 * VoiceRecorder on the main thread to refresh the seconds label; the showing and animatingHide
 * flags let show() interrupt an unfinished hide().
 */
package io.openim.android.ouiconversation.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import io.openim.android.ouiconversation.R;
import io.openim.android.ouicore.utils.Common;

/**
 * 底部语音录制浮层（半透明遮罩、上滑取消区等）。
 */
public class VoiceRecordOverlay {

    /**
     * Entrance and exit animation lengths in milliseconds; both the scrim and the panel use the
     * same value in each direction.
     */
    private static final long SHOW_DURATION_MS = 240;
    private static final long HIDE_DURATION_MS = 180;

    private final Context context;
    private final View overlayRoot;
    private final View scrimView;
    private final View panelView;
    private final LinearLayout cancelZone;
    private final LinearLayout recordBubble;
    private final LottieAnimationView recordAnim;
    private final TextView durationTv;
    private final TextView tipTv;
    private final ImageView cancelIcon;
    private final TextView cancelLabel;

    /**
     * Bound to the main looper so the duration tick runs on the UI thread whichever thread calls
     * startDurationTick.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True from show() until the exit animation finishes, not from the moment hide() is called.
     */
    private boolean showing;
    /**
     * Last value applied by setCancelMode, compared there so feedback fires only when the state
     * changes.
     */
    private boolean cancelMode;
    /**
     * Set while the exit animation runs; lets show() restart the overlay and makes repeated hide()
     * calls return early.
     */
    private boolean animatingHide;
    /**
     * The self-reposting tick currently scheduled, or null; kept so it can be removed from the
     * handler.
     */
    private Runnable durationTick;

    public VoiceRecordOverlay(Context context) {
        this.context = context;
        // Inflated without a parent, so the root's layout params come from attachIfNeeded rather
        // than from the XML.
        overlayRoot = LayoutInflater.from(context)
                .inflate(R.layout.layout_voice_record_overlay, null, false);
        scrimView = overlayRoot.findViewById(R.id.voiceRecordScrim);
        panelView = overlayRoot.findViewById(R.id.voiceRecordPanel);
        cancelZone = overlayRoot.findViewById(R.id.voiceCancelZone);
        recordBubble = overlayRoot.findViewById(R.id.voiceRecordBubble);
        recordAnim = overlayRoot.findViewById(R.id.voiceRecordAnim);
        durationTv = overlayRoot.findViewById(R.id.voiceRecordDuration);
        tipTv = overlayRoot.findViewById(R.id.voiceRecordTip);
        cancelIcon = overlayRoot.findViewById(R.id.voiceCancelIcon);
        cancelLabel = overlayRoot.findViewById(R.id.voiceCancelLabel);
    }

    public void show() {
        // Returns early only when fully shown; if an exit animation is running, execution falls
        // through and reverses it.
        if (showing && !animatingHide) {
            return;
        }
        // If the context is not an Activity or has no content view, nothing is attached and the
        // overlay stays off screen while showing becomes true.
        attachIfNeeded();
        animatingHide = false;
        showing = true;
        cancelMode = false;
        overlayRoot.setVisibility(View.VISIBLE);

        // Cancelling running animations also drops a pending hide end action, so it cannot set the
        // view GONE after this show.
        overlayRoot.animate().cancel();
        scrimView.animate().cancel();
        panelView.animate().cancel();
        cancelZone.animate().cancel();
        recordBubble.animate().cancel();

        // Start values are an invisible scrim and a panel at 88% size shifted 36dp down; the
        // animators below bring the panel to full size at rest.
        scrimView.setAlpha(0f);
        panelView.setAlpha(0f);
        panelView.setScaleX(0.88f);
        panelView.setScaleY(0.88f);
        panelView.setTranslationY(Common.dp2px(36));
        cancelZone.setScaleX(1f);
        cancelZone.setScaleY(1f);
        recordBubble.setScaleX(1f);
        recordBubble.setScaleY(1f);
        // cancelMode was just cleared directly rather than through setCancelMode, so the styling
        // and tip are reset here by hand.
        updateCancelUi(false);
        tipTv.setText(io.openim.android.ouicore.R.string.voice_record_slide_cancel);
        durationTv.setText("0''");

        DecelerateInterpolator interpolator = new DecelerateInterpolator(1.6f);
        scrimView.animate().alpha(1f).setDuration(SHOW_DURATION_MS).setInterpolator(interpolator).start();
        panelView.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .translationY(0f)
                .setDuration(SHOW_DURATION_MS)
                .setInterpolator(interpolator)
                .withEndAction(() -> {
                    // Lottie playback starts only if the overlay is still showing when the
                    // entrance completes.
                    if (showing) {
                        recordAnim.playAnimation();
                    }
                })
                .start();
    }

    public void hide() {
        // Ignored when already hidden or already animating out, so only one exit animation runs at
        // a time.
        if (!showing || animatingHide) {
            return;
        }
        animatingHide = true;
        // The tick and the Lottie animation stop at once; the views keep their last text while
        // they fade.
        stopDurationTick();
        recordAnim.cancelAnimation();

        // Cancelling the panel's entrance also drops its end action, so recordAnim is not
        // restarted during the exit.
        overlayRoot.animate().cancel();
        scrimView.animate().cancel();
        panelView.animate().cancel();

        DecelerateInterpolator interpolator = new DecelerateInterpolator(1.4f);
        scrimView.animate().alpha(0f).setDuration(HIDE_DURATION_MS).setInterpolator(interpolator).start();
        panelView.animate()
                .alpha(0f)
                .scaleX(0.92f)
                .scaleY(0.92f)
                .translationY(Common.dp2px(24))
                .setDuration(HIDE_DURATION_MS)
                .setInterpolator(interpolator)
                .withEndAction(() -> {
                    // The flags are cleared only here, so a show() during the exit still sees both
                    // as true and resets the views.
                    showing = false;
                    animatingHide = false;
                    overlayRoot.setVisibility(View.GONE);
                })
                .start();
    }

    public void setCancelMode(boolean cancel) {
        // Repeated calls with the same value return here, so the 18 ms vibration and the scale
        // animation run only on a change.
        if (cancelMode == cancel) {
            return;
        }
        cancelMode = cancel;
        updateCancelUi(cancel);
        tipTv.setText(cancel ? io.openim.android.ouicore.R.string.voice_record_release_cancel
                : io.openim.android.ouicore.R.string.voice_record_slide_cancel);
        performHaptic(18);

        // The cancel zone grows to 108% in cancel mode and returns to 100% otherwise, over 160 ms.
        float scale = cancel ? 1.08f : 1f;
        cancelZone.animate()
                .scaleX(scale)
                .scaleY(scale)
                .setDuration(160)
                .setInterpolator(new DecelerateInterpolator())
                .start();
    }

    public void startDurationTick(VoiceRecorder recorder) {
        // Any earlier tick is removed first so that only one runnable reposts itself at a time.
        stopDurationTick();
        durationTick = new Runnable() {
            @Override
            public void run() {
                // The loop ends itself without reposting once the overlay is no longer showing.
                if (!showing) {
                    return;
                }
                // The recorder rounds up, so 1,200 ms elapsed shows as 2''; the label refreshes
                // every 200 ms.
                long sec = recorder.getElapsedSec();
                durationTv.setText(sec + "''");
                handler.postDelayed(this, 200);
            }
        };
        // The first update is posted rather than run directly, so it also happens on the main
        // thread.
        handler.post(durationTick);
    }

    public void stopDurationTick() {
        if (durationTick != null) {
            handler.removeCallbacks(durationTick);
            durationTick = null;
        }
    }

    /**
     * Static and needing only a Context, so it can vibrate for 30 ms without an overlay instance.
     */
    public static void performStartHaptic(Context context) {
        performHaptic(context, 30);
    }

    private void performHaptic(int durationMs) {
        performHaptic(context, durationMs);
    }

    private static void performHaptic(Context context, int durationMs) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Does nothing when there is no vibrator service or the device reports no vibrator.
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        // API 26 and later use a one-shot VibrationEffect at the default amplitude; older releases
        // use the duration-only vibrate call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(durationMs, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(durationMs);
        }
    }

    private void updateCancelUi(boolean cancel) {
        cancelZone.setBackgroundResource(cancel ? R.drawable.bg_voice_cancel_zone_active : R.drawable.bg_voice_cancel_zone);
        // The icon tint and the label text share one colour value, so they always switch together.
        int iconColor = cancel ? 0xFFFFFFFF : 0xCCFFFFFF;
        cancelIcon.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
        cancelLabel.setTextColor(iconColor);
        recordBubble.setBackgroundResource(cancel ? R.drawable.bg_voice_record_bubble_cancel
                : R.drawable.bg_voice_record_bubble);
        durationTv.setTextColor(cancel ? 0xFFFFFFFF : 0xFF2E7D32);
        /** 取消态仍显示动画与时长 */
        recordAnim.setVisibility(View.VISIBLE);
        durationTv.setVisibility(View.VISIBLE);
    }

    private void attachIfNeeded() {
        // Attaches only once; later shows reuse the view already in the content frame.
        if (overlayRoot.getParent() != null) {
            return;
        }
        if (!(context instanceof Activity)) {
            return;
        }
        ViewGroup decor = ((Activity) context).findViewById(android.R.id.content);
        if (decor == null) {
            return;
        }
        // Added as the last child of the content view with match-parent size, so it draws above
        // the existing content.
        decor.addView(overlayRoot, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
