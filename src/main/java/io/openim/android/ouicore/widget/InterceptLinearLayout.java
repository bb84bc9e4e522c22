/*
 * LinearLayout that adds no behaviour of its own; it only passes the XML attributes to its parent.
 */
package io.openim.android.ouicore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * 输入栏、好友行的根布局
 */
public class InterceptLinearLayout extends LinearLayout {

    public InterceptLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
