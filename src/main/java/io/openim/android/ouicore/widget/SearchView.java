/*
 * Search box built from layout_search, holding an EditText and a clear button. Attributes from the
 * customize styleable set the hint, whether clearing is allowed, and the corner radius of a
 * default rounded background that is used only when the layout gives none. The clear button
 * empties the text and is shown only while clearing is allowed and the text is not empty.
 */
package io.openim.android.ouicore.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import io.openim.android.ouicore.R;

/**
 * 搜索框（layout_search）：输入框 + 清除按钮；customize 属性：hint、radius、isClear。
 */
public class SearchView extends FrameLayout {
    private final EditText editText;

    public SearchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_search, this);
        editText = findViewById(R.id.editText);
        View clearIv = findViewById(R.id.clearIv);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.customize);
        String hint = a.getString(R.styleable.customize_android_hint);
        if (hint != null) {
            editText.setHint(hint);
        }
        // isClear defaults to true when the attribute is absent.
        boolean isClear = a.getBoolean(R.styleable.customize_isClear, true);
        if (getBackground() == null) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xFFF0F2F6);
            // The radius falls back to 4 dp when the attribute is absent.
            bg.setCornerRadius(a.getDimension(R.styleable.customize_android_radius,
                    4 * getResources().getDisplayMetrics().density));
            setBackground(bg);
        }
        a.recycle();
        clearIv.setOnClickListener(v -> editText.setText(""));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every edit, including the clear button's setText(""), which
                // hides the button again.
                clearIv.setVisibility(isClear && s.length() > 0 ? VISIBLE : GONE);
            }
        });
    }

    public EditText getEditText() {
        return editText;
    }
}
