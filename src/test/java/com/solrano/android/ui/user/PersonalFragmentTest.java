/*
 * Tests the Me tab of a session restored at launch. Before each test a user is signed in and given
 * an avatar URL on the test backend's host through ImWorld; MainActivity is then started and
 * openMe switches to the Me tab. Setup waits until the name reads Alice, so each test starts from
 * a loaded profile. The tests cover copying the ID, the avatar preview, changing the account ID
 * and logging out.
 */
package com.solrano.android.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.solrano.android.AppTest;
import com.solrano.android.R;
import com.solrano.android.databinding.FragmentPersonalBinding;
import com.solrano.android.ui.login.LoginActivity;
import com.solrano.android.ui.main.MainActivity;

import io.openim.android.ouiconversation.ui.PreviewMediaActivity;
import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.entity.LoginCertificate;
import io.openim.android.ouicore.utils.ActivityManager;
import io.openim.android.ouicore.widget.CommonDialog;
import io.openim.android.sdk.models.UserInfo;
import io.openim.android.sdk.sim.ImWorld;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** the Me tab of a session restored at launch */
public class PersonalFragmentTest extends AppTest {
    /**
     * User ID from signIn, used to check the backend account.
     */
    private String uid;
    private MainActivity main;
    /**
     * View binding of the PersonalFragment, read from its view field.
     */
    private FragmentPersonalBinding me;

    @Before
    public void openMeTab() {
        uid = signIn();
        UserInfo face = new UserInfo();
        face.setUserID(uid);
        // The avatar points at the test backend's host, so the preview has an image to load.
        face.setFaceURL("https://" + backend.baseHost() + "/alice.png");
        ImWorld.get().updateUser(face);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        me = openMe(main);
        // The nickname arrives asynchronously; waiting for it gives every test a fully loaded tab.
        waitUntil(() -> me.name.getText().toString().equals("Alice"));
    }

    /** taps the Me tab of the main screen */
    public static FragmentPersonalBinding openMe(MainActivity main) {
        main.findViewById(R.id.men4).performClick();
        // The fragment swap is asynchronous, so the container is polled until it holds a
        // PersonalFragment before its binding is read.
        waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof PersonalFragment);
        return ((PersonalFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).view;
    }

    @Test
    public void showsProfileAndCopiesTheId() {
        // The label shows the account, alice01, after "Solrano ID: ", not the user ID.
        assertEquals("Solrano ID: alice01", me.userId.getText().toString());
        me.userIdLy.performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping the ID row copies the bare account, without the label.
        assertEquals("alice01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void avatarOpensThePreview() {
        me.avatar.performClick();
        PreviewMediaActivity preview = next(PreviewMediaActivity.class);
        ImageView picture = preview.findViewById(io.openim.android.ouiconversation.R.id.picture1);
        // The preview is expected to carry the nickname as the picture's content description.
        assertEquals("Alice", picture.getContentDescription());
        waitUntil(() -> picture.getDrawable() != null);
        picture.performClick();
        // A tap on the picture closes the preview at once.
        assertTrue(preview.isFinishing());
    }

    @Test
    public void newIdReachesTheBackendAndTheMeTab() {
        me.personalInfo.performClick();
        next(PersonalInfoActivity.class).findViewById(R.id.solranoAccountLy).performClick();
        SolranoAccountActivity screen = next(SolranoAccountActivity.class);
        // The edit goes through SolranoAccountActivityTest's helper; afterwards both the backend
        // account and the cached LoginCertificate must hold the new ID.
        SolranoAccountActivityTest.edit(screen, "bob_2");
        waitUntil(screen::isFinishing);
        assertEquals("bob_2", backend.accounts.get(uid).account);
        assertEquals("bob_2", LoginCertificate.getCache(BaseApp.inst()).account);
        // The Me tab is expected to pick up the new ID without being reopened.
        waitUntil(() -> me.userId.getText().toString().equals("Solrano ID: bob_2"));
    }

    @Test
    public void logoutEndsAtLoginWithNoSession() {
        me.quit.performClick();
        ((CommonDialog) ShadowDialog.getLatestDialog()).getMainView().confirm.performClick();
        Intent[] login = new Intent[1];
        // A one-element array lets the lambda keep the intent it found, since a lambda may capture
        // only effectively final locals.
        waitUntil(() -> (login[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), login[0].getComponent().getClassName());
        // Masking keeps only the two flags under test: NEW_TASK is 0x10000000 and CLEAR_TASK is
        // 0x8000, so flags & mask equals mask only when both are set, whatever other flags the
        // intent carries.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(flags, login[0].getFlags() & flags);
        // Logout must clear both the cached certificate and the one BaseApp holds in memory.
        assertNull(LoginCertificate.getCache(BaseApp.inst()));
        assertNull(BaseApp.inst().loginCertificate);
        assertTrue(main.isFinishing());
        // the cleanup only peeks at the top activity: the stack still tracks it
        assertTrue(ActivityManager.getActivityStack().contains(main));
    }
}
