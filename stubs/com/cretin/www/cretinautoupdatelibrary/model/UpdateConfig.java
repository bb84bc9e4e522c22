// Stand-in for the update library's UpdateConfig (cretinautoupdatelibrary): holds what UpdateApp sets.
package com.cretin.www.cretinautoupdatelibrary.model;

import com.liulishuo.filedownloader.util.FileDownloadHelper;

public class UpdateConfig {
    private FileDownloadHelper.ConnectionCreator connectionCreator;

    /**
     * Every setter here except setCustomDownloadConnectionCreator ignores its argument in this
     * stub, whereas the library's UpdateConfig stores these settings.
     */
    public UpdateConfig setDebug(boolean debug) {
        return this;
    }

    public UpdateConfig setDataSourceType(int type) {
        return this;
    }

    /** the stand-in shows no notification: its screen shows the progress */
    public UpdateConfig setShowNotification(boolean show) {
        return this;
    }

    public UpdateConfig setNotificationIconRes(int res) {
        return this;
    }

    public UpdateConfig setUiThemeType(int type) {
        return this;
    }

    public UpdateConfig setAutoDownloadBackground(boolean background) {
        return this;
    }

    public UpdateConfig setCustomDownloadConnectionCreator(FileDownloadHelper.ConnectionCreator creator) {
        connectionCreator = creator;
        return this;
    }

    public FileDownloadHelper.ConnectionCreator getCustomDownloadConnectionCreator() {
        return connectionCreator;
    }
}
