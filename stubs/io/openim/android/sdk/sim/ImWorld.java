// Stand-in for the IM SDK (see README).
package io.openim.android.sdk.sim;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnConnListener;
import io.openim.android.sdk.listener.OnConversationListener;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.ErrorCode;
import io.openim.android.sdk.models.FriendApplicationInfo;
import io.openim.android.sdk.models.GroupApplicationInfo;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.GroupMembersInfo;
import io.openim.android.sdk.models.LoginStatus;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.UserInfo;

/**
 * The stand-in's server: users, friends, blacklists, groups, applications, conversations and
 * messages, in memory, one per process (it outlives unInit and initSDK). All work runs in order
 * on one world thread; a call's callback and then the events it raised for the logged-in user are
 * posted to the main looper. Tests and runs act as any user through {@link #as}, which goes
 * through the same rules ({@link Actor}); the app never uses this class.
 */
public final class ImWorld {
    static final Gson GSON = new Gson();
    private static final ImWorld INSTANCE = new ImWorld();

    private volatile Thread thread;
    private final ExecutorService exec = Executors.newSingleThreadExecutor(r -> {
        thread = new Thread(r, "openim-standin");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<Class<?>, Object> listeners = new ConcurrentHashMap<>();
    private final List<Runnable> pending = new ArrayList<>();
    private volatile String session;
    private volatile int status = LoginStatus.LOGGED_OUT;
    /** counts connections; a login, reconnect or end of session makes the earlier one stale */
    private int connection;
    Application app;
    String dataDir;
    /** the IM address of the line initSDK was given; the session connects to it */
    String wsAddr;

    final Map<String, UserInfo> users = new LinkedHashMap<>();
    final Map<String, Set<String>> friends = new HashMap<>();
    final Map<String, Set<String>> blacks = new HashMap<>();
    final List<FriendApplicationInfo> friendApps = new ArrayList<>();
    final Map<String, GroupInfo> groups = new LinkedHashMap<>();
    final Map<String, Map<String, GroupMembersInfo>> members = new HashMap<>();
    final List<GroupApplicationInfo> groupApps = new ArrayList<>();
    final Map<String, List<Message>> messages = new HashMap<>();
    /** userID → conversationID → that user's view of the conversation */
    final Map<String, Map<String, ConversationInfo>> convs = new HashMap<>();
    /** userID + "/" + clientMsgID of messages a user deleted for themselves */
    final Set<String> deleted = new HashSet<>();

    public static ImWorld get() {
        return INSTANCE;
    }

    // ---- for tests and runs ----

    /** Forgets every user, group and message and ends the session; the SDK stays initialized. */
    public void reset() {
        sync(() -> {
            users.clear();
            friends.clear();
            blacks.clear();
            friendApps.clear();
            groups.clear();
            members.clear();
            groupApps.clear();
            messages.clear();
            convs.clear();
            deleted.clear();
            endSession();
            return null;
        });
    }

    /** Creates a user; for an existing one, updates the nickname (and the face when given). */
    public void registerUser(String userID, String nickname, String faceURL) {
        UserInfo u = new UserInfo();
        u.setNickname(nickname);
        u.setFaceURL(faceURL);
        sync(() -> {
            if (users.containsKey(userID)) {
                new Actor(this, userID).setSelfInfo(u);
            } else {
                u.setUserID(userID);
                users.put(userID, u);
            }
            return null;
        });
    }

    /** The user changes their own profile (non-null fields). */
    public void updateUser(UserInfo changes) {
        as(changes.getUserID()).setSelfInfo(changes);
    }

    /** Acts as an existing user. */
    public Actor as(String userID) {
        sync(() -> user(userID));
        return new Actor(this, userID);
    }


    /** Waits until the world thread has done everything asked of it so far. */
    public void awaitIdle() {
        sync(() -> null);
    }

    // ---- for the SDK classes ----

    public void init(Application application, String dataDir, String wsAddr, OnConnListener listener) {
        sync(() -> {
            app = application;
            this.dataDir = dataDir;
            this.wsAddr = wsAddr;
            listen(OnConnListener.class, listener);
            return null;
        });
    }

    /** Ends the session and drops every listener. */
    public void unInit() {
        sync(() -> {
            endSession();
            listeners.clear();
            dataDir = null;
            return null;
        });
    }

    public <L> void listen(Class<L> type, L listener) {
        if (listener == null) listeners.remove(type);
        else listeners.put(type, listener);
    }

    public int status() {
        return status;
    }

    public String loginUserID() {
        return session;
    }

    public void login(OnBase<String> cb, String userID, String token) {
        async(cb, () -> {
            if (dataDir == null) throw new ImError(ErrorCode.NOT_INIT, "initSDK first");
            if (empty(userID) || empty(token)) throw new ImError(ErrorCode.ARGS, "empty user id or token");
            if (session != null && !session.equals(userID)) {
                throw new ImError(ErrorCode.ALREADY, "already logged in as " + session);
            }
            if (!users.containsKey(userID)) {
                UserInfo u = new UserInfo();
                u.setUserID(userID);
                u.setNickname(userID);
                users.put(userID, u);
            }
            session = userID;
            status = LoginStatus.LOGGED;
            reconnect();
            return "";
        });
    }

    public void logout(OnBase<String> cb) {
        async(cb, () -> {
            if (session == null) throw new ImError(ErrorCode.NOT_LOGGED, "not logged in");
            endSession();
            return "";
        });
    }

    /** A logged-in session connects again. */
    public void networkChanged() {
        async(null, () -> {
            reconnect();
            return "";
        });
    }

    /** Runs op as the logged-in user. */
    public <T> void call(OnBase<? super T> cb, Function<Actor, T> op) {
        async(cb, () -> op.apply(me()));
    }

    /** A change made by the logged-in user; succeeds with "". */
    public void run(OnBase<String> cb, Consumer<Actor> op) {
        call(cb, a -> {
            op.accept(a);
            return "";
        });
    }

    // ---- threads and events ----

    private <T> void async(OnBase<? super T> cb, Supplier<T> op) {
        exec.execute(() -> {
            Runnable result;
            try {
                T v = op.get();
                result = () -> cb.onSuccess(v);
            } catch (RuntimeException e) {
                int code = e instanceof ImError ? ((ImError) e).code : ErrorCode.ARGS;
                result = () -> cb.onError(code, String.valueOf(e.getMessage()));
            }
            if (cb != null) post(result);
            flush();
        });
    }

    <T> T sync(Supplier<T> op) {
        if (Thread.currentThread() == thread) return op.get();
        try {
            return exec.submit(() -> {
                try {
                    return op.get();
                } finally {
                    flush();
                }
            }).get();
        } catch (ExecutionException e) {
            throw (RuntimeException) e.getCause();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private void flush() {
        for (Runnable r : pending) post(r);
        pending.clear();
    }

    private <L> void deliver(Class<L> type, Consumer<L> event) {
        L l = type.cast(listeners.get(type));
        if (l != null) event.accept(l);
    }

    /** Queues an event for userID if that is the logged-in user. */
    <L, T> void emit(String userID, Class<L> type, BiConsumer<L, T> event, T data) {
        if (userID.equals(session)) {
            pending.add(() -> deliver(type, l -> event.accept(l, data)));
        }
    }

    private void reconnect() {
        if (session == null) return;
        pending.add(() -> deliver(OnConnListener.class, OnConnListener::onConnecting));
        connect(++connection);
    }

    /**
     * Connects to wsAddr in the background, as a client opens its socket. Success reports
     * onConnectSuccess and a sync; a failure reports onConnectFailed and tries again in 10 s (a
     * delayed post on the main looper) while the connection is current.
     */
    private void connect(int attempt) {
        String addr = wsAddr;
        new Thread(() -> {
            boolean answered = answers(addr);
            exec.execute(() -> {
                if (attempt != connection) return;
                if (answered) {
                    pending.add(() -> deliver(OnConnListener.class, OnConnListener::onConnectSuccess));
                    pending.add(() -> deliver(OnConversationListener.class, OnConversationListener::onSyncServerStart));
                    pending.add(() -> deliver(OnConversationListener.class, OnConversationListener::onSyncServerFinish));
                } else {
                    pending.add(() -> deliver(OnConnListener.class, l -> l.onConnectFailed(ErrorCode.NETWORK, "cannot connect to " + addr)));
                    new Handler(Looper.getMainLooper()).postDelayed(
                            () -> exec.execute(() -> {
                                if (attempt == connection) connect(attempt);
                            }), 10_000);
                }
                flush();
            });
        }, "openim-standin-connect").start();
    }

    /** whether the host and port of a ws:// or wss:// address accept a TCP connection */
    private static boolean answers(String wsAddr) {
        try (Socket socket = new Socket()) {
            URI uri = URI.create(wsAddr);
            int port = uri.getPort() > 0 ? uri.getPort() : "wss".equals(uri.getScheme()) ? 443 : 80;
            socket.connect(new InetSocketAddress(uri.getHost(), port), 3000);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void endSession() {
        connection++;
        session = null;
        status = LoginStatus.LOGGED_OUT;
    }

    Actor me() {
        if (session == null) throw new ImError(ErrorCode.NOT_LOGGED, "not logged in");
        return new Actor(this, session);
    }

    // ---- state helpers ----

    @SuppressWarnings("unchecked")
    static <T> T copy(T o) {
        return o == null ? null : (T) GSON.fromJson(GSON.toJson(o), o.getClass());
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    static <K, V> Set<V> set(Map<K, Set<V>> map, K key) {
        return map.computeIfAbsent(key, k -> new LinkedHashSet<>());
    }

    UserInfo user(String userID) {
        UserInfo u = userID == null ? null : users.get(userID);
        if (u == null) throw new ImError(ErrorCode.NOT_FOUND, "no user " + userID);
        return u;
    }

    GroupInfo group(String groupID) {
        GroupInfo g = groupID == null ? null : groups.get(groupID);
        if (g == null) throw new ImError(ErrorCode.NOT_FOUND, "no group " + groupID);
        return g;
    }

    Map<String, GroupMembersInfo> members(String groupID) {
        return members.computeIfAbsent(groupID, k -> new LinkedHashMap<>());
    }

    int role(String groupID, String userID) {
        GroupMembersInfo m = members(groupID).get(userID);
        return m == null ? 0 : m.getRoleLevel();
    }

    Map<String, ConversationInfo> convs(String userID) {
        return convs.computeIfAbsent(userID, k -> new LinkedHashMap<>());
    }

    static String singleID(String a, String b) {
        return a.compareTo(b) < 0 ? "si_" + a + "_" + b : "si_" + b + "_" + a;
    }

    static String conversationID(Message m) {
        return m.getGroupID() != null ? "sg_" + m.getGroupID() : singleID(m.getSendID(), m.getRecvID());
    }

    /** A copy of the conversation with the current name and face of its user or group. */
    ConversationInfo view(ConversationInfo c) {
        GroupInfo g = c.getGroupID() == null ? null : groups.get(c.getGroupID());
        UserInfo u = c.getUserID() == null ? null : users.get(c.getUserID());
        if (g != null) {
            c.setShowName(g.getGroupName());
            c.setFaceURL(g.getFaceURL());
        } else if (u != null) {
            c.setShowName(u.getNickname());
            c.setFaceURL(u.getFaceURL());
        }
        return copy(c);
    }

    GroupMembersInfo view(GroupMembersInfo m) {
        GroupMembersInfo v = copy(m);
        v.setNickname(users.get(m.getUserID()).getNickname());
        v.setFaceURL(users.get(m.getUserID()).getFaceURL());
        return v;
    }

    FriendApplicationInfo view(FriendApplicationInfo a) {
        FriendApplicationInfo v = copy(a);
        v.setFromNickname(users.get(a.getFromUserID()).getNickname());
        v.setFromFaceURL(users.get(a.getFromUserID()).getFaceURL());
        return v;
    }

    GroupApplicationInfo view(GroupApplicationInfo a) {
        GroupApplicationInfo v = copy(a);
        GroupInfo g = groups.get(a.getGroupID());
        if (g != null) v.setGroupName(g.getGroupName());
        v.setNickname(users.get(a.getUserID()).getNickname());
        v.setUserFaceURL(users.get(a.getUserID()).getFaceURL());
        return v;
    }
}
