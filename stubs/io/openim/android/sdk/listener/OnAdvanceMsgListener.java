// Stand-in for the IM SDK (see README).
package io.openim.android.sdk.listener;

import io.openim.android.sdk.models.Message;

/**
 * New and revoked messages.
 */
public interface OnAdvanceMsgListener {
    default void onRecvNewMessage(Message msg) {
    }

    default void onMessageRevoked(Message msg) {
    }
}
