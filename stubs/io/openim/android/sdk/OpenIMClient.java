// Stand-in for the IM SDK (see README).
package io.openim.android.sdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnConnListener;
import io.openim.android.sdk.listener.OnFileUploadProgressListener;
import io.openim.android.sdk.manager.ConversationManager;
import io.openim.android.sdk.manager.FriendshipManager;
import io.openim.android.sdk.manager.GroupManager;
import io.openim.android.sdk.manager.MessageManager;
import io.openim.android.sdk.manager.UserInfoManager;
import io.openim.android.sdk.models.InitConfig;
import io.openim.android.sdk.models.PutArgs;
import io.openim.android.sdk.sim.Actor;
import io.openim.android.sdk.sim.ImWorld;

/**
 * Entry point of the SDK: session, uploads and the managers. Every callback and event comes later
 * on the main thread, never inside the call (see ImWorld).
 */
public class OpenIMClient {
    private static final OpenIMClient INSTANCE = new OpenIMClient();
    public final MessageManager messageManager = new MessageManager();
    public final ConversationManager conversationManager = new ConversationManager();
    public final FriendshipManager friendshipManager = new FriendshipManager();
    public final GroupManager groupManager = new GroupManager();
    public final UserInfoManager userInfoManager = new UserInfoManager();
    private final ImWorld w = ImWorld.get();

    public static OpenIMClient getInstance() {
        return INSTANCE;
    }

    public boolean initSDK(Application application, InitConfig config, OnConnListener listener) {
        w.init(application, config.dataDir, config.wsAddr, listener);
        return true;
    }

    /** Ends the session and drops every listener; initSDK may follow. */
    public void unInit() {
        w.unInit();
    }

    public void login(OnBase<String> callback, String userID, String token) {
        w.login(callback, userID, token);
    }

    /** callback may be null. */
    public void logout(OnBase<String> callback) {
        w.logout(callback);
    }

    public void networkChanged() {
        w.networkChanged();
    }

    public int getLoginStatus() {
        return w.status();
    }

    public String getLoginUserID() {
        return w.loginUserID();
    }

    /**
     * Stores the file (path or content:// URI) and succeeds with {"url":"file:///…","name","size","contentType"}.
     * uploadID is not used.
     */
    public void uploadFile(OnFileUploadProgressListener listener, String uploadID, PutArgs args) {
        Handler main = new Handler(Looper.getMainLooper());
        w.call(listener, a -> {
            File f = a.upload(args.getFilePath(), p -> main.post(() -> listener.onProgress(p)));
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("url", Actor.url(f));
            r.put("name", f.getName());
            r.put("size", f.length());
            r.put("contentType", Actor.mimeType(f));
            return new Gson().toJson(r);
        });
    }
}
