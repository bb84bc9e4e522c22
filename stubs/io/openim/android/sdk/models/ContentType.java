// Stand-in for the IM SDK (see README).
package io.openim.android.sdk.models;

/**
 * Numbers the SDK uses: message content types, and the codes of sessions, roles and @ marks.
 */
public final class ContentType {
    public static final int TEXT = 101, PICTURE = 102, VOICE = 103, AT_TEXT = 106, QUOTE = 114, CUSTOM_FACE = 115;
    /** Notifications (>= 1000); their NotificationElem detail is JSON. */
    public static final int FRIEND_ADDED = 1201, GROUP_CREATED = 1501, GROUP_ANNOUNCEMENT = 1502, MEMBER_QUIT = 1504,
            GROUP_OWNER_TRANSFERRED = 1507, MEMBER_ENTER = 1510, GROUP_DISMISSED = 1511, REVOKE = 2101;
    /** Message.sessionType and ConversationInfo.conversationType. */
    public static final int SINGLE_CHAT = 1, GROUP_CHAT = 3;
    /** Message.status. */
    public static final int MSG_SENDING = 1, MSG_SENT = 2, MSG_SEND_FAILED = 3;
    /** GroupMembersInfo.roleLevel. */
    public static final int MEMBER = 20, ADMIN = 60, OWNER = 100;
    /** ConversationInfo.groupAtType. */
    public static final int AT_NONE = 0, AT_ME = 1, AT_ALL = 2, AT_ALL_AT_ME = 3, AT_GROUP_NOTIFICATION = 4;
    /** The userID that mentions every member. */
    public static final String AT_ALL_TAG = "AtAllTag";

    private ContentType() {
    }
}
