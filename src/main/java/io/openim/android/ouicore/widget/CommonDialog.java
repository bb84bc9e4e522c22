/*
 * Confirmation dialog in a transparent style. Its layout binding is exposed through getMainView so
 * callers set the tip text and both button handlers themselves. atShow shows the dialog and
 * returns the same instance for chaining.
 */
package io.openim.android.ouicore.widget;

import android.app.Dialog;
import android.content.Context;

import io.openim.android.ouicore.R;
import io.openim.android.ouicore.databinding.LayoutCommonDialogBinding;

/**
 * 通用确认对话框：提示文字 + 取消/确定，按钮事件由调用方设置
 */
public class CommonDialog extends Dialog {
    private final LayoutCommonDialogBinding view;

    public CommonDialog(Context context) {
        super(context, R.style.dialog_tran);
        view = LayoutCommonDialogBinding.inflate(getLayoutInflater());
        setContentView(view.getRoot());
    }

    public CommonDialog atShow() {
        show();
        return this;
    }

    public LayoutCommonDialogBinding getMainView() {
        return view;
    }
}
