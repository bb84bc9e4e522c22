// Stand-in for the IM SDK (see README).
package io.openim.android.sdk.sim;

/**
 * A rule of the world refused an operation; code is one of ErrorCode.
 */
public class ImError extends RuntimeException {
    public final int code;

    public ImError(int code, String message) {
        super(message);
        this.code = code;
    }
}
