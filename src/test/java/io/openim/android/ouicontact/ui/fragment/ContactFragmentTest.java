/*
 * Exercises the contacts tab inside MainActivity against ImWorld users and the test backend. Each
 * test starts from openContacts, which signs in, waits for the IM login and switches to the tab.
 * The fragment is then taken from the fragment manager, and its private adapter, search view and
 * friendsLoaded flag are read by reflection. The tests cover friend ordering, jumps by index
 * letter, search filtering, opening a person, the new-friend badge with acceptance, and that a
 * removed fragment stops observing SocialityVM.
 */
package io.openim.android.ouicontact.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mao.sortletterlib.SortLetterView;
import com.solrano.android.AppTest;
import com.solrano.android.ui.main.MainActivity;
import com.solrano.android.ui.search.PersonDetailActivity;

import io.openim.android.ouicontact.R;
import io.openim.android.ouicontact.ui.NewFriendActivity;
import io.openim.android.ouicore.adapter.RecyclerViewAdapter;
import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.base.vm.injection.Easy;
import io.openim.android.ouicore.entity.ExUserInfo;
import io.openim.android.ouicore.im.IMUtil;
import io.openim.android.ouicore.vm.NotificationVM;
import io.openim.android.ouicore.vm.SocialityVM;
import io.openim.android.ouicore.widget.SearchView;
import io.openim.android.sdk.sim.ImWorld;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** the contacts tab of a signed-in user */
public class ContactFragmentTest extends AppTest {
    /**
     * userID of the signed-in user, read from the login certificate once the tab is open.
     */
    private String me;
    private ActivityController<MainActivity> main;
    private ContactFragment tab;

    /** the signed-in user Alice on the contacts tab, logged in to IM */
    public static ActivityController<MainActivity> openContacts() {
        signIn();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(IMUtil::isLogged);
        main.get().findViewById(com.solrano.android.R.id.men2).performClick();
        // Idling the main looper runs the work the tab switch queued, so the fragment has its view
        // when this method returns.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** another user, as registered through the backend; returns the userID */
    public static String user(String nickname, String phone) {
        return backend.addAccount("+86", phone, "secret1", nickname);
    }

    @Before
    public void open() {
        main = openContacts();
        me = BaseApp.inst().loginCertificate.userID;
        // orElseThrow fails the setup if no ContactFragment is attached, instead of leaving tab
        // null.
        tab = (ContactFragment) main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ContactFragment).findFirst().orElseThrow();
    }

    private List<String> shown() {
        // adapter is private in ContactFragment, so it is read by reflection; each entry is
        // rendered as its sort letter, a space and the nickname, for example "A Anna".
        RecyclerViewAdapter<ExUserInfo, ?> adapter = ReflectionHelpers.getField(tab, "adapter");
        return adapter.getItems().stream().map(e -> e.sortLetter + " " + e.userInfo.getNickname())
                .collect(Collectors.toList());
    }

    private View find(int id) {
        return tab.getView().findViewById(id);
    }

    @Test
    public void listsFriendsSortedFiltersAndJumpsByLetter() {
        // The names include lowercase, a leading digit and Chinese characters: bob is expected
        // under B, 9lives in the trailing # group and 张三 under Z.
        String[] names = {"Carol", "9lives", "张三", "bob", "Anna", "Dan", "Eve", "Fay"};
        String bob = null;
        for (int i = 0; i < names.length; i++) {
            // The phone numbers run from 13900000000 to 13900000007, one distinct number per user.
            String uid = user(names[i], "1390000000" + i);
            if (names[i].equals("bob")) bob = uid;
            ImWorld.get().as(uid).addFriend(me, "");
            ImWorld.get().as(me).acceptFriend(uid);
        }
        // A pause/resume cycle is used to make the tab reload before the wait polls for all eight
        // rows.
        main.pause().resume();
        waitUntil(() -> shown().size() == 8);
        assertEquals(List.of("A Anna", "B bob", "C Carol", "D Dan", "E Eve", "F Fay", "Z 张三", "# 9lives"), shown());
        SortLetterView letters = (SortLetterView) find(R.id.sortView);
        // The index bar lists exactly the letters in use here, in list order, with # last.
        assertEquals("ABCDEFZ#", ReflectionHelpers.getField(letters, "letters"));
        RecyclerView list = (RecyclerView) find(R.id.recyclerView);
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        // Before the jump, 张三 at position 7 is not on screen.
        assertTrue(rows.findLastVisibleItemPosition() < 7);
        // "Z" is the 7th of the 8 letters; 张三 is row 7 after the header
        long t = SystemClock.uptimeMillis();
        // The y value is the middle of the seventh of eight equal bands, height × 6.5 / 8; on an
        // 800 px bar that is y = 650, inside the Z band from 600 to 700.
        letters.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, letters.getHeight() * 6.5f / 8, 0));
        // Three seconds of idling lets the posted scroll finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After the jump the list has scrolled away from the top and row 7 is visible.
        assertTrue(rows.findFirstVisibleItemPosition() > 0 && rows.findLastVisibleItemPosition() >= 7);

        TextView count = (TextView) find(R.id.friendCount);
        assertEquals("8 friends", count.getText().toString());
        assertEquals(View.VISIBLE, count.getVisibility());
        EditText search = ((SearchView) ReflectionHelpers.getField(tab, "searchView")).getEditText();
        // " CAR" still matches Carol, so the filter trims and ignores case; while a filter is
        // active the friend count is hidden.
        search.setText(" CAR");
        assertEquals(List.of("C Carol"), shown());
        assertEquals(View.GONE, count.getVisibility());
        // A search by bob's userID also finds his row.
        search.setText(bob);
        assertEquals(List.of("B bob"), shown());
        // the row opens the person screen through its ARouter path
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Position 1 is bob's row, right after the header at position 0.
        rows.findViewByPosition(1).performClick();
        PersonDetailActivity detail = next(PersonDetailActivity.class);
        assertEquals(bob, ((TextView) detail.findViewById(com.solrano.android.R.id.userId)).getText().toString());
    }

    @Test
    public void requestsShowTheBadgeAndAcceptingAddsTheFriend() {
        // 99 users registered directly in ImWorld plus Dan make 100 pending requests, one more
        // than the badge shows as a number.
        for (int i = 0; i < 99; i++) {
            ImWorld.get().registerUser("u" + i, "U" + i, null);
            ImWorld.get().as("u" + i).addFriend(me, "");
        }
        String dan = user("Dan", "13900000009");
        ImWorld.get().as(dan).addFriend(me, "hi");
        TextView badge = (TextView) find(R.id.newFriendNoticeBadge);
        // Waiting on the size of friendDot makes sure all 100 requests have reached the app before
        // the badge is read.
        waitUntil(() -> Easy.find(NotificationVM.class).friendDot.val().size() == 100);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // A count of 100 is shown capped as "99+".
        assertEquals("99+", badge.getText().toString());

        find(R.id.newFriendNotice).performClick();
        // Opening the request list clears the badge.
        assertEquals(View.GONE, badge.getVisibility());
        // main is paused while the request screen is in front and resumed after the accept, as in
        // a real switch between activities.
        main.pause();
        RecyclerView list = next(NewFriendActivity.class).findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Dan's request, the last one sent, is the first row, and his greeting "hi" is shown next
        // to his nickname.
        View row = list.getChildAt(0);
        assertEquals("Dan hi", ((TextView) row.findViewById(R.id.nickName)).getText() + " "
                + ((TextView) row.findViewById(R.id.hil)).getText());
        row.findViewById(R.id.accept).performClick();
        // Only Dan is accepted, so my friend list grows to exactly one.
        waitUntil(() -> ImWorld.get().as(me).friends().size() == 1);
        main.resume();
        waitUntil(() -> shown().equals(List.of("D Dan")));
    }

    @Test
    public void aRemovedTabNoLongerHearsFriendUpdates() {
        String dan = user("Dan", "13900000009");
        ImWorld.get().as(dan).addFriend(me, "");
        ImWorld.get().as(me).acceptFriend(dan);
        // Waiting for friendsLoaded lets the tab finish its first load before it is removed.
        waitUntil(() -> ReflectionHelpers.<Boolean>getField(tab, "friendsLoaded"));
        // commitNow removes the fragment synchronously, so its teardown has run before the next
        // line.
        main.get().getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        SocialityVM friends = Easy.find(SocialityVM.class);
        boolean[] loaded = {false};
        // The callback flag marks when the reload of exUserInfo has finished, so the observer
        // check below comes after it.
        friends.getAllFriend(() -> loaded[0] = true);
        waitUntil(() -> loaded[0]);
        // No observers left on exUserInfo means the removed tab unsubscribed.
        assertFalse(friends.exUserInfo.hasObservers());
    }
}
