/*
 * Every test starts from a password login that the device lock refuses. The account is bound to
 * another device, so the login screen must open DeviceAuthActivity. From there, access is granted
 * either by a confirmation from the bound device or by an SMS code. Both paths must reach
 * MainActivity as the same user.
 */
package com.solrano.android.ui.login;

import static com.solrano.android.ui.login.LoginActivityTest.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solrano.android.AppTest;
import com.solrano.android.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** a login refused by the device lock opens DeviceAuthActivity, which lets this device in */
public class DeviceAuthActivityTest extends AppTest {
    String uid;
    DeviceAuthActivity d;

    @Before
    public void lockedLogin() {
        uid = backend.addAccount("+86", PHONE, "secret1", "Ann");
        backend.setDeviceLock(uid, "bound-device", "Old phone");
        d = nextFrom(login(PHONE, "secret1"), DeviceAuthActivity.class);
    }

    @Test
    public void confirmFromBoundDeviceLogsIn() {
        waitUntil(() -> ReflectionHelpers.getField(d, "requestId") != null);
        backend.confirmDeviceAuth(ReflectionHelpers.getField(d, "requestId"));
        // Moves virtual time forward two seconds so that delayed main-thread work in the activity
        // gets to run after the confirmation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(uid, reachedMain(d, true).userID);
    }

    @Test
    public void smsUnlockLogsIn() {
        click(d, R.id.sendCodeBtn);
        waitUntil(() -> backend.latestCode(PHONE) != null);
        type(d, R.id.smsCodeEditText, backend.latestCode(PHONE));
        click(d, R.id.smsSubmitBtn);
        assertEquals(uid, reachedMain(d, true).userID);
    }
}
