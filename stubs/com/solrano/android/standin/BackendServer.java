// Stand-in for the app's backend (see README): the chat server behind OpenIMService and OneselfService.
package com.solrano.android.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import io.openim.android.ouicore.entity.AppVersionInfo;
import io.openim.android.ouicore.entity.DeviceAuthRequest;
import io.openim.android.ouicore.entity.DeviceLockInfo;
import io.openim.android.ouicore.entity.EmojiItemInfo;
import io.openim.android.ouicore.entity.EmojiPackInfo;
import io.openim.android.ouicore.entity.LoginCertificate;
import io.openim.android.ouicore.entity.ServerLine;
import io.openim.android.ouicore.entity.UserEmojiInfo;
import io.openim.android.sdk.sim.ImWorld;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * HTTPS on 127.0.0.1 with in-memory state. API calls are POST /chat/..., answered with HTTP 200 and the
 * envelope {errCode, errMsg, errDlt, data} (errCode 0 = success, errDlt = the message the app shows); the
 * caller's session is the "token" header (the chatToken issued at login/register). Any GET/HEAD outside
 * /chat/ answers 200 (line pings, files). TLS: the key of target/stand-in.p12, which surefire also makes the
 * JVM's trust store (javax.net.ssl.trustStore*). No SMS is sent: each code goes to {@link #outbox}.
 * Accounts are also users of the IM SDK stand-in's {@link ImWorld}.
 */
public final class BackendServer implements Closeable {
    /** errCode of account/login when the account's device lock refuses the device (LoginVM checks it) */
    public static final int DEVICE_LOCKED = 20010;
    /** errCode of a broken rule (wrong code, wrong password, ...) */
    public static final int ERR = 1001;
    /** errCode of a call that needs a session without a valid token */
    public static final int ERR_TOKEN = 1501;
    /** lifetime of SMS codes and device auth requests */
    public static final long TTL_MS = 5 * 60_000L;
    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAEAAAABACAYAAACqaXHeAAAAZUl"
            + "EQVR42u3QQREAAAQAMKEUV00Bcjh7rMCiK+ezECBAgAABAgQIECBAgAABAgQIECBAgAABAgQIECBAgAABAgQIECBAgAABAgQIEC"
            + "BAgAABAgQIECBAgAABAgQIECBAgAABAu5bXnxipI8+98wAAAAASUVORK5CYII=");

    public static class Account {
        public String userID, areaCode, phoneNumber, password, nickname, faceURL;
        /** the user's "Solrano account", null until set */
        public String account;
        public DeviceLockInfo lock = new DeviceLockInfo();
        public final Set<String> authorized = new HashSet<>();
        public final List<UserEmojiInfo> emojis = new ArrayList<>();
    }

    /** one verification code, as the phone would receive it */
    public static class Sms {
        public String areaCode, phoneNumber, code;
        public int usedFor;
        public long expireAt;
    }

    public static class Report {
        public String id, userID, targetUserID, groupID, reason, description;
        public List<String> imageUrls;
    }

    static class AuthRequest extends DeviceAuthRequest {
        transient String userID;
    }

    private static class Err extends RuntimeException {
        final int code;

        Err(int code, String msg) {
            super(msg);
            this.code = code;
        }

        Err(String msg) {
            this(ERR, msg);
        }
    }

    private interface Api {
        Object call(JsonObject in, Account me);
    }

    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final List<Sms> outbox = new ArrayList<>();
    public final List<Report> reports = new ArrayList<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Sms> codes = new HashMap<>();
    private final Map<String, AuthRequest> authRequests = new HashMap<>();
    private final List<EmojiPackInfo> packs = new ArrayList<>();
    private List<ServerLine> lines = new ArrayList<>();
    private AppVersionInfo latest;

    private final Map<String, Api> apis = new HashMap<>();
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpsServer http;

    private BackendServer(HttpsServer http) {
        this.http = http;
        apis.put("account/code/send", (in, me) -> {
            sendCode(str(in, "areaCode"), str(in, "phoneNumber"), in.has("usedFor") ? in.get("usedFor").getAsInt() : 0);
            return null;
        });
        apis.put("account/code/verify", (in, me) -> {
            useCode(str(in, "areaCode"), str(in, "phoneNumber"), in.get("usedFor").getAsInt(), str(in, "verifyCode"), false);
            return null;
        });
        apis.put("account/register", (in, me) -> {
            useCode(str(in, "areaCode"), str(in, "phoneNumber"), 1, str(in, "verifyCode"), true);
            return certificate(create(str(in, "areaCode"), str(in, "phoneNumber"), str(in, "password"),
                    str(in, "nickname"), str(in, "faceURL")));
        });
        apis.put("account/login", (in, me) -> login(in));
        apis.put("account/password/reset", (in, me) -> {
            Account a = known(str(in, "areaCode"), str(in, "phoneNumber"));
            useCode(a.areaCode, a.phoneNumber, 2, str(in, "verifyCode"), true);
            a.password = str(in, "password");
            return null;
        });
        apis.put("account/device/lock/status", (in, me) -> own(me).lock);
        apis.put("account/device/lock/enable", (in, me) -> {
            useCode(own(me).areaCode, me.phoneNumber, 4, str(in, "verifyCode"), true);
            bind(me, str(in, "deviceId"), str(in, "deviceName"));
            return me.lock;
        });
        apis.put("account/device/lock/disable", (in, me) -> {
            useCode(own(me).areaCode, me.phoneNumber, 4, str(in, "verifyCode"), true);
            me.lock = new DeviceLockInfo();
            me.authorized.clear();
            return me.lock;
        });
        apis.put("account/device/auth/create", (in, me) -> authRequests.get(createDeviceAuthRequest(
                str(in, "areaCode"), str(in, "phoneNumber"), str(in, "deviceId"), str(in, "deviceName"))));
        apis.put("account/device/auth/poll", (in, me) -> request(str(in, "requestId")));
        apis.put("account/device/auth/confirm", (in, me) -> {
            decide(own(me), str(in, "requestId"), str(in, "deviceId"), "confirmed");
            return null;
        });
        apis.put("account/device/auth/verify_sms", (in, me) -> {
            Account a = known(str(in, "areaCode"), str(in, "phoneNumber"));
            useCode(a.areaCode, a.phoneNumber, 4, str(in, "verifyCode"), true);
            a.authorized.add(str(in, "deviceId"));
            return a.lock;
        });

        apis.put("app/version/latest", (in, me) -> Collections.singletonMap("version", latest));
        apis.put("account/cancel", (in, me) -> {
            accounts.remove(own(me).userID);
            tokens.values().removeIf(me.userID::equals);
            return null;
        });
        Api report = (in, me) -> {
            own(me);
            Report r = gson.fromJson(in, Report.class);
            if (r.reason == null || r.reason.trim().isEmpty()) throw new Err("a reason is required");
            r.id = newId();
            r.userID = me.userID;
            reports.add(r);
            return Collections.singletonMap("id", r.id);
        };
        apis.put("report/user", report);
        apis.put("report/group", report);
        apis.put("emoji/pack/find", (in, me) -> Collections.singletonMap("packs", packs));
        apis.put("emoji/user/find", (in, me) -> Collections.singletonMap("emojis", own(me).emojis));
        apis.put("emoji/user/add", (in, me) -> {
            UserEmojiInfo e = gson.fromJson(in, UserEmojiInfo.class);
            e.id = newId();
            e.userID = own(me).userID;
            e.sort = me.emojis.size();
            e.createTime = System.currentTimeMillis();
            me.emojis.add(e);
            return Collections.singletonMap("emoji", e);
        });
        apis.put("emoji/user/del", (in, me) -> {
            Set<String> ids = new HashSet<>();
            for (JsonElement id : in.getAsJsonArray("ids")) ids.add(id.getAsString());
            own(me).emojis.removeIf(e -> ids.contains(e.id));
            return null;
        });
        apis.put("user/account/update", (in, me) -> {
            String account = str(in, "account");
            for (Account a : accounts.values()) {
                if (a != own(me) && account != null && account.equals(a.account)) throw new Err("this account is taken");
            }
            me.account = account;
            return null;
        });
        apis.put("user/account/find", (in, me) -> {
            JsonObject found = new JsonObject();
            for (JsonElement id : in.getAsJsonArray("userIDs")) {
                Account a = accounts.get(id.getAsString());
                if (a != null && a.account != null) found.addProperty(a.userID, a.account);
            }
            return found;
        });
        apis.put("user/search", (in, me) -> {
            own(me);
            String k = str(in, "keyword");
            List<String> ids = new ArrayList<>();
            for (Account a : accounts.values()) {
                if (k != null && (k.equals(a.userID) || k.equals(a.account) || k.equals(a.phoneNumber))) ids.add(a.userID);
            }
            return ids;
        });
        apis.put("config/lines", (in, me) -> {
            JsonArray list = new JsonArray();
            for (ServerLine l : lines) {
                JsonObject o = gson.toJsonTree(l).getAsJsonObject();
                o.remove("latencyMs");
                o.remove("quality");
                list.add(o);
            }
            return Collections.singletonMap("lines", list);
        });
    }

    /** port 0 = any free port */
    public static BackendServer start(int port) throws IOException {
        HttpsServer http = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        BackendServer s = new BackendServer(http);
        http.createContext("/", s::handle);
        s.reset();
        http.start();
        return s;
    }

    /** the key pair of the JVM's trust store file (a PKCS12 PrivateKeyEntry also counts as trusted certificate) */
    private static SSLContext sslContext() throws IOException {
        String file = System.getProperty("javax.net.ssl.trustStore");
        if (file == null) throw new IllegalStateException("javax.net.ssl.trustStore is not set (see pom: surefire)");
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "").toCharArray();
        try (InputStream in = new FileInputStream(file)) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, password);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, password);
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "localhost:PORT", the host of a ServerLine pointing at this server */
    public String baseHost() {
        return "localhost:" + port();
    }

    @Override
    public void close() {
        http.stop(0);
    }

    /** forgets everything; then the line list is this server alone and one emoji pack is seeded */
    public synchronized void reset() {
        accounts.clear();
        outbox.clear();
        reports.clear();
        tokens.clear();
        codes.clear();
        authRequests.clear();
        packs.clear();
        latest = null;
        lines = new ArrayList<>(Collections.singletonList(new ServerLine("standin", "Local", baseHost(), baseHost())));
        addEmojiPack("Default", 4);
    }

    /** a registered account (and IM user), as register makes it without a code; returns its userID */
    public synchronized String addAccount(String areaCode, String phoneNumber, String password, String nickname) {
        return create(areaCode, phoneNumber, password, nickname, null).userID;
    }

    /** a session for the account, as login issues it (e.g. for a cached LoginCertificate) */
    public synchronized LoginCertificate signIn(String userID) {
        return certificate(accounts.get(userID));
    }

    /** the last code sent to the phone, or null */
    public synchronized String latestCode(String phoneNumber) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i).phoneNumber.equals(phoneNumber)) return outbox.get(i).code;
        }
        return null;
    }

    /** turns the account's device lock on, bound to that device */
    public synchronized void setDeviceLock(String userID, String deviceId, String deviceName) {
        bind(accounts.get(userID), deviceId, deviceName);
    }

    /** another (locked-out) device asks to be let in; returns the requestId */
    public synchronized String createDeviceAuthRequest(String areaCode, String phoneNumber, String deviceId, String deviceName) {
        AuthRequest r = new AuthRequest();
        r.userID = known(areaCode, phoneNumber).userID;
        r.requestId = newId();
        r.newDeviceId = deviceId;
        r.newDeviceName = deviceName;
        r.status = "pending";
        r.expireAt = System.currentTimeMillis() + TTL_MS;
        authRequests.put(r.requestId, r);
        return r.requestId;
    }

    /** the bound device allows the request */
    public synchronized void confirmDeviceAuth(String requestId) {
        Account a = accounts.get(request(requestId).userID);
        decide(a, requestId, a.lock.boundDeviceId, "confirmed");
    }

    /** the bound device refuses the request */
    public synchronized void rejectDeviceAuth(String requestId) {
        Account a = accounts.get(request(requestId).userID);
        decide(a, requestId, a.lock.boundDeviceId, "rejected");
    }

    /** the record app/version/latest returns; its url is this server's file */
    public synchronized AppVersionInfo seedLatestVersion(String version, String text, boolean force) {
        latest = new AppVersionInfo();
        latest.id = newId();
        latest.platform = "android";
        latest.version = version;
        latest.text = text;
        latest.force = force;
        latest.url = "https://" + baseHost() + "/files/app-" + version + ".apk";
        latest.createTime = System.currentTimeMillis();
        latest.latest = true;
        return latest;
    }

    /** a pack of items whose pictures this server serves; returns the pack id */
    public synchronized String addEmojiPack(String name, int items) {
        EmojiPackInfo p = new EmojiPackInfo();
        p.id = newId();
        p.name = name;
        p.icon = "https://" + baseHost() + "/files/emoji/" + p.id + ".png";
        p.priority = packs.size();
        p.status = 1;
        p.createTime = p.updateTime = System.currentTimeMillis();
        p.items = new ArrayList<>();
        for (int i = 0; i < items; i++) {
            EmojiItemInfo e = new EmojiItemInfo();
            e.id = p.id + "-" + i;
            e.packId = p.id;
            e.name = name + " " + (i + 1);
            e.url = e.thumbnailUrl = "https://" + baseHost() + "/files/emoji/" + e.id + ".png";
            e.width = e.height = 64;
            e.sort = i;
            e.status = 1;
            e.createTime = p.createTime;
            p.items.add(e);
        }
        packs.add(p);
        return p.id;
    }

    /** the list config/lines returns */
    public synchronized void setLines(List<ServerLine> lines) {
        this.lines = new ArrayList<>(lines);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!path.startsWith("/chat/")) {
                send(ex, 200, file(path));
                return;
            }
            Api api = apis.get(path.substring("/chat/".length()));
            if (api == null) {
                send(ex, 404, new byte[0]);
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            int code = 0;
            String msg = "";
            Object data = null;
            synchronized (this) {
                try {
                    JsonObject in = gson.fromJson(body, JsonObject.class);
                    data = api.call(in == null ? new JsonObject() : in, accountOf(ex.getRequestHeaders().getFirst("token")));
                } catch (RuntimeException e) {
                    code = e instanceof Err ? ((Err) e).code : ERR;
                    msg = e instanceof Err ? e.getMessage() : e.toString();
                }
                JsonObject out = new JsonObject();
                out.addProperty("errCode", code);
                out.addProperty("errMsg", msg);
                out.addProperty("errDlt", msg);
                out.add("data", gson.toJsonTree(data));
                ex.getResponseHeaders().set("Content-Type", "application/json");
                body = gson.toJson(out);
            }
            send(ex, 200, body.getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private synchronized byte[] file(String path) {
        if (latest != null && latest.url.equals("https://" + baseHost() + path)) {
            return ("apk " + latest.version).getBytes(StandardCharsets.UTF_8);
        }
        return path.endsWith(".png") ? PNG : "ok".getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head) ex.getResponseBody().write(body);
    }

    private LoginCertificate login(JsonObject in) {
        Account a = known(str(in, "areaCode"), str(in, "phoneNumber"));
        String code = str(in, "verifyCode");
        boolean byCode = code != null && !code.isEmpty();
        if (byCode) {
            useCode(a.areaCode, a.phoneNumber, 3, code, false);
        } else if (!Objects.equals(a.password, str(in, "password"))) {
            throw new Err("wrong password");
        }
        String device = str(in, "deviceId");
        if (a.lock.enabled && !Objects.equals(device, a.lock.boundDeviceId) && !a.authorized.contains(device)) {
            throw new Err(DEVICE_LOCKED, "device locked");
        }
        if (byCode) useCode(a.areaCode, a.phoneNumber, 3, code, true);
        return certificate(a);
    }

    private void sendCode(String areaCode, String phoneNumber, int usedFor) {
        boolean registered = byPhone(areaCode, phoneNumber) != null;
        if (usedFor == 1 && registered) throw new Err("this phone number is already registered");
        if (usedFor != 1 && !registered) throw new Err("this phone number is not registered");
        Sms s = new Sms();
        s.areaCode = areaCode;
        s.phoneNumber = phoneNumber;
        s.usedFor = usedFor;
        s.code = String.format("%06d", random.nextInt(1_000_000));
        s.expireAt = System.currentTimeMillis() + TTL_MS;
        outbox.add(s);
        codes.put(areaCode + " " + phoneNumber + " " + usedFor, s);
    }

    /** checks the last code sent for this use; consume = it cannot be used again */
    private void useCode(String areaCode, String phoneNumber, int usedFor, String code, boolean consume) {
        String key = areaCode + " " + phoneNumber + " " + usedFor;
        Sms s = codes.get(key);
        if (s == null || !s.code.equals(code)) throw new Err("wrong verification code");
        if (System.currentTimeMillis() > s.expireAt) throw new Err("the verification code has expired");
        if (consume) codes.remove(key);
    }

    private Account create(String areaCode, String phoneNumber, String password, String nickname, String faceURL) {
        if (byPhone(areaCode, phoneNumber) != null) throw new Err("this phone number is already registered");
        Account a = new Account();
        do {
            a.userID = String.valueOf(1_000_000_000L + random.nextInt(1_000_000_000));
        } while (accounts.containsKey(a.userID));
        a.areaCode = areaCode;
        a.phoneNumber = phoneNumber;
        a.password = password;
        a.nickname = nickname;
        a.faceURL = faceURL;
        accounts.put(a.userID, a);
        ImWorld.get().registerUser(a.userID, nickname, faceURL);
        return a;
    }

    private LoginCertificate certificate(Account a) {
        LoginCertificate c = new LoginCertificate();
        c.userID = a.userID;
        c.imToken = newId();
        c.chatToken = newId();
        c.account = a.account;
        c.nickname = a.nickname;
        c.faceURL = a.faceURL;
        c.phoneNumber = a.phoneNumber;
        c.areaCode = a.areaCode;
        tokens.put(c.chatToken, a.userID);
        return c;
    }

    private void bind(Account a, String deviceId, String deviceName) {
        a.lock.enabled = true;
        a.lock.boundDeviceId = deviceId;
        a.lock.boundDeviceName = deviceName;
        a.lock.boundAt = System.currentTimeMillis();
    }

    /** the request, marked expired once its time is over */
    private AuthRequest request(String requestId) {
        AuthRequest r = authRequests.get(requestId);
        if (r == null) throw new Err("no such request");
        if ("pending".equals(r.status) && System.currentTimeMillis() > r.expireAt) r.status = "expired";
        return r;
    }

    /** the owner's bound device answers a pending request; confirming authorizes and binds the new device */
    private void decide(Account owner, String requestId, String deviceId, String status) {
        AuthRequest r = request(requestId);
        if (!r.userID.equals(owner.userID)) throw new Err("no such request");
        if (!owner.lock.enabled || !Objects.equals(deviceId, owner.lock.boundDeviceId)) {
            throw new Err("only the bound device can answer");
        }
        if (!"pending".equals(r.status)) throw new Err("the request is " + r.status);
        r.status = status;
        if ("confirmed".equals(status)) {
            owner.authorized.add(r.newDeviceId);
            bind(owner, r.newDeviceId, r.newDeviceName);
        }
    }

    private Account byPhone(String areaCode, String phoneNumber) {
        for (Account a : accounts.values()) {
            if (Objects.equals(a.areaCode, areaCode) && Objects.equals(a.phoneNumber, phoneNumber)) return a;
        }
        return null;
    }

    private Account known(String areaCode, String phoneNumber) {
        Account a = byPhone(areaCode, phoneNumber);
        if (a == null) throw new Err("this phone number is not registered");
        return a;
    }

    private Account accountOf(String token) {
        String userID = token == null ? null : tokens.get(token);
        return userID == null ? null : accounts.get(userID);
    }

    private static Account own(Account me) {
        if (me == null) throw new Err(ERR_TOKEN, "token invalid");
        return me;
    }

    private static String str(JsonObject in, String key) {
        JsonElement e = in.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
