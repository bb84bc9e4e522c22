/*
 * Plain View with no drawing of its own; it only takes layout attributes so it can be placed in
 * XML.
 */
package io.openim.android.ouicore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 图片消息上的圆形进度条位置
 */
public class CirclePgBar extends View {

    public CirclePgBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
