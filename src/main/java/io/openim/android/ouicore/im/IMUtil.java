/*
 * Helpers around the IM session and message display. logout clears the cached certificate and the
 * in-memory user state before opening the login screen in a fresh task. For notification messages,
 * buildExpandInfo must run before getMsgParse, which reads the parsed NotificationMsg from ext.
 * getPrefixTag then prepends a colored mention label to a preview.
 */
package io.openim.android.ouicore.im;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import io.openim.android.ouicore.R;
import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.base.vm.injection.Easy;
import io.openim.android.ouicore.entity.LoginCertificate;
import io.openim.android.ouicore.entity.NotificationMsg;
import io.openim.android.ouicore.net.bage.GsonHel;
import io.openim.android.ouicore.vm.UserLogic;
import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.models.ContentType;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.LoginStatus;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.UserInfo;

public class IMUtil {

    public static boolean isLogged() {
        return OpenIMClient.getInstance().getLoginStatus() == LoginStatus.LOGGED;
    }

    /**
     * IM 已登出后调用：清除本地会话，以新任务打开登录页并关闭当前页
     */
    public static void logout(AppCompatActivity activity, Class<?> loginActivity) {
        // After this, getCache returns null; the in-memory copy on BaseApp is dropped as well.
        LoginCertificate.clear();
        BaseApp.inst().loginCertificate = null;
        UserLogic user = Easy.find(UserLogic.class);
        // info is reset to an empty UserInfo rather than null, so observers reading it still get
        // an object.
        user.info.setValue(new UserInfo());
        user.loginStatus.setValue(UserLogic.LoginStatus.DEFAULT);
        activity.startActivity(new Intent(activity, loginActivity)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }

    /**
     * 通知消息的 detail 解析为 NotificationMsg，放入 ext
     */
    public static void buildExpandInfo(Message msg) {
        if (msg.getNotificationElem() != null) {
            msg.setExt(GsonHel.fromJson(msg.getNotificationElem().getDetail(), NotificationMsg.class));
        }
    }

    /**
     * 消息的预览文字；群聊中普通消息前加发送者昵称。通知消息需先 buildExpandInfo
     */
    public static CharSequence getMsgParse(Message msg, boolean isGroup) {
        Context c = BaseApp.inst();
        // The cast requires ext to be null or a NotificationMsg; n is read only in the
        // notification cases, so text and media messages work without buildExpandInfo.
        NotificationMsg n = (NotificationMsg) msg.getExt();
        String text;
        switch (msg.getContentType()) {
            case ContentType.TEXT:
                text = msg.getTextElem().getContent();
                break;
            case ContentType.AT_TEXT:
                text = msg.getAtTextElem().getText();
                break;
            case ContentType.QUOTE:
                text = msg.getQuoteElem().getText();
                break;
            case ContentType.PICTURE:
                // Picture and voice show their label inside square brackets; the custom-face label
                // has none.
                text = "[" + c.getString(R.string.picture) + "]";
                break;
            case ContentType.VOICE:
                text = "[" + c.getString(R.string.voice) + "]";
                break;
            case ContentType.CUSTOM_FACE:
                text = c.getString(R.string.emoji_message);
                break;
            case ContentType.FRIEND_ADDED:
                // Notification cases return at once, so they never get the sender prefix added at
                // the end.
                return c.getString(R.string.start_chat_tips);
            case ContentType.GROUP_CREATED:
                return c.getString(R.string.created_group, n.opUser.getNickname());
            case ContentType.GROUP_ANNOUNCEMENT:
                return n.group.getNotification();
            case ContentType.MEMBER_QUIT:
                return c.getString(R.string.quited_tips, n.quitUser.getNickname());
            case ContentType.GROUP_OWNER_TRANSFERRED:
                return c.getString(R.string.transferred_group, n.opUser.getNickname(), n.newGroupOwner.getNickname());
            case ContentType.MEMBER_ENTER:
                return c.getString(R.string.join_group2, n.entrantUser.getNickname());
            case ContentType.GROUP_DISMISSED:
                return c.getString(R.string.dissolve_tips2, n.opUser.getNickname());
            case ContentType.REVOKE:
                // The revoker is shown as the you string when revokerID matches the cached login
                // user, otherwise by revokerNickname; BaseApp's loginCertificate must be set here.
                boolean self = n.revokerID.equals(BaseApp.inst().loginCertificate.userID);
                return c.getString(R.string.revoke_tips, self ? c.getString(R.string.you) : n.revokerNickname);
            default:
                return c.getString(R.string.unsupported_type);
        }
        // Only the text, at-text, quote and media cases reach here; in a group with a non-empty
        // sender nickname, e.g. sender Ann and text hi, the result is Ann: hi.
        return isGroup && !TextUtils.isEmpty(msg.getSenderNickname()) ? msg.getSenderNickname() + ": " + text : text;
    }

    /**
     * 按 @ 状态加红色前缀：有人@我、@所有人、群公告
     */
    public static CharSequence getPrefixTag(CharSequence msg, ConversationInfo info) {
        int tag;
        switch (info.getGroupAtType()) {
            case ContentType.AT_ME:
                tag = R.string.a_person_at_you;
                break;
            case ContentType.AT_ALL:
                tag = R.string.at_all;
                break;
            case ContentType.AT_ALL_AT_ME:
                tag = R.string.at_all_at_me;
                break;
            case ContentType.AT_GROUP_NOTIFICATION:
                tag = R.string.group_notice;
                break;
            default:
                // Conversations with no mention state get the original text back, not a copy.
                return msg;
        }
        Context c = BaseApp.inst();
        SpannableStringBuilder s = new SpannableStringBuilder(c.getString(tag));
        // Only the tag's own characters are colored; EXCLUSIVE_EXCLUSIVE keeps the span from
        // spreading over the text appended after it.
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(c, R.color.txt_warning)), 0, s.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s.append(msg);
    }
}
