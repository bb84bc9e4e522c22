// Stand-in for the IM SDK (see README).
package io.openim.android.sdk.manager;

import java.util.List;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnUserListener;
import io.openim.android.sdk.models.UserInfo;
import io.openim.android.sdk.sim.ImWorld;

/**
 * Profiles: the logged-in user's own and anyone's by ID.
 */
public class UserInfoManager {
    private final ImWorld w = ImWorld.get();

    public void setOnUserListener(OnUserListener listener) {
        w.listen(OnUserListener.class, listener);
    }

    public void getSelfUserInfo(OnBase<UserInfo> callback) {
        w.call(callback, a -> a.selfInfo());
    }

    /** Unknown IDs are left out. */
    public void getUsersInfo(OnBase<List<UserInfo>> callback, List<String> userIDs) {
        w.call(callback, a -> a.usersInfo(userIDs));
    }

    /** Applies the non-null fields of changes. */
    public void setSelfInfo(OnBase<String> callback, UserInfo changes) {
        w.run(callback, a -> a.setSelfInfo(changes));
    }
}
