// Stand-in for the IM SDK (see README).
package io.openim.android.sdk.manager;

import java.util.List;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnFriendshipListener;
import io.openim.android.sdk.models.FriendApplicationInfo;
import io.openim.android.sdk.models.UserInfo;
import io.openim.android.sdk.sim.ImWorld;

/**
 * Friends, friend requests and the blacklist of the logged-in user.
 */
public class FriendshipManager {
    private final ImWorld w = ImWorld.get();

    public void setOnFriendshipListener(OnFriendshipListener listener) {
        w.listen(OnFriendshipListener.class, listener);
    }

    public void getFriendList(OnBase<List<UserInfo>> callback) {
        w.call(callback, a -> a.friends());
    }

    public void addFriend(OnBase<String> callback, String toUserID, String reqMsg) {
        w.run(callback, a -> a.addFriend(toUserID, reqMsg));
    }

    /** Requests sent to this user, newest first. */
    public void getFriendApplicationListAsRecipient(OnBase<List<FriendApplicationInfo>> callback) {
        w.call(callback, a -> a.friendApplications());
    }

    /** Requests this user sent, newest first. */
    public void acceptFriendApplication(OnBase<String> callback, String fromUserID, String handleMsg) {
        w.run(callback, a -> a.handleFriend(fromUserID, true, handleMsg));
    }

    public void refuseFriendApplication(OnBase<String> callback, String fromUserID, String handleMsg) {
        w.run(callback, a -> a.handleFriend(fromUserID, false, handleMsg));
    }

    public void getBlacklist(OnBase<List<UserInfo>> callback) {
        w.call(callback, a -> a.blacklist());
    }

    public void addBlacklist(OnBase<String> callback, String userID) {
        w.run(callback, a -> a.addBlacklist(userID));
    }

    public void removeBlacklist(OnBase<String> callback, String userID) {
        w.run(callback, a -> a.removeBlacklist(userID));
    }
}
