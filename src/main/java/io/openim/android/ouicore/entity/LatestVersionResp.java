/*
 * Plain holder for one AppVersionInfo in the field version; no logic.
 */
package io.openim.android.ouicore.entity;

public class LatestVersionResp {
    public AppVersionInfo version;
}
