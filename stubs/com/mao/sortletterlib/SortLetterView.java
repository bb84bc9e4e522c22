// Stand-in for the sortletterlib SortLetterView: a vertical letter index bar that reports the touched letter.
package com.mao.sortletterlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SortLetterView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String letters = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private int chosen = -1;
    private OnLetterChangedListener onLetterChangedListener;

    public SortLetterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLetters(String letters) {
        this.letters = letters;
        chosen = -1;
        invalidate();
    }

    public void setOnLetterChangedListener(OnLetterChangedListener onLetterChangedListener) {
        this.onLetterChangedListener = onLetterChangedListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getHeight() / (float) Math.max(1, letters.length());
        for (int i = 0; i < letters.length(); i++) {
            paint.setColor(i == chosen ? 0xFF0089FF : 0xFF8E9AB0);
            canvas.drawText(letters, i, i + 1, getWidth() / 2f,
                    cell * i + cell / 2 - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            chosen = -1;
        } else {
            int i = (int) (event.getY() / getHeight() * letters.length());
            i = Math.max(0, Math.min(letters.length() - 1, i));
            if (i != chosen) {
                chosen = i;
                if (onLetterChangedListener != null) {
                    onLetterChangedListener.onChanged(letters.substring(i, i + 1), i);
                }
            }
        }
        invalidate();
        return true;
    }

    public interface OnLetterChangedListener {
        void onChanged(String letter, int position);
    }
}
