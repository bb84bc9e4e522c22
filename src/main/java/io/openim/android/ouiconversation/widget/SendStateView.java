/*
 * Shows one message's send state on an image view; each setSendState call sets visibility, icon
 * and animation together from the status.
 */
package io.openim.android.ouiconversation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import io.openim.android.ouiconversation.R;
import io.openim.android.sdk.models.ContentType;

/**
 * 消息发送状态：发送中转圈，失败显示感叹号，已发送隐藏
 */
public class SendStateView extends AppCompatImageView {

    public SendStateView(Context context) {
        super(context);
    }

    public SendStateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSendState(int status) {
        // Stops any spin left from earlier use, such as a recycled row now showing a failed
        // message. Any status other than sending or failed hides the view with GONE, so it takes
        // no space.
        clearAnimation();
        setVisibility(status == ContentType.MSG_SENDING || status == ContentType.MSG_SEND_FAILED ? VISIBLE : GONE);
        if (status == ContentType.MSG_SENDING) {
            setImageResource(R.mipmap.ic_loading);
            startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.animation_repeat_spinning));
        } else {
            setImageResource(R.mipmap.ic_send_err);
        }
    }
}
