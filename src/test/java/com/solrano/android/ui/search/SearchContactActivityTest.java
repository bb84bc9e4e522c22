/*
 * Searches for a user or a group by ID from the contacts tab's add screen and follows the result.
 * open taps the ContactFragment's add button, then a row on AddRelationActivity, and returns the
 * SearchContactActivity that row starts. search types into the SearchView and waits for a first
 * result row. The user test goes on to the profile, sends a friend request through
 * SendVerifyActivity and feeds its result back by hand. The group test only checks the intent that
 * targets the group details.
 */
package com.solrano.android.ui.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrano.android.AppTest;
import com.solrano.android.R;

import io.openim.android.ouicontact.ui.AddRelationActivity;
import io.openim.android.ouicontact.ui.fragment.ContactFragment;
import io.openim.android.ouicontact.ui.fragment.ContactFragmentTest;
import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.widget.SearchView;
import io.openim.android.ouigroup.ui.GroupDetailActivity;
import io.openim.android.sdk.sim.ImWorld;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/** searching users and groups from the contacts tab's add screen */
public class SearchContactActivityTest extends AppTest {

    /** Alice's contacts tab → "+" → the add screen's row */
    private SearchContactActivity open(int row) {
        // The fragment is found by type among the contacts activity's fragments; orElseThrow fails
        // the test at once if no ContactFragment is attached.
        ContactFragmentTest.openContacts().get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ContactFragment).findFirst().orElseThrow()
                .getView().findViewById(R.id.addFriend).performClick();
        next(AddRelationActivity.class).findViewById(row).performClick();
        return next(SearchContactActivity.class);
    }

    /** types the text as a soft keyboard does; returns the first result row */
    private View search(SearchContactActivity screen, String text) {
        EditText edit = ((SearchView) screen.findViewById(R.id.searchView)).getEditText();
        // Setting the text fires the EditText's text listeners, which is how the search starts
        // here without any submit tap.
        edit.setText(text);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // Items can be in the adapter before they exist as child views; idling the main looper for
        // 100 ms lets the RecyclerView lay them out so getChildAt(0) has a row to return.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.getChildAt(0);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void userFoundByIdOpensTheProfileWhoseAddFriendSendsARequest() {
        String bob = ContactFragmentTest.user("Bob", "13900000002");
        backend.accounts.get(bob).account = "bob01";
        View row = search(open(R.id.addFriend), bob);
        // The row shows the account after a colon and two spaces, so bob01 is expected as ":
        // bob01".
        assertEquals(":  bob01", text(row, R.id.userId));
        row.performClick();
        PersonDetailActivity detail = next(PersonDetailActivity.class);
        waitUntil(() -> text(detail.getWindow().getDecorView(), R.id.solranoAccount).equals("bob01"));
        assertEquals("Bob", text(detail.getWindow().getDecorView(), R.id.nickName));

        detail.findViewById(R.id.addFriend).performClick();
        // The add-friend tap starts SendVerifyActivity for a result; Robolectric does not launch
        // it, so the test builds it from the captured intent.
        IntentForResult started = shadowOf(detail).getNextStartedActivityForResult();
        SendVerifyActivity verify = Robolectric.buildActivity(SendVerifyActivity.class, started.intent).setup().get();
        verify.findViewById(R.id.send).performClick();
        waitUntil(verify::isFinishing);
        assertEquals(BaseApp.inst().loginCertificate.userID,
                ImWorld.get().as(bob).friendApplications().get(0).getFromUserID());
        // The verify screen's result code and intent are delivered back to the profile by hand,
        // and only then is the "Sent" toast expected.
        shadowOf(detail).receiveResult(started.intent, shadowOf(verify).getResultCode(), shadowOf(verify).getResultIntent());
        assertEquals("Sent", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void groupFoundByIdRequestsTheGroupRoute() {
        String gid = ImWorld.get().as(ContactFragmentTest.user("Bob", "13900000002")).createGroup("Hikers").getGroupID();
        SearchContactActivity screen = open(io.openim.android.ouicontact.R.id.addGroup);
        View row = search(screen, gid);
        assertEquals(":  " + gid, text(row, R.id.userId));
        row.performClick();
        // The intent is taken from the application shadow; only its target class and group_id
        // extra are checked, and GroupDetailActivity itself is never built.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GroupDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(gid, started.getStringExtra("group_id"));
    }
}
