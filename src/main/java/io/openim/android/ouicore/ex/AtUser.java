/*
 * Holds a mentioned user's fixed ID and nickname; spanHashCode is the only mutable field and
 * starts at 0.
 */
package io.openim.android.ouicore.ex;

/**
 * 输入框中 @ 的成员，由 AtSpan 标记
 */
public class AtUser {
    public int spanHashCode;
    public final String userID, nickname;

    public AtUser(String userID, String nickname) {
        this.userID = userID;
        this.nickname = nickname;
    }
}
