/*
 * Asks the server for the latest app version and passes a newer one to the cretin auto-update
 * library, which shows the update screen and downloads the APK. init must run first: it configures
 * AppUpdateUtils and registers a lifecycle tracker that records the library's update activities in
 * a static list. checkUpdate sends the platform and the current version, compares the reply with
 * VersionUtil, drops skipped versions on silent checks and converts the reply into a DownloadInfo.
 * A static session flag stops repeated silent checks. A download listener registered once closes
 * the tracked update screens 300 ms after a download completes.
 */
package io.openim.android.ouicore.update;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.cretin.www.cretinautoupdatelibrary.interfaces.AppDownloadListener;
import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;
import com.cretin.www.cretinautoupdatelibrary.model.UpdateConfig;
import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils;

import io.openim.android.ouicore.R;
import io.openim.android.ouicore.api.OneselfService;
import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.entity.AppVersionInfo;
import io.openim.android.ouicore.entity.LatestVersionResp;
import io.openim.android.ouicore.net.RXRetrofit.N;
import io.openim.android.ouicore.net.RXRetrofit.NetObserver;
import io.openim.android.ouicore.net.RXRetrofit.Parameter;
import io.openim.android.ouicore.utils.Common;
import io.openim.android.ouicore.utils.L;
import io.openim.android.ouicore.utils.SharedPreferencesUtil;
import io.openim.android.ouicore.utils.VersionUtil;
import io.openim.android.ouicore.widget.WaitDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class UpdateApp {

    private static final String SP_SKIPPED_UPDATE_VERSION = "skipped_update_version";
    /**
     * Set only by a successful silent check. Because it is static, it stays true for the rest of
     * the process.
     */
    private static boolean checkedThisSession;
    private static UpdateApp instance;
    /**
     * Stays null until the first update is shown, then marks that the listener has already been
     * added to the library.
     */
    private AppDownloadListener installFinishListener;
    /**
     * Holds the library's update screens from creation until destruction, so
     * finishUpdateActivities can close them after a download.
     */
    private static final List<Activity> updateActivities = new ArrayList<>();

    public static UpdateApp getInstance() {
        if (instance == null) {
            instance = new UpdateApp();
        }
        return instance;
    }

    /**
     * 初始化更新组件
     */
    public UpdateApp init(int notificationIconRes) {
        // These timeouts apply to the library's APK download connections through the
        // OkHttp3Connection creator, not to the version check request.
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS);

        UpdateConfig config = new UpdateConfig()
                .setDebug(false)
                .setDataSourceType(10)
                .setShowNotification(true)
                .setNotificationIconRes(notificationIconRes)
                .setUiThemeType(307)
                .setAutoDownloadBackground(false)
                .setCustomDownloadConnectionCreator(new OkHttp3Connection.Creator(okHttpClientBuilder));
        AppUpdateUtils.init(BaseApp.inst(), config);
        registerUpdateActivityTracker(BaseApp.inst());
        return this;
    }

    private void registerUpdateActivityTracker(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // isUpdateActivity matches by class-name substring, so only the library's update
                // screens are tracked.
                if (isUpdateActivity(activity)) {
                    updateActivities.add(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removing an activity that was never tracked does nothing, so every activity can
                // pass through here.
                updateActivities.remove(activity);
            }
        });
    }

    /**
     * 静默检查：不显示加载框，已是最新时不提示，每次会话只检查一次
     */
    public void checkUpdateOnStartup(Context context) {
        // The silent variant shows no loading dialog and no toasts, and it stops once the session
        // flag is set.
        checkUpdate(context, false, false);
    }

    /**
     * 手动检查
     */
    public void checkUpdateManual(Context context) {
        // The manual variant ignores the session flag and the skipped version, and it reports
        // every outcome with a toast.
        checkUpdate(context, true, true);
    }

    /**
     * 检查更新
     *
     * @param showLoading         显示加载框，并忽略本次会话已检查及已跳过的版本
     * @param notifyWhenLatest    云端为最新或检查失败时提示
     */
    public void checkUpdate(Context context, boolean showLoading, boolean notifyWhenLatest) {
        if (context == null) return;
        // After one successful silent check, later silent calls return here at once; calls with
        // showLoading always go on.
        if (!showLoading && checkedThisSession) return;

        String currentVersion = getCurrentVersionName();
        // The version is empty when package info or versionName is missing, so there is nothing to
        // compare against; only manual checks report this.
        if (TextUtils.isEmpty(currentVersion)) {
            if (notifyWhenLatest) {
                toast(context, context.getString(R.string.version_check_failed));
            }
            return;
        }

        WaitDialog waitDialog = null;
        if (showLoading) {
            waitDialog = new WaitDialog(context);
            waitDialog.show();
        }
        // Copied into a final local so the anonymous observer can dismiss the dialog, which is
        // null for silent checks.
        final WaitDialog finalWaitDialog = waitDialog;

        Parameter parameter = new Parameter()
                .add("platform", "android")
                .add("version", currentVersion);
        N.API(OneselfService.class).latestVersion(parameter.buildJsonBody())
                .map(OneselfService.turn(LatestVersionResp.class))
                .compose(N.IOMain())
                .subscribe(new NetObserver<LatestVersionResp>(context) {
                    @Override
                    public void onSuccess(LatestVersionResp latestVersionResp) {
                        dismissWaitDialog(finalWaitDialog);
                        // Manual checks leave the flag alone, so a manual check never stops the
                        // later silent startup check.
                        if (!showLoading) {
                            checkedThisSession = true;
                        }
                        AppVersionInfo version = latestVersionResp == null ? null : latestVersionResp.version;
                        // A reply with no version or no download URL is treated the same as being
                        // already up to date.
                        if (version == null || TextUtils.isEmpty(version.url)) {
                            if (notifyWhenLatest) {
                                toast(context, context.getString(R.string.already_latest_version));
                            }
                            return;
                        }
                        if (VersionUtil.isNewer(version.version, currentVersion)) {
                            // A skipped version is still shown when it is forced, or when the
                            // check was manual.
                            if (!showLoading && !version.force && isVersionSkipped(version.version)) {
                                return;
                            }
                            showUpdateWithLibrary(version);
                        } else {
                            if (notifyWhenLatest) {
                                toast(context, context.getString(R.string.already_latest_version));
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // A failed silent check leaves checkedThisSession false, so the next
                        // silent call asks the server again.
                        dismissWaitDialog(finalWaitDialog);
                        L.e("checkUpdate failed: " + e.getMessage());
                        if (notifyWhenLatest) {
                            toast(context, e.getMessage());
                        }
                    }
                });
    }

    private void showUpdateWithLibrary(AppVersionInfo appVersionInfo) {
        // One listener serves every check, so it is added only once.
        if (installFinishListener == null) {
            installFinishListener = createInstallFinishListener();
            AppUpdateUtils.getInstance().addAppDownloadListener(installFinishListener);
        }
        // Every call hands a fresh DownloadInfo to the library's checkUpdate, which shows the
        // update screen.
        DownloadInfo downloadInfo = toDownloadInfo(appVersionInfo);
        AppUpdateUtils.getInstance().checkUpdate(downloadInfo);
    }

    /**
     * 下载完成后关闭库内的更新页面
     */
    private AppDownloadListener createInstallFinishListener() {
        return new AppDownloadListener() {
            @Override
            public void downloadStart() {
            }

            @Override
            public void downloading(int progress) {
            }

            @Override
            public void downloadFail(String msg) {
            }

            @Override
            public void downloadComplete(String path) {
                // The close runs on the UI handler after a 300 ms delay rather than inside the
                // library callback.
                Common.UIHandler.postDelayed(UpdateApp::finishUpdateActivities, 300);
            }

            @Override
            public void reDownload() {
            }

            @Override
            public void pause() {
            }
        };
    }

    private static void finishUpdateActivities() {
        Iterator<Activity> iterator = updateActivities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            // Screens that are already finishing are not finished again, but every entry is still
            // removed. Using iterator.remove avoids a ConcurrentModificationException during the
            // loop.
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
            iterator.remove();
        }
    }

    private DownloadInfo toDownloadInfo(AppVersionInfo info) {
        DownloadInfo downloadInfo = new DownloadInfo();
        downloadInfo.setApkUrl(info.url);
        // A forced version is passed to the library as flag 2; any other version is passed as 0.
        downloadInfo.setForceUpdateFlag(info.force ? 2 : 0);
        downloadInfo.setFileSize(0L);
        // A null or empty text becomes an empty update log.
        String desc = TextUtils.isEmpty(info.text) ? "" : info.text;
        downloadInfo.setUpdateLog(desc);
        // The library gets a numeric code derived from the version name by
        // VersionUtil.toVersionCode, alongside the name itself.
        downloadInfo.setProdVersionCode(VersionUtil.toVersionCode(info.version));
        downloadInfo.setProdVersionName(info.version);
        return downloadInfo;
    }

    private void skipVersion(String version) {
        SharedPreferencesUtil.get(BaseApp.inst()).setCache(SP_SKIPPED_UPDATE_VERSION, version);
    }

    private boolean isVersionSkipped(String version) {
        String skipped = SharedPreferencesUtil.get(BaseApp.inst())
                .getString(SP_SKIPPED_UPDATE_VERSION);
        // Only a non-empty version equal to the stored value counts as skipped, so an empty server
        // version is never skipped.
        return !TextUtils.isEmpty(version) && version.equals(skipped);
    }

    private void dismissWaitDialog(WaitDialog waitDialog) {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    private void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    private static boolean isUpdateActivity(Activity activity) {
        // Any class whose full name contains either library package path counts, whatever its
        // exact class name.
        String name = activity.getClass().getName();
        return name.contains("cretinautoupdatelibrary.activity.UpdateType")
                || name.contains("cretinautoupdatelibrary.activity.UpdateBackground");
    }

    public static String getCurrentVersionName() {
        PackageInfo packageInfo = Common.getAppPackageInfo();
        if (packageInfo != null && !TextUtils.isEmpty(packageInfo.versionName)) {
            // Returns the versionName after VersionUtil.normalize. The empty string below makes
            // checkUpdate stop before making any request.
            return VersionUtil.normalize(packageInfo.versionName);
        }
        return "";
    }
}
