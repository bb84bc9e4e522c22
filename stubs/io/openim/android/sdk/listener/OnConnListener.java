// Stand-in for the IM SDK (see README).
package io.openim.android.sdk.listener;

/**
 * Connection events of the session.
 */
public interface OnConnListener {
    default void onConnecting() {
    }

    default void onConnectSuccess() {
    }

    default void onConnectFailed(int code, String error) {
    }

    default void onKickedOffline() {
    }

    default void onUserTokenExpired() {
    }
}
