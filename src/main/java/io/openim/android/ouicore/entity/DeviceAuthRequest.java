/*
 * Plain data holder with public fields; no validation or methods.
 */
package io.openim.android.ouicore.entity;

public class DeviceAuthRequest {
    public String requestId;
    public String newDeviceId;
    public String newDeviceName;
    public String status;
    public long expireAt;
}
