/*
 * Singleton bridge between the OpenIM SDK and the app. rebindSdkListeners registers five private
 * listeners on the SDK managers. Connection and sync callbacks write a status into
 * UserLogic.connectStatus, and conversation and message callbacks are passed on to whatever
 * listeners view models add to the two public lists. connListener is public and is not set by
 * rebindSdkListeners. Self-info updates and a successful connection both push the user into
 * UserLogic.info, and applications from other users add red dots when a NotificationVM exists.
 */
package io.openim.android.ouicore.im;

import io.openim.android.ouicore.base.vm.injection.Easy;
import io.openim.android.ouicore.vm.NotificationVM;
import io.openim.android.ouicore.vm.UserLogic;
import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnAdvanceMsgListener;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnConnListener;
import io.openim.android.sdk.listener.OnConversationListener;
import io.openim.android.sdk.listener.OnFriendshipListener;
import io.openim.android.sdk.listener.OnGroupListener;
import io.openim.android.sdk.listener.OnUserListener;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.FriendApplicationInfo;
import io.openim.android.sdk.models.GroupApplicationInfo;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.UserInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * SDK 事件入口：连接、同步状态与当前用户资料写入 UserLogic
 */
public class IMEvent {
    private static final IMEvent INSTANCE = new IMEvent();
    /** 各 VM 在此登记，收到会话与消息事件 */
    public final List<OnConversationListener> conversationListeners = new CopyOnWriteArrayList<>();
    /**
     * Copy-on-write lists let listeners be added or removed while a forwarding loop runs, without
     * ConcurrentModificationException; each loop iterates over a snapshot.
     */
    public final List<OnAdvanceMsgListener> advanceMsgListeners = new CopyOnWriteArrayList<>();

    public final OnConnListener connListener = new OnConnListener() {
        @Override
        public void onConnecting() {
            setConnectStatus(UserLogic.ConnectStatus.CONNECTING);
        }

        @Override
        public void onConnectSuccess() {
            // A successful connection resets the status to DEFAULT and reloads the profile, so
            // UserLogic.info is refreshed after each reconnect.
            setConnectStatus(UserLogic.ConnectStatus.DEFAULT);
            loadSelfInfo();
        }

        @Override
        public void onConnectFailed(int code, String error) {
            setConnectStatus(UserLogic.ConnectStatus.CONNECT_ERR);
        }
    };

    private final OnConversationListener conversationListener = new OnConversationListener() {
        @Override
        public void onSyncServerStart() {
            // Sync states share the connectStatus field with connection states, so whichever
            // callback comes last wins; e.g. onConnectSuccess after SYNC_ERR shows DEFAULT.
            setConnectStatus(UserLogic.ConnectStatus.SYNCING);
        }

        @Override
        public void onSyncServerFinish() {
            setConnectStatus(UserLogic.ConnectStatus.DEFAULT);
        }

        @Override
        public void onSyncServerFailed() {
            setConnectStatus(UserLogic.ConnectStatus.SYNC_ERR);
        }

        @Override
        public void onNewConversation(List<ConversationInfo> list) {
            // The same list object goes to every registered listener, in registration order.
            for (OnConversationListener l : conversationListeners) l.onNewConversation(list);
        }

        @Override
        public void onConversationChanged(List<ConversationInfo> list) {
            for (OnConversationListener l : conversationListeners) l.onConversationChanged(list);
        }
    };

    private final OnAdvanceMsgListener advanceMsgListener = new OnAdvanceMsgListener() {
        @Override
        public void onRecvNewMessage(Message msg) {
            for (OnAdvanceMsgListener l : advanceMsgListeners) l.onRecvNewMessage(msg);
        }

        @Override
        public void onMessageRevoked(Message msg) {
            for (OnAdvanceMsgListener l : advanceMsgListeners) l.onMessageRevoked(msg);
        }
    };

    private final OnUserListener userListener = new OnUserListener() {
        @Override
        public void onSelfInfoUpdated(UserInfo info) {
            // Replaces the whole info value with the SDK's object rather than merging fields; a
            // UserLogic must already be installed.
            Easy.find(UserLogic.class).info.setValue(info);
        }
    };

    private final OnFriendshipListener friendshipListener = new OnFriendshipListener() {
        @Override
        public void onFriendApplicationAdded(FriendApplicationInfo info) {
            NotificationVM vm = notificationVM();
            // Applications sent by the logged-in user are ignored; the dot key is the sender's
            // user ID, so repeated applications from one user use the same key.
            if (vm != null && !isSelf(info.getFromUserID())) vm.addDot(vm.friendDot, info.getFromUserID());
        }
    };

    private final OnGroupListener groupListener = new OnGroupListener() {
        @Override
        public void onGroupApplicationAdded(GroupApplicationInfo info) {
            NotificationVM vm = notificationVM();
            // Group dots are keyed as groupID/userID, e.g. g1/u2, so one user applying to two
            // groups gives two distinct keys.
            if (vm != null && !isSelf(info.getUserID())) vm.addDot(vm.groupDot, info.getGroupID() + "/" + info.getUserID());
        }
    };

    public static IMEvent getInstance() {
        return INSTANCE;
    }

    /**
     * 首次初始化 SDK 后调用
     */
    public void init() {
        rebindSdkListeners();
    }

    /**
     * unInit 会清掉 SDK 的全部监听，重新 initSDK 后再注册同一批监听
     */
    public void rebindSdkListeners() {
        OpenIMClient client = OpenIMClient.getInstance();
        // The same listener instances are handed over on every call, so rebinding after a re-init
        // restores identical behavior.
        client.conversationManager.setOnConversationListener(conversationListener);
        client.userInfoManager.setOnUserListener(userListener);
        client.messageManager.setAdvancedMsgListener(advanceMsgListener);
        client.friendshipManager.setOnFriendshipListener(friendshipListener);
        client.groupManager.setOnGroupListener(groupListener);
    }

    private static void setConnectStatus(UserLogic.ConnectStatus status) {
        Easy.find(UserLogic.class).connectStatus.setValue(status);
    }

    /** 红点只在主页安装了 NotificationVM 时记录 */
    private static NotificationVM notificationVM() {
        try {
            // When no NotificationVM is installed, the IllegalStateException from Easy.find
            // becomes null and the dot callbacks do nothing.
            return Easy.find(NotificationVM.class);
        } catch (IllegalStateException e) {
            return null;
        }
    }

    private static boolean isSelf(String userID) {
        // userID must be non-null; it is compared with the SDK's current login user ID.
        return userID.equals(OpenIMClient.getInstance().getLoginUserID());
    }

    private static void loadSelfInfo() {
        // Errors are dropped, leaving UserLogic.info unchanged until the next success or
        // onSelfInfoUpdated.
        OpenIMClient.getInstance().userInfoManager.getSelfUserInfo(new OnBase<UserInfo>() {
            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onSuccess(UserInfo data) {
                Easy.find(UserLogic.class).info.setValue(data);
            }
        });
    }
}
