// Stand-in for the IM SDK (see README).
package io.openim.android.sdk.listener;

import io.openim.android.sdk.models.FriendApplicationInfo;
import io.openim.android.sdk.models.UserInfo;

/**
 * Friend applications, friends and blacklist changes.
 */
public interface OnFriendshipListener {
    default void onFriendApplicationAdded(FriendApplicationInfo info) {
    }

    default void onFriendApplicationAccepted(FriendApplicationInfo info) {
    }

    default void onFriendApplicationRejected(FriendApplicationInfo info) {
    }

    default void onFriendAdded(UserInfo info) {
    }

    default void onFriendDeleted(UserInfo info) {
    }

    default void onFriendInfoChanged(UserInfo info) {
    }

    default void onBlacklistAdded(UserInfo info) {
    }

    default void onBlacklistDeleted(UserInfo info) {
    }
}
