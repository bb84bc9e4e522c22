package io.openim.android.ouiconversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solrano.android.AppTest;
import com.solrano.android.ui.main.MainActivity;

import io.openim.android.ouiconversation.databinding.ActivityChatBinding;
import io.openim.android.ouiconversation.ui.ChatActivity;
import io.openim.android.ouiconversation.vm.ChatVM;
import io.openim.android.ouiconversation.widget.VoiceRecorder;
import io.openim.android.ouiconversation.vm.EmojiVM;
import io.openim.android.ouicore.adapter.ViewHol;
import io.openim.android.ouicore.base.vm.injection.Easy;
import io.openim.android.ouicore.entity.EmojiFaceData;
import io.openim.android.ouicore.entity.EmojiItemInfo;
import io.openim.android.ouicore.entity.MsgConversation;
import io.openim.android.ouicore.net.bage.GsonHel;
import io.openim.android.sdk.models.ContentType;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.sim.Actor;
import io.openim.android.sdk.sim.ImWorld;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** The chat screen's emoji panel, @ mentions and voice messages. */
@Config(shadows = ChatExtrasTest.Mic.class)
public class ChatExtrasTest extends AppTest {
    private String me;
    private Actor bob;

    /** the device's microphone: start() records into the output file; a busy one fails at start(), a broken one at stop() */
    @Implements(MediaRecorder.class)
    public static class Mic extends ShadowMediaRecorder {
        /**
         * Static so that a test can set the failure on the class without reaching the shadow
         * instance the recorder gets.
         */
        static boolean busy;
        static boolean broken;

        @Implementation
        protected void start() {
            if (busy) throw new IllegalStateException("Microphone busy");
            // After the shadow's own start, 256 zero bytes are written so that the clip file is
            // not empty, which heldVoiceIsSentAndSlideUpCancels checks with length() > 0.
            super.start();
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                out.write(new byte[256]);
            } catch (IOException e) {
                // A write failure is rethrown as the same exception type that a busy microphone
                // raises.
                throw new IllegalStateException(e);
            }
        }

        @Implementation
        protected void stop() {
            // The throw comes before super.stop, after start has already written the file, so a
            // finished clip exists but stopping fails.
            if (broken) throw new IllegalStateException("no valid audio");
            super.stop();
        }
    }

    @Before
    public void login() {
        // The flags are static and would otherwise carry over from a previous test.
        Mic.busy = false;
        Mic.broken = false;
        me = signInToIM();
        ImWorld.get().registerUser("bob", "Bob", null);
        bob = ImWorld.get().as("bob");
    }

    private List<Message> bobsHistory() {
        // Up to 20 messages of bob's conversation with me; bobsLast takes the final entry as the
        // newest.
        return bob.history(bob.conversation(me, ContentType.SINGLE_CHAT).getConversationID(), null, 20);
    }

    private Message bobsLast() {
        List<Message> got = bobsHistory();
        return got.get(got.size() - 1);
    }

    private static List<String> texts(LinearLayout tabs) {
        List<String> names = new ArrayList<>();
        // Each tab is a TextView child, so the labels are read in on-screen order.
        for (int i = 0; i < tabs.getChildCount(); i++) names.add(((TextView) tabs.getChildAt(i)).getText().toString());
        return names;
    }

    /** the emoji panel's page of tab n */
    private static RecyclerView page(ChatActivity chat, int n) {
        // Pages are children of emojiPageContainer in the same order as the tabs, so tab n matches
        // page n.
        return (RecyclerView) chat.<ViewGroup>findViewById(R.id.emojiPageContainer).getChildAt(n);
    }

    @Test
    public void stickersSendAndFavouritesGrowFromPanelAndMenu() throws Exception {
        backend.addEmojiPack("Cats", 2);
        // A pack with no items gets no tab, as the three-tab wait below shows.
        backend.addEmojiPack("Empty", 0);
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        // An empty PNG is enough for bob's picture message, which later becomes a favourite
        // through the message menu.
        new FileOutputStream(png).close();
        bob.sendPicture(me, png);
        ChatActivity chat = ChatTest.openChat(Robolectric.buildActivity(MainActivity.class).setup().get(), "Bob");
        chat.findViewById(R.id.emojiToggle).performClick();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.emojiPanel).getVisibility());
        LinearLayout tabs = chat.findViewById(R.id.emojiTabs);
        // "Emoji" and "Default" come before the backend packs, and "Empty" is absent.
        waitUntil(() -> texts(tabs).equals(Arrays.asList("Emoji", "Default", "Cats")));

        tabs.getChildAt(2).performClick();
        assertEquals(View.VISIBLE, page(chat, 2).getVisibility());
        View cat = ChatTest.holder(page(chat, 2), 0).itemView;
        // The sticker is tapped only after its image has loaded.
        waitUntil(() -> cat.<ImageView>findViewById(R.id.stickerImg).getDrawable() != null);
        cat.performClick();
        waitUntil(() -> bobsLast().getContentType() == ContentType.CUSTOM_FACE);
        // Index 1 of packs is Cats, after Default at index 0, because the Emoji tab has no pack
        // entry; its first item is the sticker that was tapped.
        EmojiItemInfo cat0 = Easy.find(EmojiVM.class).packs.val().get(1).items.get(0);
        assertEquals(cat0.url, GsonHel.fromJson(bobsLast().getFaceElem().getData(), EmojiFaceData.class).url);
        // The sent sticker bubble takes its width from the item's width.
        assertEquals(cat0.width, ChatTest.lastBubble(chat, R.id.content2).getLayoutParams().width);

        // Long-pressing the second sticker adds it to favourites, which creates a fourth tab.
        ChatTest.holder(page(chat, 2), 1).itemView.performLongClick();
        waitUntil(() -> tabs.getChildCount() == 4);
        assertEquals("Favourites", texts(tabs).get(3));
        assertEquals(1, page(chat, 3).getAdapter().getItemCount());

        // Holder 0 is bob's picture, the first message in the chat; its long-press menu offers
        // save_emoji.
        ChatTest.holder(chat.findViewById(R.id.recyclerView), 0).itemView.findViewById(R.id.content).performLongClick();
        View saveEmoji = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.save_emoji);
        assertEquals(View.VISIBLE, saveEmoji.getVisibility());
        saveEmoji.performClick();
        // The favourites page grows to two items without a fifth tab appearing.
        waitUntil(() -> tabs.getChildCount() == 4 && page(chat, 3).getAdapter().getItemCount() == 2);
        // userEmojis index 1 is the saved picture, after the long-pressed sticker at index 0, and
        // keeps the picture's source URL.
        assertEquals(bobsHistory().get(0).getPictureElem().getSourcePicture().getUrl(),
                Easy.find(EmojiVM.class).userEmojis.val().get(1).url);
    }

    /** names listed by the @ picker */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((ViewHol.ItemViewHo) ChatTest.holder(list, i)).view.nickName.getText().toString());
        }
        return names;
    }

    private static void pick(RecyclerView list, int i) {
        ((ViewHol.ItemViewHo) ChatTest.holder(list, i)).view.item.performClick();
    }

    @Test
    public void mentionIsPickedDeletedWholeAndSentAsAtText() {
        ImWorld.get().registerUser("carol", "Carol", null);
        ImWorld.get().registerUser("dan", "Dan", null);
        // bob creates Team with me, carol and dan, then makes me an admin.
        GroupInfo team = bob.createGroup("Team", me, "carol", "dan");
        bob.setRole(team.getGroupID(), me, ContentType.ADMIN);
        ChatActivity chat = ChatTest.openChat(Robolectric.buildActivity(MainActivity.class).setup().get(), "Team");
        ChatVM vm = DataBindingUtil.<ActivityChatBinding>findBinding(chat.findViewById(R.id.recyclerView)).getChatVM();
        // The picker needs the member list, so typing waits until it is loaded.
        waitUntil(() -> vm.groupMembers.val() != null);

        EditText input = chat.findViewById(R.id.chatInput);
        // Typing a lone @ opens the picker dialog.
        input.setText("@");
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("Everyone", "Bob", "Carol", "Dan"), names(list));
        // The picker's own search box filters the list; "ca" matches Carol.
        picker.<EditText>findViewById(io.openim.android.ouicore.R.id.editText).setText("ca");
        assertEquals(Arrays.asList("Carol"), names(list));
        pick(list, 0);
        // Picking inserts the nickname followed by a space.
        assertEquals("@Carol ", input.getText().toString());
        // A single delete after the mention removes the whole "@Carol " token, not just one
        // character.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("", input.getText().toString());

        input.setText("@");
        // Index 2 is Carol again, so the reopened picker shows the full list rather than the
        // earlier "ca" filter.
        pick(list, 2);
        input.append("hi");
        chat.findViewById(R.id.chatMoreOrSend).performClick();
        Actor carol = ImWorld.get().as("carol");
        // Carol's conversation is flagged AT_ME once the mention arrives.
        waitUntil(() -> carol.conversation(team.getGroupID(), ContentType.GROUP_CHAT).getGroupAtType() == ContentType.AT_ME);
        ConversationInfo c = carol.conversation(team.getGroupID(), ContentType.GROUP_CHAT);
        Message got = GsonHel.fromJson(c.getLatestMsg(), Message.class);
        // The at list carries carol's userID, not her nickname.
        assertEquals(Arrays.asList("carol"), got.getAtTextElem().getAtUserList());
        // The preview puts the mention tag and the sender's nickname before the text.
        assertEquals("[Someone @ you]Alice: @Carol hi", new MsgConversation(got, c).lastMsg.toString());
    }

    private ChatActivity bobChat() {
        // With RECORD_AUDIO granted, no permission request stands between the touch and the
        // recorder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // bob's text creates the conversation row that openChat looks for, and it is the message
        // the failure tests expect to remain the latest.
        bob.sendText(me, "say it");
        ChatActivity chat = ChatTest.openChat(Robolectric.buildActivity(MainActivity.class).setup().get(), "Bob");
        chat.findViewById(R.id.voiceToggle).performClick();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.voiceRecordBtn).getVisibility());
        return chat;
    }

    private static void touch(ChatActivity chat, int action, float y) {
        // The events carry time 0 and x 10; a negative y lies above the button, which the move and
        // up events use to cancel.
        chat.findViewById(R.id.voiceRecordBtn).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, y, 0));
    }

    /** lets the stand-ins finish whatever a release started */
    private static void settle() {
        // IM work is drained first, then main-looper tasks it posted, then IM work those tasks
        // started, so a release that hops between the two has finished.
        ImWorld.get().awaitIdle();
        shadowOf(Looper.getMainLooper()).idle();
        ImWorld.get().awaitIdle();
    }

    @Test
    public void heldVoiceIsSentAndSlideUpCancels() {
        ChatActivity chat = bobChat();
        touch(chat, MotionEvent.ACTION_DOWN, 10);
        touch(chat, MotionEvent.ACTION_UP, 10);
        waitUntil(() -> bobsLast().getContentType() == ContentType.VOICE);
        long sec = bobsLast().getSoundElem().getDuration();
        // The duration is in whole seconds and is at least 1.
        assertTrue(sec >= 1);
        assertTrue(new File(Uri.parse(bobsLast().getSoundElem().getSourceUrl()).getPath()).length() > 0);
        waitUntil(() -> ChatTest.lastBubble(chat, R.id.voiceDuration2) != null);
        // The bubble shows the seconds followed by two apostrophes, for example 1''.
        assertEquals(sec + "''", ChatTest.<TextView>lastBubble(chat, R.id.voiceDuration2).getText().toString());
        // ShadowMediaPlayer plays only sources with registered media info; the duration is sec ×
        // 1000 ms, so 1 s gives 1000.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(bobsLast().getSoundElem().getSourceUrl()),
                new ShadowMediaPlayer.MediaInfo((int) sec * 1000, 0));
        // The first tap starts playback and shows the animation; the second tap stops it and hides
        // it.
        ChatTest.lastBubble(chat, R.id.content2).performClick();
        assertEquals(View.VISIBLE, ChatTest.lastBubble(chat, R.id.voiceAnim2).getVisibility());
        ChatTest.lastBubble(chat, R.id.content2).performClick();
        assertEquals(View.GONE, ChatTest.lastBubble(chat, R.id.voiceAnim2).getVisibility());

        int sent = bobsHistory().size();
        touch(chat, MotionEvent.ACTION_DOWN, 10);
        // Moving 300 px above the button switches the tip to the cancel prompt.
        touch(chat, MotionEvent.ACTION_MOVE, -300);
        assertEquals("Release to cancel", chat.<TextView>findViewById(R.id.voiceRecordTip).getText().toString());
        touch(chat, MotionEvent.ACTION_UP, -300);
        settle();
        // Nothing new reaches bob, and the voice directory holds only the first clip, so the
        // cancelled recording's file was deleted.
        assertEquals(sent, bobsHistory().size());
        assertEquals(1, new File(chat.getFilesDir(), "voice").list().length);
    }

    @Test
    public void clipWhoseRecordingFailedIsNotSent() {
        // stop() will throw, after start() has written a file.
        Mic.broken = true;
        ChatActivity chat = bobChat();
        touch(chat, MotionEvent.ACTION_DOWN, 10);
        touch(chat, MotionEvent.ACTION_UP, 10);
        settle();
        // bob's "say it" text is still his latest message.
        assertEquals(ContentType.TEXT, bobsLast().getContentType());
        assertEquals("Recording too short", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMicThatFailsToStartIsReleasedAndItsErrorShown() {
        // start() will throw, before any file is written.
        Mic.busy = true;
        ChatActivity chat = bobChat();
        touch(chat, MotionEvent.ACTION_DOWN, 10);
        // The recorder reports that it is not recording after the failed start.
        assertFalse(ReflectionHelpers.<VoiceRecorder>getField(chat, "recorder").isRecording());
        touch(chat, MotionEvent.ACTION_UP, 10);
        settle();
        assertEquals("Microphone busy", ShadowToast.getTextOfLatestToast());
        // No clip file is left in the voice directory.
        assertEquals(0, new File(chat.getFilesDir(), "voice").list().length);
    }
}
