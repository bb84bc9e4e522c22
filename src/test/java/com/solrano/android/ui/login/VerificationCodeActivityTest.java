/*
 * Drives sign-up and password recovery from the login screen through the verification-code screen.
 * sendCode types a phone number on a new LoginActivity, taps the given entry and checks that the
 * code screen shows the number with its +86 prefix. It then enters the latest code the test
 * backend issued for that number. supplementInfo builds on it for registration by filling in a
 * nickname and two matching passwords, and each test then submits and checks the backend state or
 * the screen reached.
 */
package com.solrano.android.ui.login;

import static com.solrano.android.ui.login.LoginActivityTest.*;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.solrano.android.AppTest;
import com.solrano.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** register and forgotten password: code → VerificationCodeActivity → the next screen */
public class VerificationCodeActivityTest extends AppTest {
    static final String NEW_PHONE = "13900000002";

    /**
     * entry is the id of the view tapped on the login screen, registerTv or forgotPasswordTv; the
     * tests expect it to decide whether SupplementInfoActivity or ResetPasswordActivity follows
     * the code screen.
     */
    private VerificationCodeActivity sendCode(String phone, int entry) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.phoneNum, phone);
        click(a, entry);
        VerificationCodeActivity c = nextFrom(a, VerificationCodeActivity.class);
        assertEquals("+86 " + phone, ((TextView) c.findViewById(R.id.phoneNumTv)).getText().toString());
        // The code is read back from backend.latestCode for the same phone that was typed, so the
        // two values must match or the code of another number is entered.
        type(c, R.id.codeEditText, backend.latestCode(phone));
        return c;
    }

    private SupplementInfoActivity supplementInfo() {
        SupplementInfoActivity s = nextFrom(sendCode(NEW_PHONE, R.id.registerTv), SupplementInfoActivity.class);
        type(s, R.id.nickName, "Bob");
        type(s, R.id.password, "secret2");
        type(s, R.id.surePassword, "secret2");
        return s;
    }

    @Test
    public void registerReachesMain() {
        SupplementInfoActivity s = supplementInfo();
        click(s, R.id.submit);
        assertEquals("Bob", backend.accounts.get(reachedMain(s, false).userID).nickname);
    }

    @Test
    public void registrationErrorIsShown() {
        SupplementInfoActivity s = supplementInfo();
        // The clashing account is added after the code step but before submit, so verification
        // passes and only the final registration meets the duplicate phone.
        backend.addAccount("+86", NEW_PHONE, "other1", "Eve");
        click(s, R.id.submit);
        waitUntil(() -> "this phone number is already registered".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void forgottenPasswordReturnsToLoginAndNewPasswordWorks() {
        String uid = backend.addAccount("+86", PHONE, "secret1", "Ann");
        ResetPasswordActivity r = nextFrom(sendCode(PHONE, R.id.forgotPasswordTv), ResetPasswordActivity.class);
        type(r, R.id.edt2, "newpass1");
        type(r, R.id.edt3, "newpass1");
        click(r, R.id.submit);
        // The reset flow is expected to return to LoginActivity before the new password is tried
        // through login.
        nextFrom(r, LoginActivity.class);
        assertEquals(uid, reachedMain(login(PHONE, "newpass1"), true).userID);
    }
}
