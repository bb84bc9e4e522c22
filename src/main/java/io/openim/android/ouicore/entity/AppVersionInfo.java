/*
 * Plain mutable data holder for a version entry; unset fields stay null, false or zero.
 */
package io.openim.android.ouicore.entity;

public class AppVersionInfo {
    public String id;
    public String platform;
    public String version;
    public String text;
    public String url;
    public boolean force;
    public boolean hot;
    public long createTime;
    public boolean latest;
}
