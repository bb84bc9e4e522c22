/*
 * Checks the About screen's update check against the test backend. checkForUpdates starts
 * AboutUsActivity, asserts that it shows version 1.0.0 and taps update. With no newer version
 * seeded, a toast reports the app is current. With 1.0.1 seeded, the update library's
 * UpdateTypeActivity opens and shows the version and notes; its third child starts a download that
 * the test reads back from the app's downloads folder.
 */
package com.solrano.android.ui.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cretin.www.cretinautoupdatelibrary.activity.UpdateTypeActivity;
import com.solrano.android.AppTest;
import com.solrano.android.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AboutUsActivityTest extends AppTest {

    private AboutUsActivity checkForUpdates() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("1.0.0", ((TextView) about.findViewById(R.id.version)).getText().toString());
        about.findViewById(R.id.update).performClick();
        return about;
    }

    @Test
    public void noNewerVersionSaysAlreadyLatest() {
        checkForUpdates();
        waitUntil(() -> "Already the latest version".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void newerVersionOpensTheUpdateScreenWhichDownloadsIt() throws Exception {
        backend.seedLatestVersion("1.0.1", "Faster start", false);
        checkForUpdates();
        // The version check is asynchronous; waiting for a started activity keeps next from
        // running before the update screen has been launched.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        UpdateTypeActivity screen = next(UpdateTypeActivity.class);
        // The update screen's views are reached by position under the content root: child 0 holds
        // the version, 1 the notes and 2 the download button.
        ViewGroup page = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("1.0.1", ((TextView) page.getChildAt(0)).getText().toString());
        assertEquals("Faster start", ((TextView) page.getChildAt(1)).getText().toString());
        page.getChildAt(2).performClick();
        // the download ends in the app's downloads folder and UpdateApp then closes the screen
        waitUntil(() -> {
            // Idling the main looper on each poll lets posted download callbacks run; otherwise
            // isFinishing could stay false and the wait would not end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return screen.isFinishing();
        });
        File apk = new File(screen.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "app-1.0.1.apk");
        // The file name is built from the seeded version, 1.0.1 giving app-1.0.1.apk, and its
        // bytes are expected to read "apk 1.0.1".
        assertEquals("apk 1.0.1", new String(Files.readAllBytes(apk.toPath())));
    }
}
