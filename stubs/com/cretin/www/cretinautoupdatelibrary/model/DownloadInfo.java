// Stand-in for the update library's DownloadInfo (cretinautoupdatelibrary): the version offered.
package com.cretin.www.cretinautoupdatelibrary.model;

public class DownloadInfo {
    private String apkUrl;
    private String updateLog;
    private String prodVersionName;

    public DownloadInfo setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    /**
     * In this stub, this setter, setFileSize and setProdVersionCode drop their argument, whereas
     * the library's DownloadInfo keeps these values.
     */
    public DownloadInfo setForceUpdateFlag(int flag) {
        return this;
    }

    public DownloadInfo setFileSize(long size) {
        return this;
    }

    public DownloadInfo setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
        return this;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public DownloadInfo setProdVersionCode(int code) {
        return this;
    }

    public DownloadInfo setProdVersionName(String prodVersionName) {
        this.prodVersionName = prodVersionName;
        return this;
    }

    public String getProdVersionName() {
        return prodVersionName;
    }
}
