/*
 * Keeps the app's chosen server line, turning its hosts into auth, API and WebSocket URLs that are
 * stored in shared preferences along with the line's id. Candidate lines come from the remote list
 * saved via LineBootstrap when one is saved, otherwise from a built-in staging or production list.
 * Lines are timed with HTTPS requests on a four-thread pool. checkAndRecoverLine waits for every
 * line's result, and if none answered it fetches remote lines on a single bootstrap thread and
 * applies the first. switchLine applies a line, reinitialises networking and, when the IM SDK is
 * set up, reinitialises it on the UI handler and logs back in with the stored certificate.
 */
package io.openim.android.ouicore.utils;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.base.vm.injection.Easy;
import io.openim.android.ouicore.entity.LoginCertificate;
import io.openim.android.ouicore.entity.ServerLine;
import io.openim.android.ouicore.im.IM;
import io.openim.android.ouicore.im.IMUtil;
import io.openim.android.ouicore.net.AppNetwork;
import io.openim.android.ouicore.net.bage.GsonHel;
import io.openim.android.ouicore.vm.ContactListVM;
import io.openim.android.ouicore.vm.UserLogic;
import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 服务器线路管理器
 * 支持本地内置线路测速，也支持基于现有服务配置拉取远程线路列表。
 */
public class ServerLineManager {
    /**
     * Preferences key for the applied line's id; ensureDefaultLineApplied treats the value
     * "bootstrap" like an unset id.
     */
    public static final String K_SELECTED_LINE_ID = "SELECTED_LINE_ID";
    /**
     * Preferences key for the JSON array of LineRecord that saveRemoteLines writes and
     * loadRemoteLines reads.
     */
    private static final String K_SAVED_REMOTE_LINES = "SAVED_REMOTE_LINES";
    /**
     * Gson needs this reified Type because List<LineRecord> is erased to plain List at runtime.
     */
    private static final Type LINE_RECORD_LIST_TYPE = new TypeToken<List<LineRecord>>() {
    }.getType();

    /**
     * Each built-in line uses one host for IM, API, auth and entry, so pingLine makes a single
     * entry request for it.
     */
    private static final List<ServerLine> STAGING_LINES = Arrays.asList(
            singleHostLine("tototo_api1", "线路1", "api11.staging.example"),
            singleHostLine("tototo_apiv3", "线路2", "apiv3.staging.example"),
            singleHostLine("tototo_imv3", "线路3", "imv33.staging.example"));

    private static final List<ServerLine> PROD_LINES = Arrays.asList(
            singleHostLine("prod_imv3_hpd236", "线路1", "imv3.prod-a.example"),
            singleHostLine("prod_imv3_hpd744", "线路2", "imv3.prod-b.example"),
            singleHostLine("prod_imv3_hpugiser", "线路3", "imv3.prod-c.example"),
            singleHostLine("prod_apiv3_hpugiser", "线路4", "apiv3.prod-c.example"),
            singleHostLine("prod_apiv3_hpe888", "线路5", "apiv3.prod-d.example"),
            singleHostLine("prod_apiv3_hpd236", "线路6", "apiv3.prod-a.example"),
            singleHostLine("prod_apiv3_hpd744", "线路7", "apiv3.prod-b.example")
    );

    /**
     * Connect, read, write and whole-call timeouts all use this value, so one pingUrl attempt ends
     * after about 5 s, and a HEAD followed by a GET fallback can take about 10 s.
     */
    private static final int PING_TIMEOUT_MS = 5000;
    /**
     * Thresholds for evaluateQuality: 0 to 150 ms is good, 151 to 400 ms is warning, and anything
     * above 400 or negative is bad.
     */
    private static final long GOOD_MAX_MS = 150L;
    private static final long WARNING_MAX_MS = 400L;
    private static final OkHttpClient PING_CLIENT = new OkHttpClient.Builder()
            .connectTimeout(PING_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .readTimeout(PING_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .writeTimeout(PING_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .callTimeout(PING_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .build();

    /**
     * At most four pings run at once and any further lines queue. The bootstrap executor has one
     * thread, so fetches and callbacks queued on it run one after another.
     */
    private static final ExecutorService PING_EXECUTOR = Executors.newFixedThreadPool(4);
    private static final ExecutorService BOOTSTRAP_EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Set by compareAndSet when a bootstrap fetch starts and cleared in its finally block, so only
     * one fetch is in flight.
     */
    private static final AtomicBoolean bootstrapInProgress = new AtomicBoolean(false);

    /**
     * Written on pool or bootstrap threads and read elsewhere, hence volatile; the consume methods
     * read and then clear it as two separate steps.
     */
    private static volatile boolean lastCheckUsedBootstrap;
    private static volatile boolean imReinitPending;
    private static Runnable pendingImReinitRunnable;

    private ServerLineManager() {
    }

    public interface PingCallback {
        void onResult(ServerLine line);
    }

    public interface SwitchCallback {
        void onSuccess();

        void onError(String message);
    }

    public interface LinesCallback {
        void onResult(List<ServerLine> lines);
    }

    /**
     * Persisted form of a ServerLine that holds only the id, name and hosts, so measured latency
     * and quality are never saved.
     */
    private static class LineRecord {
        String id;
        String name;
        String imHost;
        String apiHost;
        String authHost;
        String entryHost;
    }

    /**
     * An id not among the current lines, for example one dropped from a newer remote list, is
     * replaced by the default. A known id is reapplied only when the URLs no longer match. An
     * empty or "bootstrap" id always gets the default.
     */
    public static void ensureDefaultLineApplied() {
        String selectedLineId = SharedPreferencesUtil.get(BaseApp.inst()).getString(K_SELECTED_LINE_ID);
        if (!TextUtils.isEmpty(selectedLineId) && !"bootstrap".equals(selectedLineId)) {
            if (!containsLineId(selectedLineId)) {
                applyLine(getDefaultLine());
                return;
            }
            // containsLineId has just found this id, so getSelectedLine resolves it by id and not
            // by the host fallback.
            ServerLine selectedLine = getSelectedLine();
            if (!isLineApplied(selectedLine)) {
                applyLine(selectedLine);
            }
            return;
        }
        applyLine(getDefaultLine());
    }

    /**
     * Checks against getLines, so once a remote list is saved, built-in ids no longer count as
     * known.
     */
    private static boolean containsLineId(String lineId) {
        for (ServerLine line : getLines()) {
            if (line.id.equals(lineId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reapplies the resolved line only when the stored URLs differ. Unlike
     * ensureDefaultLineApplied it does not validate the stored id first, so it relies on
     * getSelectedLine's fallbacks.
     */
    public static void syncSelectedLineConfig(Context context) {
        ServerLine selectedLine = getSelectedLine();
        if (!isLineApplied(selectedLine)) {
            applyLine(selectedLine);
        }
    }

    /**
     * An empty authHost falls back to imHost, the same rule applyLine uses. The check therefore
     * compares Constants against exactly the URLs applyLine would build.
     */
    private static boolean isLineApplied(ServerLine line) {
        String authHost = TextUtils.isEmpty(line.authHost) ? line.imHost : line.authHost;
        return Constants.getHost().equals(line.imHost)
                && Constants.getImApiUrl().equals(buildImApiUrl(line.apiHost))
                && Constants.getAppAuthUrl().equals(buildAppAuthUrl(authHost));
    }

    /**
     * The remote list replaces the built-ins whenever at least one saved record is valid; the two
     * are never merged. Each entry goes through copy() because pingLineAsync writes latency and
     * quality into the object it is given.
     */
    public static List<ServerLine> getLines() {
        List<ServerLine> remote = loadRemoteLines();
        if (!remote.isEmpty()) {
            List<ServerLine> copies = new ArrayList<>();
            for (ServerLine line : remote) {
                copies.add(line.copy());
            }
            return copies;
        }
        List<ServerLine> copies = new ArrayList<>();
        for (ServerLine line : getBuiltinLines()) {
            copies.add(line.copy());
        }
        return copies;
    }

    /**
     * The first valid remote line wins; otherwise the first built-in line for the current
     * environment is used.
     */
    public static ServerLine getDefaultLine() {
        List<ServerLine> remote = loadRemoteLines();
        if (!remote.isEmpty()) {
            return remote.get(0).copy();
        }
        if (Constants.isStaging()) {
            return STAGING_LINES.get(0).copy();
        }
        return PROD_LINES.get(0).copy();
    }

    /**
     * Resolution order: the stored id, then any line whose IM, entry, API or auth host equals
     * Constants.getHost(), then getDefaultLine.
     */
    public static ServerLine getSelectedLine() {
        String selectedId = SharedPreferencesUtil.get(BaseApp.inst()).getString(K_SELECTED_LINE_ID);
        List<ServerLine> lines = getLines();

        if (!TextUtils.isEmpty(selectedId)) {
            for (ServerLine line : lines) {
                if (line.id.equals(selectedId)) {
                    return line.copy();
                }
            }
        }

        String currentHost = Constants.getHost();
        for (ServerLine line : lines) {
            if (line.imHost.equals(currentHost) || line.entryHost.equals(currentHost)
                    || line.apiHost.equals(currentHost) || line.authHost.equals(currentHost)) {
                return line.copy();
            }
        }
        return getDefaultLine();
    }

    public static void applyLine(ServerLine line) {
        String authHost = TextUtils.isEmpty(line.authHost) ? line.imHost : line.authHost;
        BaseApp.inst().getSharedPreferences("sharedPreference", Context.MODE_PRIVATE).edit()
                .putString(K_SELECTED_LINE_ID, line.id)
                .putString("DEFAULT_IP", line.imHost)
                .putString("APP_AUTH_URL", buildAppAuthUrl(authHost))
                .putString("IM_API_URL", buildImApiUrl(line.apiHost))
                .putString("IM_WS_URL", buildImWsUrl(line.imHost))
                .commit();
    }

    /**
     * Returns true only once after a check that switched lines via bootstrap, then resets the
     * flag.
     */
    public static boolean consumeLastBootstrapFlag() {
        boolean used = lastCheckUsedBootstrap;
        lastCheckUsedBootstrap = false;
        return used;
    }

    /** 标记 IM 需要重新初始化，由 consumeImReinitPending() 读取并清除 */
    public static void markImReinitPending() {
        imReinitPending = true;
    }

    public static boolean consumeImReinitPending() {
        boolean pending = imReinitPending;
        imReinitPending = false;
        return pending;
    }

    /**
     * Removes the stored runnable from the UI handler queue, if there is one, and forgets it.
     */
    public static void cancelPendingImReinit() {
        if (pendingImReinitRunnable != null) {
            Common.UIHandler.removeCallbacks(pendingImReinitRunnable);
            pendingImReinitRunnable = null;
        }
    }

    /**
     * 直接拉取远程线路，不经过 checkAndRecoverLine() 的全线路测速判断。
     */
    public static void recoverFromBootstrap(Context context, PingCallback callback) {
        bootstrapWhenAllLinesFailed(context, callback, true);
    }

    /**
     * A second caller during a fetch gets no new fetch. Its answer is queued on the same
     * one-thread executor, so it runs after the current fetch ends and reports whatever line that
     * fetch left selected.
     */
    private static void bootstrapWhenAllLinesFailed(Context context, PingCallback callback, boolean fromManualRefresh) {
        if (!bootstrapInProgress.compareAndSet(false, true)) {
            BOOTSTRAP_EXECUTOR.execute(() -> notifyPing(callback, getSelectedLine()));
            return;
        }

        BOOTSTRAP_EXECUTOR.execute(() -> {
            try {
                // On a non-empty result the first remote line is applied, networking is
                // reinitialised and both flags are set for the caller to act on. An empty result
                // or an exception reports null instead.
                List<ServerLine> remoteLines = fetchAndSaveBootstrapLines();

                if (!remoteLines.isEmpty()) {
                    applyLine(remoteLines.get(0));
                    AppNetwork.reinit();
                    lastCheckUsedBootstrap = true;
                    markImReinitPending();
                    notifyPing(callback, getSelectedLine());
                } else {
                    notifyPing(callback, null);
                }
            } catch (Exception e) {
                L.e("ServerLineManager", "bootstrap failed: " + e.getMessage());
                notifyPing(callback, null);
            } finally {
                // Cleared even when the fetch fails, so a later check can start a new bootstrap.
                bootstrapInProgress.set(false);
            }
        });
    }

    /**
     * Runs LineBootstrap.fetchAllLines on the calling thread. Only a non-empty result overwrites
     * the saved list, so an empty fetch keeps the previous remote lines.
     */
    public static List<ServerLine> fetchAndSaveBootstrapLines() {
        List<ServerLine> remoteLines = LineBootstrap.fetchAllLines();
        if (!remoteLines.isEmpty()) {
            saveRemoteLines(remoteLines);
            L.d("ServerLineManager", "saved remote lines: " + remoteLines.size());
        } else {
            L.e("ServerLineManager", "fetchAndSaveBootstrapLines: empty result");
        }
        return remoteLines;
    }

    /**
     * 在后台拉取远程线路并保存到本地，完成后回调结果；失败时回调空列表。
     */
    public static void syncBootstrapLines(LinesCallback callback) {
        // Any exception becomes an empty list, and the callback always runs on the bootstrap
        // thread.
        BOOTSTRAP_EXECUTOR.execute(() -> {
            List<ServerLine> remoteLines = new ArrayList<>();
            try {
                remoteLines = fetchAndSaveBootstrapLines();
            } catch (Exception e) {
                L.e("ServerLineManager", "syncBootstrapLines failed: " + e.getMessage());
            }
            if (callback != null) {
                callback.onResult(remoteLines);
            }
        });
    }

    private static void saveRemoteLines(List<ServerLine> lines) {
        List<LineRecord> records = new ArrayList<>();
        for (ServerLine line : lines) {
            LineRecord record = new LineRecord();
            record.id = line.id;
            record.name = line.name;
            record.imHost = line.imHost;
            record.apiHost = line.apiHost;
            record.authHost = line.authHost;
            record.entryHost = line.entryHost;
            records.add(record);
        }
        BaseApp.inst().getSharedPreferences("sharedPreference", Context.MODE_PRIVATE).edit()
                .putString(K_SAVED_REMOTE_LINES, GsonHel.getGson().toJson(records))
                .commit();
    }

    /**
     * Records with no id, imHost or apiHost are skipped, and a missing name falls back to the id.
     * Unparsable JSON yields an empty list, which makes getLines use the built-ins.
     */
    private static List<ServerLine> loadRemoteLines() {
        String json = SharedPreferencesUtil.get(BaseApp.inst()).getString(K_SAVED_REMOTE_LINES);
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }

        try {
            List<LineRecord> records = GsonHel.getGson().fromJson(json, LINE_RECORD_LIST_TYPE);
            if (records == null || records.isEmpty()) {
                return new ArrayList<>();
            }

            List<ServerLine> result = new ArrayList<>();
            for (LineRecord record : records) {
                if (record == null || TextUtils.isEmpty(record.id) || TextUtils.isEmpty(record.imHost) || TextUtils.isEmpty(record.apiHost)) {
                    continue;
                }
                result.add(new ServerLine(record.id, TextUtils.isEmpty(record.name) ? record.id : record.name,
                        record.imHost, record.apiHost, record.authHost, record.entryHost));
            }
            return result;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Each ping callback runs on a pool thread. The shared counter reaches zero in exactly one of
     * them, and that callback alone decides the outcome. Example: three lines timing -1, 120 and
     * -1 mark the set as reachable, and the currently selected line is reported unchanged, not the
     * fastest one. Three -1 results trigger bootstrap instead.
     */
    public static void checkAndRecoverLine(Context context, PingCallback callback) {
        List<ServerLine> lines = getLines();
        if (lines.isEmpty()) {
            if (callback != null) {
                callback.onResult(getSelectedLine());
            }
            return;
        }

        AtomicInteger remaining = new AtomicInteger(lines.size());
        AtomicBoolean anyReachable = new AtomicBoolean(false);
        // Reset before pinging so consumeLastBootstrapFlag reflects only this run.
        lastCheckUsedBootstrap = false;

        for (ServerLine line : lines) {
            pingLineAsync(line, result -> {
                if (result.latencyMs >= 0) {
                    anyReachable.set(true);
                }
                if (remaining.decrementAndGet() == 0) {
                    if (!anyReachable.get()) {
                        bootstrapWhenAllLinesFailed(context, callback, false);
                    } else if (callback != null) {
                        callback.onResult(getSelectedLine());
                    }
                }
            });
        }
    }

    /**
     * PingCallback variant. A missing certificate skips login, and a login error still reports the
     * selected line rather than an error.
     */
    private static void reinitSdkAndLogin(Application application, LoginCertificate certificate, PingCallback callback) {
        Common.UIHandler.post(() -> {
            IM.reinitSdk(application);
            if (certificate == null || TextUtils.isEmpty(certificate.userID) || TextUtils.isEmpty(certificate.imToken)) {
                notifyPing(callback, getSelectedLine());
                return;
            }

            // The certificate is stored on the app before login so the rest of the app sees the
            // same credentials.
            BaseApp.inst().loginCertificate = certificate;
            OpenIMClient.getInstance().login(new OnBase<String>() {
                @Override
                public void onError(int code, String error) {
                    notifyPing(callback, getSelectedLine());
                }

                @Override
                public void onSuccess(String data) {
                    // Any exception from looking up UserLogic is swallowed so the conversation
                    // refresh and callback still happen.
                    OpenIMClient.getInstance().networkChanged();
                    try {
                        Easy.find(UserLogic.class).connectStatus.setValue(UserLogic.ConnectStatus.DEFAULT);
                    } catch (Exception ignored) {
                    }
                    refreshConversationsAfterLineSwitch();
                    notifyPing(callback, getSelectedLine());
                }
            }, certificate.userID, certificate.imToken);
        });
    }

    /**
     * Hands the callback a copy, or null when no line is available.
     */
    private static void notifyPing(PingCallback callback, ServerLine line) {
        if (callback != null) {
            callback.onResult(line == null ? null : line.copy());
        }
    }

    /**
     * A line that is both selected and applied is a no-op. Otherwise the preferences and
     * networking are updated first, and SDK work happens only if the SDK is already initialised. A
     * logged-in session is logged out, and the SDK is reinitialised and logged in again whether
     * logout succeeded or not. Without a session the SDK is only reinitialised, with no login.
     */
    public static void switchLine(Context context, ServerLine line, SwitchCallback callback) {
        ServerLine currentLine = getSelectedLine();
        if (line.id.equals(currentLine.id) && isLineApplied(line)) {
            notifySwitchSuccess(callback);
            return;
        }

        applyLine(line);
        AppNetwork.reinit();

        if (!IM.isSdkInitialized()) {
            notifySwitchSuccess(callback);
            return;
        }

        Application application = (Application) context.getApplicationContext();
        // The in-memory certificate is preferred, falling back to the cached one.
        LoginCertificate certificate = BaseApp.inst().loginCertificate;
        if (certificate == null) {
            certificate = LoginCertificate.getCache(context);
        }
        final LoginCertificate loginCertificate = certificate;

        if (IMUtil.isLogged()) {
            OpenIMClient.getInstance().logout(new OnBase<String>() {
                @Override
                public void onError(int code, String error) {
                    reinitSdkAndLogin(application, loginCertificate, callback);
                }

                @Override
                public void onSuccess(String data) {
                    reinitSdkAndLogin(application, loginCertificate, callback);
                }
            });
            return;
        }

        Common.UIHandler.post(() -> {
            IM.reinitSdk(application);
            notifySwitchSuccess(callback);
        });
    }

    /**
     * SwitchCallback variant. A missing certificate counts as success, while a login error sets
     * CONNECT_ERR and reports the SDK's error text.
     */
    private static void reinitSdkAndLogin(Application application, LoginCertificate certificate, SwitchCallback callback) {
        Common.UIHandler.post(() -> {
            IM.reinitSdk(application);
            if (certificate == null || TextUtils.isEmpty(certificate.userID) || TextUtils.isEmpty(certificate.imToken)) {
                notifySwitchSuccess(callback);
                return;
            }

            BaseApp.inst().loginCertificate = certificate;
            OpenIMClient.getInstance().login(new OnBase<String>() {
                @Override
                public void onError(int code, String error) {
                    try {
                        Easy.find(UserLogic.class).connectStatus.setValue(UserLogic.ConnectStatus.CONNECT_ERR);
                    } catch (Exception ignored) {
                    }
                    notifySwitchError(callback, error);
                }

                @Override
                public void onSuccess(String data) {
                    OpenIMClient.getInstance().networkChanged();
                    try {
                        Easy.find(UserLogic.class).connectStatus.setValue(UserLogic.ConnectStatus.DEFAULT);
                    } catch (Exception ignored) {
                    }
                    refreshConversationsAfterLineSwitch();
                    notifySwitchSuccess(callback);
                }
            }, certificate.userID, certificate.imToken);
        });
    }

    /**
     * Waits 300 ms on the UI handler before asking ContactListVM to reload conversations; any
     * failure is only logged.
     */
    private static void refreshConversationsAfterLineSwitch() {
        Common.UIHandler.postDelayed(() -> {
            try {
                ContactListVM contactListVM = Easy.find(ContactListVM.class);
                if (contactListVM != null) {
                    contactListVM.updateConversation();
                }
            } catch (Exception e) {
                L.e("ServerLineManager", "refreshConversationsAfterLineSwitch: " + e.getMessage());
            }
        }, 300L);
    }

    private static List<ServerLine> getBuiltinLines() {
        return Constants.isStaging() ? STAGING_LINES : PROD_LINES;
    }

    private static ServerLine singleHostLine(String id, String name, String host) {
        return new ServerLine(id, name, host, host, host, host);
    }

    public static String buildAppAuthUrl(String host) {
        return "https://" + host + "/chat/";
    }

    public static String buildImApiUrl(String host) {
        return "https://" + host + "/api/";
    }

    public static String buildImWsUrl(String host) {
        return "wss://" + host + "/msg_gateway/";
    }

    /**
     * Returns milliseconds, or -1 if nothing answered. Staging and single-host lines time only the
     * entry URL. Other lines time IM, API and auth one after another, with auth reusing the IM
     * time when the hosts match, and average the reachable ones using integer division. Examples:
     * 100, 200 and 300 give 200; 100, 200 and -1 give 150; -1, 250 and -1 give 250.
     */
    public static long pingLine(ServerLine line) {
        long entryHttpsMs = pingUrl(line.getEntryPingUrl());
        if (Constants.isStaging() || isSingleHostLine(line)) {
            return entryHttpsMs;
        }

        long imHttpsMs = pingUrl(line.getImPingUrl());
        long apiHttpsMs = pingUrl(line.getApiPingUrl());
        long authHttpsMs = line.authHost.equals(line.imHost) ? imHttpsMs : pingUrl(line.getAuthPingUrl());

        if (imHttpsMs >= 0 && apiHttpsMs >= 0) {
            return authHttpsMs >= 0
                    ? (imHttpsMs + apiHttpsMs + authHttpsMs) / 3
                    : (imHttpsMs + apiHttpsMs) / 2;
        } else if (imHttpsMs >= 0) {
            return imHttpsMs;
        } else if (apiHttpsMs >= 0) {
            return apiHttpsMs;
        } else if (authHttpsMs >= 0) {
            return authHttpsMs;
        }
        return -1;
    }

    private static boolean isSingleHostLine(ServerLine line) {
        return line.imHost.equals(line.apiHost)
                && line.imHost.equals(line.authHost)
                && line.imHost.equals(line.entryHost);
    }

    /**
     * Runs on the pool, writes latency and quality into the given object and passes that same
     * object to the callback.
     */
    public static void pingLineAsync(ServerLine line, PingCallback callback) {
        PING_EXECUTOR.execute(() -> {
            long latency = pingLine(line);
            line.latencyMs = latency;
            line.quality = evaluateQuality(latency);
            if (callback != null) {
                callback.onResult(line);
            }
        });
    }

    /**
     * Each ping gets its own copy; the callback fires once per line, in the order the pings
     * finish.
     */
    public static void pingAllAsync(PingCallback callback) {
        for (ServerLine line : getLines()) {
            pingLineAsync(line.copy(), callback);
        }
    }

    /**
     * Any status below 500 counts as reachable, so a 404 or 405 still yields a latency. A 5xx
     * status or an IOException on HEAD retries with GET, restarting the timer so only the GET is
     * measured.
     */
    private static long pingUrl(String httpsUrl) {
        long startMs = System.currentTimeMillis();
        Request headRequest = new Request.Builder().url(httpsUrl).head().build();
        try (Response response = PING_CLIENT.newCall(headRequest).execute()) {
            if (response.isSuccessful() || response.code() < 500) {
                return System.currentTimeMillis() - startMs;
            }
        } catch (IOException e) {
            // HEAD 失败时改用 GET 再试一次
        }

        startMs = System.currentTimeMillis();
        Request getRequest = new Request.Builder().url(httpsUrl).get().build();
        try (Response response = PING_CLIENT.newCall(getRequest).execute()) {
            if (response.isSuccessful() || response.code() < 500) {
                return System.currentTimeMillis() - startMs;
            }
        } catch (IOException e) {
            return -1;
        }
        return -1;
    }

    private static void notifySwitchSuccess(SwitchCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    private static void notifySwitchError(SwitchCallback callback, String message) {
        if (callback != null) {
            callback.onError(message);
        }
    }

    /** 1：良好，2：一般，3：较差或不可达 */
    public static int evaluateQuality(long latencyMs) {
        // Examples: -1 is bad, 150 is good, 151 and 400 are warning, and 401 is bad.
        if (latencyMs < 0) {
            return ServerLine.QUALITY_BAD;
        }
        if (latencyMs <= GOOD_MAX_MS) {
            return ServerLine.QUALITY_GOOD;
        }
        if (latencyMs <= WARNING_MAX_MS) {
            return ServerLine.QUALITY_WARNING;
        }
        return ServerLine.QUALITY_BAD;
    }
}
