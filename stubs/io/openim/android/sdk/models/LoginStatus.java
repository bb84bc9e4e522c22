// Stand-in for the IM SDK (see README).
package io.openim.android.sdk.models;

/**
 * Values of OpenIMClient.getLoginStatus().
 */
public final class LoginStatus {
    public static final int LOGGED_OUT = 1;
    public static final int LOGGING = 2;
    public static final int LOGGED = 3;

    private LoginStatus() {
    }
}
