/*
 * Drives the account-ID editing flow with Robolectric. The personal info row opens the ID screen,
 * its modify button starts the text editor for a result, and the editor's save is passed back by
 * hand. One test checks that an ID containing a space and '!' is refused with a toast while the
 * screen stays open and the stored account is unchanged. The other checks that a value which trims
 * to the signed-in account finishes the screen and leaves the backend record as it was.
 */
package com.solrano.android.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.solrano.android.AppTest;
import com.solrano.android.R;
import com.solrano.android.ui.main.EditTextActivity;

import io.openim.android.ouicore.base.BaseApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** the Solrano ID screen, reached from the personal info screen */
public class SolranoAccountActivityTest extends AppTest {

    /** taps modify, types the text into the editor, saves and hands its result back */
    public static void edit(SolranoAccountActivity screen, String text) {
        screen.findViewById(R.id.modify).performClick();
        // getNextStartedActivityForResult pops the intent that the modify click started, so the
        // editor is built from that intent and its result is later delivered against the same one.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        EditTextActivity editor = Robolectric.buildActivity(EditTextActivity.class, started.intent).setup().get();
        EditText edit = editor.findViewById(R.id.edit);
        // The editor opens pre-filled with the account from the login certificate, so the value
        // handed over is checked before it is replaced.
        assertEquals(BaseApp.inst().loginCertificate.account, edit.getText().toString());
        edit.setText(text);
        editor.findViewById(R.id.save).performClick();
        // Robolectric does not pass a result between these activities on its own; this delivers
        // the editor's result code and intent to the ID screen.
        shadowOf(screen).receiveResult(started.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    private SolranoAccountActivity open() {
        Robolectric.buildActivity(PersonalInfoActivity.class).setup().get()
                .findViewById(R.id.solranoAccountLy).performClick();
        return next(SolranoAccountActivity.class);
    }

    @Test
    public void invalidIdIsRefused() {
        String uid = signIn();
        SolranoAccountActivity screen = open();
        edit(screen, "bad id!");
        assertEquals("1 to 20 letters, digits or underscores", ShadowToast.getTextOfLatestToast());
        // After the refusal the screen stays open and the backend record keeps its signed-in
        // value.
        assertFalse(screen.isFinishing());
        assertEquals("alice01", backend.accounts.get(uid).account);
    }

    @Test
    public void unchangedIdClosesWithoutACall() {
        String uid = signIn();
        // Only the backend copy is changed, so the two sides now differ; had the screen sent an
        // update, this value would have been overwritten.
        backend.accounts.get(uid).account = "server_side";
        SolranoAccountActivity screen = open();
        // The padding spaces show that the input is trimmed before it is compared with the
        // certificate's account.
        edit(screen, " alice01 ");
        assertTrue(screen.isFinishing());
        assertEquals("server_side", backend.accounts.get(uid).account);
    }
}
