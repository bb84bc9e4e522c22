/*
 * Generic Gson target whose data field type is supplied at parse time.
 */
package io.openim.android.ouicore.net.bage;

/**
 * 服务端响应信封：errCode 为 0 表示成功
 */
public class Base<T> {
    public int errCode;
    public String errMsg;
    public String errDlt;
    public T data;
}
