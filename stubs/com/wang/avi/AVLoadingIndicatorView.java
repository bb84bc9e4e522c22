// Stand-in for com.wang.avi AVLoadingIndicatorView: three pulsing dots, redrawn while the view is shown.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Unlike the library's view, which reads indicatorName and indicatorColor from attributes,
     * this stub ignores both, so every instance draws the same blue dots.
     */
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF0089FF);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < 3; i++) {
            float scale = 0.4f + 0.6f * (float) Math.abs(Math.sin(t / 300.0 + i));
            canvas.drawCircle(cell * i + cell / 2, getHeight() / 2f, cell / 2 * 0.8f * scale, paint);
        }
        postInvalidateDelayed(50);
    }
}
