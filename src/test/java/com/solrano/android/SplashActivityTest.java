package com.solrano.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.solrano.android.ui.login.LoginActivity;
import com.solrano.android.ui.main.MainActivity;

import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.entity.LoginCertificate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Writes the certificate to the app's cache before any activity is built; nothing is assigned
     * to BaseApp.inst().loginCertificate here.
     */
    private static LoginCertificate cert(String userID, String imToken) {
        LoginCertificate c = new LoginCertificate();
        c.userID = userID;
        c.imToken = imToken;
        c.cache(BaseApp.inst());
        return c;
    }

    @Test
    public void cachedSessionRoutesToMain() {
        cert("u1", "t1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash screen must also copy the cached certificate into the app-wide field on its
        // way to MainActivity.
        assertEquals("u1", BaseApp.inst().loginCertificate.userID);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void missingTokenClearsAndRoutesToLogin() {
        // An empty token counts as missing; the splash screen must clear both the cache and the
        // in-memory certificate.
        cert("u1", "");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking the flags allows other flags on the intent while still requiring both the
        // new-task and clear-task flags.
        assertEquals(flags, next.getFlags() & flags);
        assertNull(LoginCertificate.getCache(BaseApp.inst()));
        assertNull(BaseApp.inst().loginCertificate);
        assertTrue(splash.isFinishing());
    }
}
