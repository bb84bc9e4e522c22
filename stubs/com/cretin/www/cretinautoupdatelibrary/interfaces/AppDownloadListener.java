// Stand-in for the update library's download listener (cretinautoupdatelibrary): called on the main thread.
package com.cretin.www.cretinautoupdatelibrary.interfaces;

public interface AppDownloadListener {
    void downloadStart();

    void downloading(int progress);

    void downloadFail(String msg);

    void downloadComplete(String path);

    void reDownload();

    void pause();
}
