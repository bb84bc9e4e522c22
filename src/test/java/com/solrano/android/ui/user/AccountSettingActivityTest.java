/*
 * Exercises the account settings screen reached from the Me tab of a signed-in session: device
 * lock, scanning to authorize a new device, password change, blacklist and account cancellation.
 * signIn runs before each test and its user ID is kept in uid. open starts MainActivity, waits for
 * the IM login and stores the settings screen in screen, so every helper that reads screen must
 * run after open. toggleLock serves both lock directions, because the same switch, dialog and code
 * screen handle turning the lock on and off.
 */
package com.solrano.android.ui.user;

import static com.solrano.android.ui.login.LoginActivityTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.solrano.android.AppTest;
import com.solrano.android.R;
import com.solrano.android.SplashActivity;
import com.solrano.android.ui.login.DeviceAuthActivity;
import com.solrano.android.ui.login.LoginActivity;
import com.solrano.android.ui.login.ResetPasswordActivity;
import com.solrano.android.ui.login.VerificationCodeActivity;
import com.solrano.android.ui.main.MainActivity;

import io.openim.android.ouicore.adapter.ViewHol;
import io.openim.android.ouicore.im.IMUtil;
import io.openim.android.ouicore.utils.DeviceIdUtil;
import io.openim.android.ouicore.utils.SharedPreferencesUtil;
import io.openim.android.ouicore.widget.AccountCancellationActivity;
import io.openim.android.ouicore.widget.CommonDialog;
import io.openim.android.sdk.sim.ImWorld;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** the account settings screen, reached from the Me tab */
public class AccountSettingActivityTest extends AppTest {
    /**
     * User ID from signIn, used to look up the account in backend and ImWorld.
     */
    private String uid;
    /**
     * Set by open and null until then; toggleLock, lockedToThisDevice and the click helpers all
     * read it.
     */
    private AccountSettingActivity screen;

    @Before
    public void account() {
        uid = signIn();
    }

    private void open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Me tab is used only once IMUtil reports a completed IM login.
        waitUntil(IMUtil::isLogged);
        PersonalFragmentTest.openMe(main).accountSetting.performClick();
        screen = next(AccountSettingActivity.class);
        // a fragment's start is also listed among those for a result
        shadowOf(main).getNextStartedActivityForResult();
    }

    private void lockedToThisDevice() {
        // The lock is bound on the backend to the ID this device computes, so the screen should
        // open with the switch already on.
        backend.setDeviceLock(uid, DeviceIdUtil.getStableDeviceId(RuntimeEnvironment.getApplication()), "This phone");
        open();
        waitUntil(((SwitchCompat) screen.findViewById(R.id.deviceLockSwitch))::isChecked);
    }

    /** taps the lock switch, confirms, and enters the code sent to the phone on the verify screen */
    private void toggleLock() {
        // The switch tap brings up a confirmation AlertDialog; its positive button leads on to
        // DeviceLockVerifyActivity.
        screen.findViewById(R.id.deviceLockSwitch).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        DeviceLockVerifyActivity verify = nextFrom(screen, DeviceLockVerifyActivity.class);
        // The last outbox entry is the code just sent for this flow, and its usedFor value is
        // expected to be 4.
        assertEquals(4, backend.outbox.get(backend.outbox.size() - 1).usedFor);
        type(verify, R.id.codeEditText, backend.latestCode(PHONE));
        click(verify, R.id.submit);
        waitUntil(verify::isFinishing);
        // Robolectric does not route results between activities, so the verify screen's result
        // code is handed to the settings screen through the intent that screen recorded.
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(started, shadowOf(verify).getResultCode(), null);
    }

    @Test
    public void lockOnBindsThisDeviceAndRefusesAnother() {
        open();
        toggleLock();
        waitUntil(((SwitchCompat) screen.findViewById(R.id.deviceLockSwitch))::isChecked);
        String name = DeviceIdUtil.getDeviceName();
        // Both lines are expected to name the same device, since the lock was just bound from this
        // one.
        assertEquals("Bound device: " + name + "\nThis device: " + name,
                ((TextView) screen.findViewById(R.id.boundDeviceTv)).getText().toString());
        assertEquals(DeviceIdUtil.getStableDeviceId(screen), backend.accounts.get(uid).lock.boundDeviceId);
        // With the cached stable ID removed, the test expects the next login to start
        // DeviceAuthActivity rather than reach the main screen.
        SharedPreferencesUtil.get(screen).remove("STABLE_DEVICE_ID");
        assertEquals(DeviceAuthActivity.class.getName(), started(login(PHONE, "secret1")).getComponent().getClassName());
    }

    @Test
    public void lockOffUnbinds() {
        lockedToThisDevice();
        toggleLock();
        waitUntil(() -> !((SwitchCompat) screen.findViewById(R.id.deviceLockSwitch)).isChecked());
        assertEquals(View.GONE, screen.findViewById(R.id.boundDeviceTv).getVisibility());
        assertFalse(backend.accounts.get(uid).lock.enabled);
    }

    private ScanDeviceAuthActivity openScan() {
        lockedToThisDevice();
        // Camera permission is granted before the scan row is tapped, so no permission prompt
        // comes between the row and the scan screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(screen, R.id.scanAuthRow);
        return next(ScanDeviceAuthActivity.class);
    }

    /** the scanner hands back this text */
    private static void scan(ScanDeviceAuthActivity a, String contents) {
        // The scan button must start CaptureActivity for a result; contents is then returned as
        // the scanner's Intents.Scan.RESULT extra with RESULT_OK.
        click(a, R.id.scanBtn);
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), started.intent.getComponent().getClassName());
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, contents));
    }

    @Test
    public void scanAndAllowAuthorizesTheNewDevice() {
        String request = backend.createDeviceAuthRequest("+86", PHONE, "new-device", "New phone");
        ScanDeviceAuthActivity a = openScan();
        // The QR text carries the request ID in a requestId parameter after the deviceAuth path.
        scan(a, "io.openim.app/deviceAuth?requestId=" + request);
        waitUntil(() -> a.findViewById(R.id.confirmPanel).getVisibility() == View.VISIBLE);
        assertEquals("New phone", ((TextView) a.findViewById(R.id.deviceNameTv)).getText().toString());
        click(a, R.id.allowBtn);
        waitUntil(a::isFinishing);
        // Allowing the request should add the requesting device's ID, new-device, to the account's
        // authorized set.
        assertTrue(backend.accounts.get(uid).authorized.contains("new-device"));
    }

    @Test
    public void invalidQrAndRejectedRequestAreRefused() {
        ScanDeviceAuthActivity a = openScan();
        // The request is created and rejected after the scan screen is open, so the refusal is
        // only met when the scanned request is looked up.
        String request = backend.createDeviceAuthRequest("+86", PHONE, "new-device", "New phone");
        backend.rejectDeviceAuth(request);
        TextView status = a.findViewById(R.id.statusTv);
        scan(a, "hello");
        // The malformed text is refused without a wait, while the rejected request needs one for
        // the backend reply.
        assertEquals("Not a device authorization QR code", status.getText().toString());
        scan(a, "io.openim.app/deviceAuth?requestId=" + request);
        waitUntil(() -> "The bound device refused the request".equals(status.getText().toString()));
        // A refused request leaves the confirm panel hidden.
        assertEquals(View.GONE, a.findViewById(R.id.confirmPanel).getVisibility());
    }

    @Test
    public void changedPasswordLogsIn() {
        open();
        click(screen, R.id.changePassword);
        VerificationCodeActivity code = nextFrom(screen, VerificationCodeActivity.class);
        type(code, R.id.codeEditText, backend.latestCode(PHONE));
        // Changing the password reuses the code and reset screens of the forgotten-password flow
        // and is expected to end on LoginActivity.
        ResetPasswordActivity reset = nextFrom(code, ResetPasswordActivity.class);
        type(reset, R.id.edt2, "newpass1");
        type(reset, R.id.edt3, "newpass1");
        click(reset, R.id.submit);
        nextFrom(reset, LoginActivity.class);
        assertEquals(uid, reachedMain(login(PHONE, "newpass1"), true).userID);
    }

    @Test
    public void blacklistShowsBlockedUsersAndSwipeRemoves() {
        ImWorld.get().registerUser("bob", "Bob", null);
        ImWorld.get().registerUser("carol", "Carol", null);
        // Both users are blacklisted in ImWorld before open, so the list has them when it first
        // loads.
        ImWorld.get().as(uid).addBlacklist("bob");
        ImWorld.get().as(uid).addBlacklist("carol");
        open();
        click(screen, R.id.blackList);
        RecyclerView list = next(BlackListActivity.class).findViewById(R.id.recyclerView);
        // The rows arrive asynchronously and the test does not rely on their order: membership is
        // checked, and Bob's position is looked up.
        waitUntil(() -> names(list).size() == 2);
        assertTrue(names(list).containsAll(List.of("Bob", "Carol")));
        View row = list.findViewHolderForAdapterPosition(names(list).indexOf("Bob")).itemView;
        ((ViewGroup) row.findViewById(com.yanzhenjie.recyclerview.x.R.id.swipe_right)).getChildAt(0).performClick();
        waitUntil(() -> names(list).equals(List.of("Carol")));
        // The removal must also reach ImWorld, leaving one blocked user.
        assertEquals(1, ImWorld.get().as(uid).blacklist().size());
    }

    private static List<String> names(RecyclerView rv) {
        // Without a layout pass, findViewHolderForAdapterPosition returns null, so the list is
        // measured and laid out at 1080 by 2000 pixels; rows past that height would still have no
        // holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 2000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Each holder is cast to ViewHol.ContactItemHolder, so a row of any other holder type
            // fails the cast.
            names.add(((ViewHol.ContactItemHolder) rv.findViewHolderForAdapterPosition(i)).viewBinding.nickName.getText().toString());
        }
        return names;
    }

    @Test
    public void cancellationDeletesTheAccountAndEndsAtLogin() {
        open();
        click(screen, R.id.accountCancellation);
        AccountCancellationActivity a = next(AccountCancellationActivity.class);
        ((Spinner) a.findViewById(io.openim.android.ouicore.R.id.reasonSpinner)).setSelection(1);
        click(a, io.openim.android.ouicore.R.id.confirm);
        ((CommonDialog) ShadowDialog.getLatestDialog()).getMainView().confirm.performClick();
        waitUntil(a::isFinishing);
        assertFalse(backend.accounts.containsKey(uid));
        // After deletion the app is expected to start SplashActivity and then LoginActivity, and
        // next consumes them in that order.
        next(SplashActivity.class);
        next(LoginActivity.class);
    }
}
