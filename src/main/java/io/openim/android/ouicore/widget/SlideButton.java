/*
 * Plain View with no drawing or state of its own; it only passes layout attributes to View.
 */
package io.openim.android.ouicore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 群设置、群管理中开关行的位置
 */
public class SlideButton extends View {

    public SlideButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
