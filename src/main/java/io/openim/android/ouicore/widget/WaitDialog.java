/*
 * Loading dialog in a transparent style. setNotDismiss blocks Back and outside taps, and dismiss
 * can be called in any state.
 */
package io.openim.android.ouicore.widget;

import android.app.Dialog;
import android.content.Context;

import io.openim.android.ouicore.R;

/**
 * 加载中对话框
 */
public class WaitDialog extends Dialog {

    public WaitDialog(Context context) {
        super(context, R.style.dialog_tran);
        setContentView(R.layout.view_waitdilog);
    }

    /**
     * 返回键与点击外部都不能关闭
     */
    public void setNotDismiss() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * 未显示或页面已销毁时调用也不会出错
     */
    @Override
    public void dismiss() {
        try {
            if (isShowing()) {
                super.dismiss();
            }
        } catch (Exception ignored) {
        }
    }
}
