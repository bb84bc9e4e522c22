/*
 * Tests LoginActivity's password login, SMS code login, wrong password handling, and friend and
 * group requests made before the user signs in. Every test uses the account created in @Before
 * under PHONE. The static helpers fill in fields, click buttons and wait for the next started
 * screen. DeviceAuthActivityTest uses them too through a static import.
 */
package com.solrano.android.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.solrano.android.AppTest;
import com.solrano.android.R;
import com.solrano.android.ui.main.MainActivity;

import io.openim.android.ouicore.entity.LoginCertificate;
import io.openim.android.ouicore.im.IMUtil;
import io.openim.android.sdk.sim.ImWorld;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTest {
    /**
     * A shared number, so other test classes can create and log in the same account.
     */
    public static final String PHONE = "13800000001";
    String uid;

    @Before
    public void account() {
        uid = backend.addAccount("+86", PHONE, "secret1", "Ann");
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** the next screen a started, once it has */
    public static Intent started(Activity a) {
        // A one-element array holds the result because the lambda can capture only effectively
        // final locals. getNextStartedActivity removes the intent it returns, so the first
        // non-null value has to be kept.
        Intent[] i = new Intent[1];
        waitUntil(() -> (i[0] = shadowOf(a).getNextStartedActivity()) != null);
        return i[0];
    }

    public static <T extends Activity> T nextFrom(Activity a, Class<T> cls) {
        Intent i = started(a);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        // setup() runs the built activity through create, start and resume, using the intent it
        // was started with.
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** a started MainActivity, logged in to IM; returns the cached certificate */
    public static LoginCertificate reachedMain(Activity a, boolean formLogin) {
        Intent i = started(a);
        assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());
        // Logins made through the form are expected to pass form_login as true; a missing extra
        // reads as false.
        assertEquals(formLogin, i.getBooleanExtra("form_login", false));
        assertTrue(IMUtil.isLogged());
        // The certificate returned is the one cached under the given activity's context, not the
        // in-memory copy.
        return LoginCertificate.getCache(a);
    }

    public static LoginActivity login(String phone, String password) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.phoneNum, phone);
        type(a, R.id.password, password);
        click(a, R.id.submit);
        return a;
    }

    @Test
    public void passwordLoginReachesMain() {
        assertEquals(uid, reachedMain(login(PHONE, "secret1"), true).userID);
    }

    @Test
    public void requestsMadeWhileSignedOutShowAsBadgesAfterLogin() {
        String gil = backend.addAccount("+86", "13900000007", "secret1", "Gil");
        String hal = backend.addAccount("+86", "13900000008", "secret1", "Hal");
        String frank = backend.addAccount("+86", "13900000009", "secret1", "Frank");
        ImWorld.get().as(gil).addFriend(uid, "hi");
        ImWorld.get().as(hal).addFriend(uid, "hi");
        ImWorld.get().as(uid).handleFriend(hal, false, "");
        ImWorld.get().as(frank).joinGroup(ImWorld.get().as(uid).createGroup("Hikers").getGroupID(), "");
        MainActivity main = nextFrom(login(PHONE, "secret1"), MainActivity.class);
        // Clicking men2 and idling the main looper comes before the badges are looked up in the
        // ouicontact layout.
        click(main, R.id.men2);
        shadowOf(Looper.getMainLooper()).idle();
        TextView friends = main.findViewById(io.openim.android.ouicontact.R.id.newFriendNoticeBadge);
        TextView groups = main.findViewById(io.openim.android.ouicontact.R.id.groupNotice).findViewById(io.openim.android.ouicontact.R.id.badge);
        waitUntil(() -> friends.getVisibility() == View.VISIBLE && groups.getVisibility() == View.VISIBLE);
        assertEquals("1", friends.getText().toString());
        assertEquals("1", groups.getText().toString());
    }

    @Test
    public void wrongPasswordShowsErrorAndStays() {
        LoginActivity a = login(PHONE, "secret2");
        // The error arrives asynchronously as a toast with this exact text; after it, no screen
        // has started and nothing is cached.
        waitUntil(() -> "wrong password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
        assertNull(LoginCertificate.getCache(a));
    }

    @Test
    public void smsCodeLoginReachesMain() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // vcLogin switches the form to code login; getVC requests the code, and the code is then
        // typed into the password field.
        click(a, R.id.vcLogin);
        type(a, R.id.phoneNum, PHONE);
        click(a, R.id.getVC);
        waitUntil(() -> backend.latestCode(PHONE) != null);
        type(a, R.id.password, backend.latestCode(PHONE));
        click(a, R.id.submit);
        assertEquals(uid, reachedMain(a, true).userID);
    }
}
