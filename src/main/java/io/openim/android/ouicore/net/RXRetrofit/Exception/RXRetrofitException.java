/*
 * Checked exception that carries a numeric server error code alongside the message passed to
 * Exception.
 */
package io.openim.android.ouicore.net.RXRetrofit.Exception;

/**
 * 服务端返回的业务错误：code 为 errCode，message 为 errDlt
 */
public class RXRetrofitException extends Exception {
    private final int code;

    public RXRetrofitException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
