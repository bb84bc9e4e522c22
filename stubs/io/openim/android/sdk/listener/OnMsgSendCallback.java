// Stand-in for the IM SDK (see README).
package io.openim.android.sdk.listener;

import io.openim.android.sdk.models.Message;

/**
 * Send callback: onSuccess gets the message as the server stored it.
 */
public interface OnMsgSendCallback extends OnBase<Message> {
    default void onProgress(long progress) {
    }
}
