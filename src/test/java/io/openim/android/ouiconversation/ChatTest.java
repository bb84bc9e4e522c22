/*
 * Covers the conversation list in MainActivity and ChatActivity: previews, unread badges, mentions
 * and muting, the connection banner, the swipe menu, sending and receiving, a group notice with
 * reply and revoke, picture sending, and how the adapter maps content types to view types. Each
 * test signs in to IM as me with bob registered in ImWorld. State is set up through ImWorld actors
 * before MainActivity is built and is then read back by polling the list rows. The static helpers
 * holder, openChat and lastBubble are shared with ChatExtrasTest.
 */
package io.openim.android.ouiconversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrano.android.AppTest;
import com.solrano.android.ui.main.MainActivity;

import io.openim.android.ouiconversation.adapter.MessageAdapter;
import io.openim.android.ouiconversation.adapter.MessageViewHolder;
import io.openim.android.ouiconversation.ui.ChatActivity;
import io.openim.android.ouicore.adapter.ViewHol;
import io.openim.android.ouicore.base.vm.injection.Easy;
import io.openim.android.ouicore.databinding.LayoutContactItemBinding;
import io.openim.android.ouicore.vm.UserLogic;
import io.openim.android.sdk.models.AtTextElem;
import io.openim.android.sdk.models.ContentType;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.PictureInfo;
import io.openim.android.sdk.sim.Actor;
import io.openim.android.sdk.sim.ImWorld;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ChatTest extends AppTest {
    private String me;
    private Actor bob;

    @Before
    public void login() {
        me = signInToIM();
        ImWorld.get().registerUser("bob", "Bob", null);
        bob = ImWorld.get().as("bob");
    }

    static RecyclerView.ViewHolder holder(RecyclerView rv, int pos) {
        // Under Robolectric the list has no real size, so it is measured at exactly 1080×4000 and
        // laid out to bind its rows; a position not bound within that area yields null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(pos);
    }

    /** the conversation row with this name */
    private static LayoutContactItemBinding row(RecyclerView rv, String name) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            LayoutContactItemBinding b = ((ViewHol.ContactItemHolder) holder(rv, i)).viewBinding;
            // Rows are matched by their shown nickname, and the first match wins.
            if (name.equals(b.nickName.getText().toString())) return b;
        }
        // Returns null when no row has the name; text() turns that into an empty string so that
        // waits can keep polling.
        return null;
    }

    private static String text(LayoutContactItemBinding row) {
        return row == null ? "" : row.lastMsg.getText().toString();
    }

    static ChatActivity openChat(MainActivity main, String name) {
        RecyclerView list = main.findViewById(R.id.recyclerView);
        waitUntil(() -> row(list, name) != null);
        row(list, name).getRoot().performClick();
        // The row click only records the intent, so ChatActivity is built from it here.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    /** the text of the last message row, with its visible side */
    static <T extends View> T lastBubble(ChatActivity chat, int id) {
        RecyclerView rv = chat.findViewById(R.id.recyclerView);
        // The last adapter position is the newest message; the result is null when that row's
        // layout lacks the id, which some callers wait on.
        return holder(rv, rv.getAdapter().getItemCount() - 1).itemView.findViewById(id);
    }

    static void send(ChatActivity chat, String text) {
        TextView input = chat.findViewById(R.id.chatInput);
        input.setText(text);
        chat.findViewById(R.id.chatMoreOrSend).performClick();
    }

    @Test
    public void listShowsPreviewUnreadMentionAndMuted() {
        bob.sendText(me, "hi there");
        bob.sendText(me, "again");
        GroupInfo team = bob.createGroup("Team", me);
        // A group message that mentions me.
        bob.sendAtText(team.getGroupID(), "@Me look", me);
        ImWorld.get().registerUser("carol", "Carol", null);
        ImWorld.get().as("carol").sendText(me, "one");
        ImWorld.get().as("carol").sendText(me, "two");
        Actor self = ImWorld.get().as(me);
        // Receive option 2 is set on carol's conversation; the asserts below show its effect: the
        // unread count moves into the preview and the badge is hidden.
        self.setRecvMsgOpt(self.conversation("carol", ContentType.SINGLE_CHAT).getConversationID(), 2);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // Waiting for the bracketed prefix on carol's row gives the list time to apply her
        // conversation's option.
        waitUntil(() -> text(row(list, "Carol")).startsWith("["));
        LayoutContactItemBinding bobRow = row(list, "Bob");
        assertEquals("again", text(bobRow));
        // bob's two texts give an unread count of 2.
        assertEquals("2", bobRow.badge.badge.getText().toString());
        assertEquals(View.VISIBLE, bobRow.badge.badge.getVisibility());
        assertEquals("[Someone @ you]Bob: @Me look", text(row(list, "Team")));
        assertEquals("[2 unread] two", text(row(list, "Carol")));
        assertEquals(View.GONE, row(list, "Carol").badge.badge.getVisibility());
    }

    @Test
    public void connectionBannerFollowsTheConnectStatus() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View banner = main.findViewById(R.id.connectStatus);
        TextView tips = main.findViewById(R.id.statusTips);
        UserLogic user = Easy.find(UserLogic.class);
        // connectStatus is set directly, and idling the looper delivers it to the banner's
        // observer.
        user.connectStatus.setValue(UserLogic.ConnectStatus.CONNECT_ERR);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(UserLogic.ConnectStatus.CONNECT_ERR.value, tips.getText().toString());
        // An error uses the warning colour, syncing the theme colour, and the default state hides
        // the banner.
        assertEquals(main.getColor(io.openim.android.ouicore.R.color.txt_warning), tips.getCurrentTextColor());
        user.connectStatus.setValue(UserLogic.ConnectStatus.SYNCING);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getColor(io.openim.android.ouicore.R.color.theme), tips.getCurrentTextColor());
        user.connectStatus.setValue(UserLogic.ConnectStatus.DEFAULT);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, banner.getVisibility());
    }

    /** taps item n of the row's swipe menu (pin, mark read, delete) */
    private static void swipeMenu(RecyclerView list, String name, int n) {
        // The binding root sits two parents below the swipe item that owns the right-side menu.
        ViewGroup menu = ((View) row(list, name).getRoot().getParent().getParent())
                .findViewById(com.yanzhenjie.recyclerview.x.R.id.swipe_right);
        menu.getChildAt(n).performClick();
    }

    @Test
    public void swipeMenuPinsMarksReadAndDeletes() {
        bob.sendText(me, "first");
        ImWorld.get().registerUser("carol", "Carol", null);
        ImWorld.get().as("carol").sendText(me, "second");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        waitUntil(() -> row(list, "Bob") != null);
        swipeMenu(list, "Bob", 0);
        waitUntil(() -> row(list, "Bob").setTop.getVisibility() == View.VISIBLE);
        // Once pinned, bob moves to position 0 even though carol's message came later.
        assertEquals("Bob", ((ViewHol.ContactItemHolder) holder(list, 0)).viewBinding.nickName.getText().toString());
        swipeMenu(list, "Bob", 1);
        waitUntil(() -> row(list, "Bob").badge.badge.getVisibility() == View.GONE);
        swipeMenu(list, "Bob", 2);
        waitUntil(() -> row(list, "Bob") == null);
        // After bob's conversation is deleted, only carol's is left.
        assertEquals(1, ImWorld.get().as(me).conversations().size());
    }

    @Test
    public void chatReceivesClearsUnreadAndSends() {
        bob.sendText(me, "hello");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        ChatActivity chat = openChat(main, "Bob");
        // Opening the chat clears bob's unread badge in the list.
        waitUntil(() -> row(list, "Bob").badge.badge.getVisibility() == View.GONE);
        assertEquals("hello", ((TextView) lastBubble(chat, R.id.content)).getText().toString());

        bob.sendText(me, "are you there?");
        waitUntil(() -> "are you there?".equals(((TextView) lastBubble(chat, R.id.content)).getText().toString()));
        send(chat, "yes, here");
        waitUntil(() -> text(row(list, "Bob")).equals("yes, here"));
        assertEquals("yes, here", ((TextView) lastBubble(chat, R.id.content2)).getText().toString());
        List<Message> got = bob.history(bob.conversation(me, ContentType.SINGLE_CHAT).getConversationID(), null, 10);
        assertEquals("yes, here", got.get(got.size() - 1).getTextElem().getContent());
        // Having read the chat, my side has zero unread messages from bob.
        assertEquals(0, ImWorld.get().as(me).conversation("bob", ContentType.SINGLE_CHAT).getUnreadCount());
    }

    @Test
    public void groupChatShowsNoticeRepliesAndRevokes() {
        GroupInfo team = bob.createGroup("Team", me);
        bob.setGroupNotification(team.getGroupID(), "Welcome all");
        bob.sendText(team.getGroupID(), "question?");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        ChatActivity chat = openChat(main, "Team");
        TextView notice = chat.findViewById(R.id.groupNoticeContent);
        // The wait covers both the notice text and three list items before the last item, bob's
        // question, is long-pressed.
        waitUntil(() -> "Welcome all".equals(notice.getText().toString()) && chat.<RecyclerView>findViewById(
                R.id.recyclerView).getAdapter().getItemCount() == 3);

        lastBubble(chat, R.id.content).performLongClick();
        // Reply in the long-press popup quotes the message, so the next send carries the quote.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.reply).performClick();
        send(chat, "answer");
        // The quote shows the sender and the text, "Bob: question?".
        waitUntil(() -> lastBubble(chat, R.id.quoteContent2) != null
                && ((TextView) lastBubble(chat, R.id.quoteContent2)).getText().toString().equals("Bob: question?"));
        assertEquals(View.VISIBLE, ((View) lastBubble(chat, R.id.quoteContent2).getParent()).getVisibility());

        // The revoke waits until sending has finished: the bubble is visible and the send-state
        // view is hidden.
        waitUntil(() -> lastBubble(chat, R.id.content2).getVisibility() == View.VISIBLE
                && lastBubble(chat, R.id.sendState2).getVisibility() == View.GONE);
        lastBubble(chat, R.id.content2).performLongClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.withdraw).performClick();
        // The recalled message turns into a notice row, and the list preview shows the same text.
        waitUntil(() -> "You recalled a message".equals(((TextView) lastBubble(chat, R.id.content)).getText().toString()));
        waitUntil(() -> text(row(list, "Team")).equals("You recalled a message"));
    }

    @Test
    public void pictureIsUploadedAndShown() throws Exception {
        bob.sendText(me, "send a photo");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChatActivity chat = openChat(main, "Bob");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 480×320 PNG is served from a content URI that the picker result hands back.
        ImageIO.write(new BufferedImage(480, 320, BufferedImage.TYPE_INT_RGB), "png", png);
        Uri gallery = Uri.parse("content://media/external/images/media/7");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(gallery, new ByteArrayInputStream(png.toByteArray()));
        // With the input empty, the more/send button opens a content picker instead of sending.
        chat.findViewById(R.id.chatMoreOrSend).performClick();
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // receiveResult delivers the gallery URI to ChatActivity as the picker's result.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(gallery));

        RecyclerView rv = chat.findViewById(R.id.recyclerView);
        waitUntil(() -> {
            List<Message> got = bob.history(bob.conversation(me, ContentType.SINGLE_CHAT).getConversationID(), null, 10);
            return got.get(got.size() - 1).getContentType() == ContentType.PICTURE;
        });
        RecyclerView.ViewHolder last = holder(rv, rv.getAdapter().getItemCount() - 1);
        assertTrue(last instanceof MessageViewHolder.ImgView);
        View bubble = last.itemView.findViewById(R.id.content2);
        assertEquals(View.VISIBLE, bubble.getVisibility());
        // The landscape image gets a bubble wider than it is tall.
        assertTrue(bubble.getLayoutParams().width > bubble.getLayoutParams().height);
        List<Message> got = bob.history(bob.conversation(me, ContentType.SINGLE_CHAT).getConversationID(), null, 10);
        PictureInfo source = got.get(got.size() - 1).getPictureElem().getSourcePicture();
        // png.size() is cast to long so that the list compares equal with the stored byte size.
        assertEquals(Arrays.asList(480, 320, (long) png.size()), Arrays.asList(source.getWidth(), source.getHeight(), source.getSize()));
        // The source URL points to a local file.
        assertTrue(new File(Uri.parse(source.getUrl()).getPath()).isFile());
    }

    private static Message msg(int type) {
        Message m = new Message();
        m.setContentType(type);
        return m;
    }

    @Test
    public void adapterMapsContentTypesToViewTypes() {
        Message quoted = msg(ContentType.AT_TEXT);
        quoted.setAtTextElem(new AtTextElem());
        quoted.getAtTextElem().setQuoteMessage(msg(ContentType.TEXT));
        MessageAdapter adapter = new MessageAdapter();
        // Each message maps to the view type at the same index: 101→101, 1502 and 2101→202, the
        // at-text with a quote→114, and 201, 103 and 102 unchanged.
        adapter.setMessages(Arrays.asList(msg(101), msg(1502), msg(2101), quoted, msg(201), msg(103), msg(102)));
        int[] types = {101, 202, 202, 114, 201, 103, 102};
        ViewGroup parent = new FrameLayout(RuntimeEnvironment.getApplication());
        for (int i = 0; i < types.length; i++) assertEquals(types[i], adapter.getItemViewType(i));
        assertTrue(adapter.onCreateViewHolder(parent, 202) instanceof MessageViewHolder.SystemMsgView);
        assertTrue(adapter.onCreateViewHolder(parent, 103) instanceof MessageViewHolder.VoiceView);
        assertTrue(adapter.onCreateViewHolder(parent, 114) instanceof MessageViewHolder.TxtView);
        // An unmapped view type such as 999 falls back to the base MsgViewHolder.
        assertTrue(adapter.onCreateViewHolder(parent, 999) instanceof MessageViewHolder.MsgViewHolder);
    }
}
