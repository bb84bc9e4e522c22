// Stand-in for the WaterMarkView library view: draws its text rotated and tiled; touches pass through.
package me.aurelion.x.ui.view.watermark;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class WaterMarkView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";

    public WaterMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x1A000000);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setWaterMarkText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (text.isEmpty()) {
            return;
        }
        float stepX = paint.measureText(text) + paint.getTextSize() * 3;
        float stepY = paint.getTextSize() * 5;
        float d = (float) Math.hypot(getWidth(), getHeight());
        canvas.save();
        canvas.rotate(-30, getWidth() / 2f, getHeight() / 2f);
        for (float y = (getHeight() - d) / 2; y < (getHeight() + d) / 2; y += stepY) {
            for (float x = (getWidth() - d) / 2; x < (getWidth() + d) / 2; x += stepX) {
                canvas.drawText(text, x, y, paint);
            }
        }
        canvas.restore();
    }
}
