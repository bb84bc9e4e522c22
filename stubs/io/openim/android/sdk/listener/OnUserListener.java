// Stand-in for the IM SDK (see README).
package io.openim.android.sdk.listener;

import io.openim.android.sdk.models.UserInfo;

/**
 * Changes of the logged-in user's profile.
 */
public interface OnUserListener {
    default void onSelfInfoUpdated(UserInfo info) {
    }
}
