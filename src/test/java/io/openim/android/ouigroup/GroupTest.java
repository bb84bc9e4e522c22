/*
 * Drives the group screens under Robolectric against the ImWorld service, as the signed-in user
 * me, with Bob, Carol and Dave registered before each test. Tests open screens by route, by click
 * or directly, pick up started activities with next and wait for loading with waitUntil. They
 * check the views and, through the self and bob handles, what the service holds: applications,
 * roles, notices and members. Results passed back between activities are handed over by hand with
 * receiveResult.
 */
package io.openim.android.ouigroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solrano.android.AppTest;
import com.solrano.android.ui.main.MainActivity;
import com.solrano.android.ui.search.SendVerifyActivity;

import io.openim.android.ouiconversation.ui.ChatActivity;
import io.openim.android.ouicore.adapter.RecyclerViewAdapter;
import io.openim.android.ouicore.base.vm.injection.Easy;
import io.openim.android.ouicore.entity.ExUserInfo;
import io.openim.android.ouicore.utils.TimeUtil;
import io.openim.android.ouicore.vm.GroupVM;
import io.openim.android.ouicore.widget.CommonDialog;
import io.openim.android.ouigroup.databinding.ActivityGroupManageBinding;
import io.openim.android.ouigroup.databinding.ActivityGroupMaterialBinding;
import io.openim.android.ouigroup.ui.GroupBulletinEditActivity;
import io.openim.android.ouigroup.ui.GroupBulletinViewActivity;
import io.openim.android.ouigroup.ui.GroupDetailActivity;
import io.openim.android.ouigroup.ui.GroupManageActivity;
import io.openim.android.ouigroup.ui.GroupMemberActivity;
import io.openim.android.ouigroup.ui.GroupMaterialActivity;
import io.openim.android.ouigroup.ui.InitiateGroupActivity;
import io.openim.android.ouigroup.ui.SearchGroupMemberActivity;
import io.openim.android.sdk.models.ContentType;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.sim.Actor;
import io.openim.android.sdk.sim.ImWorld;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** group detail, settings, bulletin, member search, manage and create, as the signed-in Alice */
public class GroupTest extends AppTest {
    /**
     * The user ID returned by signInToIM; group members and friends are given relative to it.
     */
    private String me;
    /**
     * Handles that act on the service directly as me and as bob, to set up groups and notices and
     * to read results without a screen.
     */
    private Actor self, bob;

    @Before
    public void login() {
        me = signInToIM();
        // User IDs are the lowercased names, which is why the tests pass "bob", "carol" and "dave"
        // as IDs.
        for (String name : new String[]{"Bob", "Carol", "Dave"}) ImWorld.get().registerUser(name.toLowerCase(), name, null);
        self = ImWorld.get().as(me);
        bob = ImWorld.get().as("bob");
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup runs create, start and resume, so views and bindings exist when the activity is
        // returned.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Every group screen opened here takes its group from the group_id extra.
     */
    private static Intent group(String gid) {
        return new Intent().putExtra("group_id", gid);
    }

    private static <B extends ViewDataBinding> B binding(Activity a) {
        // The first child of the content view is the inflated layout root; getBinding gives null
        // if that layout was not bound through data binding.
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Collects the text of every TextView in the tree, depth first, so asserts can look for a
     * string without knowing which view holds it.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    private String notice(String gid) {
        // Reads the notice as me through the service, independent of any screen.
        return self.groupsInfo(Collections.singletonList(gid)).get(0).getNotification();
    }

    private static View row(RecyclerView rv, int pos) {
        // A RecyclerView outside a window has no size and builds no rows, so it is measured and
        // laid out at 1080x4000 first; a row below that height would get no holder, and the lookup
        // would give null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Presses confirm on the latest dialog; any dialog that isn't a CommonDialog fails the cast.
     */
    private static void confirmDialog() {
        ((CommonDialog) ShadowDialog.getLatestDialog()).getMainView().confirm.performClick();
    }

    @Test
    public void detailByRouteShowsTheGroupAndANonMemberAsksToJoin() {
        // Bob owns the group with Carol, so me is not a member and the screen offers to join.
        GroupInfo g = bob.createGroup("Team", "carol");
        ARouter.getInstance().build("/group/GroupDetailActivity").withString("group_id", g.getGroupID()).navigation();
        GroupDetailActivity detail = next(GroupDetailActivity.class);
        RecyclerView avatars = detail.findViewById(R.id.avatars);
        // Bob and Carol make two members, so both the "2人" count and two avatars must appear
        // before the other texts are checked.
        waitUntil(() -> texts(detail.getWindow().getDecorView()).contains("2人") && avatars.getAdapter().getItemCount() == 2);
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(
                Arrays.asList("Team", g.getGroupID(), TimeUtil.getTime(g.getCreateTime(), "yyyy-MM-dd"))));

        detail.findViewById(R.id.joinGroup).performClick();
        Intent join = shadowOf(detail).getNextStartedActivityForResult().intent;
        // false marks a group application rather than a friend request; the default is true, so a
        // missing extra also fails.
        assertFalse(join.getBooleanExtra("is_person", true));
        SendVerifyActivity verify = Robolectric.buildActivity(SendVerifyActivity.class, join).setup().get();
        verify.findViewById(com.solrano.android.R.id.send).performClick();
        waitUntil(verify::isFinishing);
        // The application is visible to Bob as owner, with me as the applicant.
        assertEquals(me, bob.groupApplications().get(0).getUserID());
    }

    @Test
    public void ownerEditsTheBulletinMembersSeeItAndOwnershipMoves() {
        // me owns this group, so settings show dissolve and manage but hide quit.
        String gid = self.createGroup("Team", "bob", "carol").getGroupID();
        ActivityController<GroupMaterialActivity> c = Robolectric.buildActivity(GroupMaterialActivity.class, group(gid)).setup();
        ActivityGroupMaterialBinding b = binding(c.get());
        // Visibility depends on my role, which loads after setup, hence the wait.
        waitUntil(() -> b.dissolveGroup.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, b.groupManage.getVisibility());
        assertEquals(View.GONE, b.quitGroup.getVisibility());

        b.groupNotice.performClick();
        GroupBulletinViewActivity viewer = next(GroupBulletinViewActivity.class);
        viewer.findViewById(R.id.edit).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(viewer).getNextStartedActivityForResult();
        GroupBulletinEditActivity editor = start(GroupBulletinEditActivity.class, edit.intent);
        ((EditText) editor.findViewById(R.id.content)).setText("Meeting at 5");
        editor.findViewById(R.id.save).performClick();
        waitUntil(editor::isFinishing);
        // Robolectric doesn't pass results between activities on its own, so the editor's result
        // code goes to the viewer by hand, and the viewer then finishes.
        shadowOf(viewer).receiveResult(edit.intent, shadowOf(editor).getResultCode(), null);
        assertTrue(viewer.isFinishing());
        // Pausing and resuming the settings screen is what the test uses to get the new notice
        // shown.
        c.pause().resume();
        waitUntil(() -> "Meeting at 5".equals(b.groupNoticeSummary.getText().toString()));
        // Bob reads the notice from the service, so it was stored and not only shown.
        assertEquals("Meeting at 5", bob.groupsInfo(Collections.singletonList(gid)).get(0).getNotification());

        b.groupManage.performClick();
        GroupManageActivity manage = next(GroupManageActivity.class);
        ActivityGroupManageBinding m = binding(manage);
        m.transferPermissions.performClick();
        AlertDialog pick = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 of the transfer list is Bob, who becomes owner.
        shadowOf(pick.getListView()).performItemClick(0);
        waitUntil(manage::isFinishing);
        assertEquals(ContentType.OWNER, bob.groupMembersInfo(gid, Collections.singletonList("bob")).get(0).getRoleLevel());
        c.pause().resume();
        // After the transfer me is a plain member: quit shows and dissolve hides.
        waitUntil(() -> b.quitGroup.getVisibility() == View.VISIBLE && b.dissolveGroup.getVisibility() == View.GONE);
    }

    @Test
    public void memberSeesTheBulletinInChatMayNotEditItAndQuits() {
        // Bob owns the group and me is a plain member.
        String gid = bob.createGroup("Team", me).getGroupID();
        bob.setGroupNotification(gid, "Be kind");
        ChatActivity chat = start(ChatActivity.class, group(gid));
        TextView banner = chat.findViewById(io.openim.android.ouiconversation.R.id.groupNoticeContent);
        waitUntil(() -> "Be kind".equals(banner.getText().toString()));
        banner.performClick();
        GroupBulletinViewActivity viewer = next(GroupBulletinViewActivity.class);
        assertEquals("Be kind", ((TextView) viewer.findViewById(R.id.content)).getText().toString());
        // The edit button's visibility depends on my role, so the shared GroupVM must have my
        // member info before the check.
        waitUntil(() -> Easy.find(GroupVM.class).myMemberInfo.val() != null);
        assertEquals(View.GONE, viewer.findViewById(R.id.edit).getVisibility());
        // Even with can_edit forced true, the editor refuses a plain member: it closes at once
        // with a toast.
        GroupBulletinEditActivity editor = start(GroupBulletinEditActivity.class, group(gid).putExtra("can_edit", true));
        assertTrue(editor.isFinishing());
        assertEquals("Only the owner or an admin can change the group notice", ShadowToast.getTextOfLatestToast());

        chat.findViewById(io.openim.android.ouiconversation.R.id.more).performClick();
        ShadowActivity.IntentForResult open = shadowOf(chat).getNextStartedActivityForResult();
        GroupMaterialActivity settings = start(GroupMaterialActivity.class, open.intent);
        ActivityGroupMaterialBinding b = binding(settings);
        waitUntil(() -> "Be kind".equals(b.groupNoticeSummary.getText().toString()));
        assertEquals(View.GONE, b.groupManage.getVisibility());
        assertEquals(View.GONE, b.dissolveGroup.getVisibility());
        b.quitGroup.performClick();
        confirmDialog();
        waitUntil(settings::isFinishing);
        // The result is handed back by hand; after quitting, the chat finishes too.
        shadowOf(chat).receiveResult(open.intent, shadowOf(settings).getResultCode(), null);
        assertTrue(chat.isFinishing());
        // With me gone, only Bob remains.
        assertEquals(1, bob.groupMembers(gid, 0, 9).size());
    }

    @Test
    public void clearingAsksFirstAndEmptiesThisGroupsBulletinEvenWithAnotherGroupsModelLeft() {
        // A second group lets the test show that clearing touches only the group in group_id.
        String other = self.createGroup("Other", "bob").getGroupID();
        String gid = self.createGroup("Team", "bob").getGroupID();
        self.setGroupNotification(other, "Keep");
        self.setGroupNotification(gid, "Old");
        // A GroupVM already set to the other group is installed, and the viewer must still clear
        // gid.
        Easy.installVM(GroupVM.class).groupId = other;
        GroupBulletinViewActivity viewer = start(GroupBulletinViewActivity.class,
                group(gid).putExtra("bulletin_content", "Old").putExtra("can_edit", true));
        waitUntil(() -> Easy.find(GroupVM.class).myMemberInfo.val() != null);
        viewer.findViewById(R.id.clear).performClick();
        assertEquals("Clear the group notice?",
                ((CommonDialog) ShadowDialog.getLatestDialog()).getMainView().tips.getText().toString());
        // All pending service work is done while the dialog is open, and the notice is still
        // "Old", so showing the dialog alone clears nothing.
        ImWorld.get().awaitIdle();
        assertEquals("Old", notice(gid));
        confirmDialog();
        waitUntil(viewer::isFinishing);
        assertEquals("", notice(gid));
        // The other group's notice survives.
        assertEquals("Keep", notice(other));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void memberListAndSearchKeepOwnerAndAdminSectionsAndSearchFiltersByNickname() {
        // Without a group ID the search screen closes at once with a toast.
        assertTrue(start(SearchGroupMemberActivity.class, new Intent()).isFinishing());
        assertEquals("Nothing found", ShadowToast.getTextOfLatestToast());

        String gid = self.createGroup("Team", "bob", "carol", "dave").getGroupID();
        self.setRole(gid, "bob", ContentType.ADMIN);
        ActivityGroupMaterialBinding b = binding(start(GroupMaterialActivity.class, group(gid)));
        // The order expected in both lists: each section header (Owner, Admin, then the letters C
        // and D) followed by its members' nicknames.
        List<String> all = Arrays.asList("Owner", "Alice", "Admin", "Bob", "C", "Carol", "D", "Dave");
        // Waits for the four items of the settings list; clicking the first row then opens the
        // full member list.
        waitUntil(() -> b.recyclerview.getAdapter().getItemCount() == 4);
        row(b.recyclerview, 0).performClick();
        RecyclerView members = next(GroupMemberActivity.class).findViewById(R.id.recycler_view);
        waitUntil(() -> names((RecyclerViewAdapter<ExUserInfo, ?>) members.getAdapter()).equals(all));

        b.searchMember.performClick();
        SearchGroupMemberActivity search = next(SearchGroupMemberActivity.class);
        RecyclerViewAdapter<ExUserInfo, ?> adapter = (RecyclerViewAdapter<ExUserInfo, ?>)
                ((RecyclerView) search.findViewById(R.id.recycler_view)).getAdapter();
        waitUntil(() -> names(adapter).equals(all));
        View sortView = search.findViewById(R.id.sort_view);
        EditText input = search.findViewById(io.openim.android.ouicore.R.id.editText);
        // "CA" matches only Carol, regardless of case, and the list shows no headers while
        // sort_view is hidden.
        input.setText("CA");
        assertEquals(Collections.singletonList("Carol"), names(adapter));
        assertEquals(View.GONE, sortView.getVisibility());
        // Clearing the query brings back the full sectioned list and sort_view.
        input.setText("");
        assertEquals(all, names(adapter));
        assertEquals(View.VISIBLE, sortView.getVisibility());
    }

    private static List<String> names(RecyclerViewAdapter<ExUserInfo, ?> adapter) {
        List<String> out = new ArrayList<>();
        for (ExUserInfo e : adapter.getItems()) {
            // Header rows carry their section label in sortLetter; member rows show their
            // nickname.
            out.add(e.isSticky ? e.sortLetter : e.exGroupMemberInfo.groupMembersInfo.getNickname());
        }
        return out;
    }

    @Test
    public void createGroupFromThePlusMenuWithTwoFriendsOpensItWithThreeMembers() {
        for (String f : new String[]{"bob", "carol", "dave"}) {
            ImWorld.get().as(f).addFriend(me, "");
            self.acceptFriend(f);
        }
        MainActivity main = start(MainActivity.class, new Intent());
        main.findViewById(io.openim.android.ouiconversation.R.id.addFriend).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(io.openim.android.ouiconversation.R.id.createGroup).performClick();
        InitiateGroupActivity create = next(InitiateGroupActivity.class);
        RecyclerView list = create.findViewById(R.id.recycler_view);
        // Six items for three friends; rows 1 and 3 select Bob and Carol, as the chat title at the
        // end confirms.
        waitUntil(() -> list.getAdapter().getItemCount() == 6);
        row(list, 1).performClick();
        row(list, 3).performClick();
        assertEquals("Selected: 2", ((TextView) create.findViewById(io.openim.android.ouicore.R.id.selectNum)).getText().toString());
        create.findViewById(io.openim.android.ouicore.R.id.sure).performClick();
        waitUntil(create::isFinishing);
        ChatActivity chat = next(ChatActivity.class);
        TextView count = chat.findViewById(io.openim.android.ouiconversation.R.id.groupMenberNum);
        // Three members: me and the two chosen; the group name joins their nicknames with 、.
        waitUntil(() -> "(3)".equals(count.getText().toString()));
        assertEquals("Bob、Carol", ((TextView) chat.findViewById(io.openim.android.ouiconversation.R.id.nickName)).getText().toString());
    }
}
