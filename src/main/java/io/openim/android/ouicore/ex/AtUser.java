package io.openim.android.ouicore.ex;

/**
 * 输入框中 @ 的成员，由 AtSpan 标记
 */
public class AtUser {
    public int spanHashCode;
}
