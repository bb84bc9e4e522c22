/*
 * Plain data holder with public fields; no validation or methods.
 */
package io.openim.android.ouicore.entity;

public class DeviceLockInfo {
    public boolean enabled;
    public String boundDeviceId;
    public String boundDeviceName;
    public long boundAt;
}
