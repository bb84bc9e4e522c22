// Stand-in for the update library's AppUpdateUtils (cretinautoupdatelibrary): shows the update screen and
// downloads the file through the configured connection creator; installing is left to the device.
package com.cretin.www.cretinautoupdatelibrary.utils;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.cretin.www.cretinautoupdatelibrary.activity.UpdateTypeActivity;
import com.cretin.www.cretinautoupdatelibrary.interfaces.AppDownloadListener;
import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;
import com.cretin.www.cretinautoupdatelibrary.model.UpdateConfig;
import com.liulishuo.filedownloader.connection.FileDownloadConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class AppUpdateUtils {
    private static final AppUpdateUtils INSTANCE = new AppUpdateUtils();
    private static Application app;
    private static UpdateConfig config;
    private final List<AppDownloadListener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private DownloadInfo downloadInfo;

    public static void init(Application application, UpdateConfig updateConfig) {
        app = application;
        config = updateConfig;
    }

    public static AppUpdateUtils getInstance() {
        return INSTANCE;
    }

    public AppUpdateUtils addAppDownloadListener(AppDownloadListener listener) {
        listeners.add(listener);
        return this;
    }

    /** opens the update screen for this version */
    public void checkUpdate(DownloadInfo info) {
        downloadInfo = info;
        app.startActivity(new Intent(app, UpdateTypeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    /** downloads the apk on a worker thread; the listeners hear start, progress and the end on the main thread */
    public void download() {
        String url = downloadInfo.getApkUrl();
        tell(AppDownloadListener::downloadStart);
        new Thread(() -> {
            FileDownloadConnection connection = null;
            try {
                connection = config.getCustomDownloadConnectionCreator().create(url);
                connection.execute();
                if (connection.getResponseCode() != 200) throw new IOException("HTTP " + connection.getResponseCode());
                String length = connection.getResponseHeaderField("Content-Length");
                long total = length == null ? -1 : Long.parseLong(length), done = 0;
                File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                        url.substring(url.lastIndexOf('/') + 1));
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        done += n;
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        tell(l -> l.downloading(percent));
                    }
                }
                tell(l -> l.downloadComplete(file.getPath()));
            } catch (IOException | RuntimeException e) {
                tell(l -> l.downloadFail(e.getMessage()));
            } finally {
                if (connection != null) connection.ending();
            }
        }).start();
    }

    private void tell(Consumer<AppDownloadListener> event) {
        main.post(() -> {
            for (AppDownloadListener l : new ArrayList<>(listeners)) event.accept(l);
        });
    }
}
