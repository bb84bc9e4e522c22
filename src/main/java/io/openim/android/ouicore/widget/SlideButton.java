package io.openim.android.ouicore.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import io.openim.android.ouicore.R;

/**
 * 开关按钮：点击切换并回调 onClicked(isChecked)；setChecked 只改状态不回调。
 */
public class SlideButton extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int colorOff, colorOn, buttonColor;
    private final float margin, dp;
    private boolean checked;
    private OnSlideButtonClickListener onSlideButtonClickListener;

    public SlideButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlideButton);
        colorOff = a.getColor(R.styleable.SlideButton_sBackgroundColorOff, 0xFFE8EAEF);
        colorOn = a.getColor(R.styleable.SlideButton_sBackgroundColorOn, context.getColor(R.color.theme));
        buttonColor = a.getColor(R.styleable.SlideButton_sButtonColor, 0xFFFFFFFF);
        margin = a.getDimension(R.styleable.SlideButton_sMargin, 2 * dp);
        a.recycle();
        setClickable(true);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setOnSlideButtonClickListener(OnSlideButtonClickListener onSlideButtonClickListener) {
        this.onSlideButtonClickListener = onSlideButtonClickListener;
    }

    @Override
    public boolean performClick() {
        setChecked(!checked);
        if (onSlideButtonClickListener != null) {
            onSlideButtonClickListener.onClicked(checked);
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (48 * dp), widthMeasureSpec),
                resolveSize((int) (28 * dp), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f;
        paint.setColor(checked ? colorOn : colorOff);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), r, r, paint);
        paint.setColor(buttonColor);
        canvas.drawCircle(checked ? getWidth() - r : r, r, r - margin, paint);
    }

    public interface OnSlideButtonClickListener {
        void onClicked(boolean isChecked);
    }
}
