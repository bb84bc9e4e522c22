// Stand-in for the IM SDK (see README).
package io.openim.android.sdk.models;

/**
 * Codes given to OnBase.onError.
 */
public final class ErrorCode {
    public static final int ARGS = 1001, NOT_INIT = 1002, NOT_LOGGED = 1003, NOT_FOUND = 1005,
            NO_PERMISSION = 1006, ALREADY = 1007, BLOCKED = 1008, FILE = 1009,
            NETWORK = 1010;

    private ErrorCode() {
    }
}
