/*
 * Draws a verification-code field as a row of boxes instead of normal text. length caps the input,
 * onMeasure sizes the view to fit the boxes, and onDraw paints each box with one character centred
 * in it. While the field has focus, the box after the last typed character is drawn in the focused
 * state in place of the hidden cursor. Every text change reports the whole text and its length to
 * the listener.
 */
package io.openim.android.ouicore.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

import io.openim.android.ouicore.R;

/**
 * 验证码输入框：每个字符一个方框（strokeLength 个），每次输入变化都回调当前长度。
 */
public class CodeEditText extends EditText {
    /**
     * These are drawable state sets: the next empty box gets the focused state so a selector
     * background can highlight it.
     */
    private static final int[] FOCUSED = {android.R.attr.state_focused};
    private static final int[] NORMAL = {};
    private final int length;
    private final float boxWidth, boxHeight, boxPadding;
    private final Drawable box;
    private OnTextFinishListener onTextFinishListener;

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CodeEditText);
        // When the attributes are absent, the defaults are 6 boxes of 40 by 48 dp with 8 dp gaps.
        length = a.getInt(R.styleable.CodeEditText_strokeLength, 6);
        boxWidth = a.getDimension(R.styleable.CodeEditText_strokeWidth, 40 * dp);
        boxHeight = a.getDimension(R.styleable.CodeEditText_strokeHeight, 48 * dp);
        boxPadding = a.getDimension(R.styleable.CodeEditText_strokePadding, 8 * dp);
        Drawable background = a.getDrawable(R.styleable.CodeEditText_strokeBackground);
        a.recycle();
        // With no background attribute, each box gets a 1 dp grey outline with 4 dp corners.
        if (background == null) {
            GradientDrawable d = new GradientDrawable();
            d.setCornerRadius(4 * dp);
            d.setStroke((int) dp, 0xFFC7C7C8);
            background = d;
        }
        box = background;
        // The length filter keeps the text no longer than the box count, so onDraw never has more
        // characters than boxes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        // The normal EditText background and cursor are removed because onDraw paints its own
        // boxes.
        setBackground(null);
        setCursorVisible(false);
    }

    public void setOnTextFinishListener(OnTextFinishListener onTextFinishListener) {
        this.onTextFinishListener = onTextFinishListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (onTextFinishListener != null) {
            onTextFinishListener.onTextFinish(text, text.length());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Gaps are counted only between boxes. For example, 6 boxes of 40 dp with 8 dp gaps give 6
        // × 48 − 8 = 280 dp, plus padding.
        int w = (int) (length * (boxWidth + boxPadding) - boxPadding) + getPaddingLeft() + getPaddingRight();
        int h = (int) boxHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText();
        Paint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        // The boxes are centred vertically in the view, and the baseline uses descent plus ascent
        // to centre the text inside each box.
        float top = (getHeight() - boxHeight) / 2;
        float baseline = top + boxHeight / 2 - (paint.descent() + paint.ascent()) / 2;
        for (int i = 0; i < length; i++) {
            float left = getPaddingLeft() + i * (boxWidth + boxPadding);
            // With 2 characters typed, box index 2 gets FOCUSED; once all boxes are filled, no box
            // does.
            box.setState(i == text.length() && isFocused() ? FOCUSED : NORMAL);
            box.setBounds((int) left, (int) top, (int) (left + boxWidth), (int) (top + boxHeight));
            box.draw(canvas);
            if (i < text.length()) {
                String c = text.subSequence(i, i + 1).toString();
                canvas.drawText(c, left + (boxWidth - paint.measureText(c)) / 2, baseline, paint);
            }
        }
    }

    public interface OnTextFinishListener {
        void onTextFinish(CharSequence text, int length);
    }
}
