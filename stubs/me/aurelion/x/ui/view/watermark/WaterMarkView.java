// Stand-in for the WaterMarkView library view: the chat screen sets no watermark text, so it draws nothing.
package me.aurelion.x.ui.view.watermark;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WaterMarkView extends View {

    public WaterMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
