/*
 * Changes the app language from LanguageSettingActivity and checks both the saved choice and the
 * restarted main screen. choose taps a language row and submit, checks the confirmation text and
 * confirms. It then expects the settings screen to finish and MainActivity to start. The test
 * switches to Chinese and back to English, checking the language_sp preference and the Me tab
 * label each time.
 */
package com.solrano.android.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.solrano.android.AppTest;
import com.solrano.android.R;
import com.solrano.android.ui.main.MainActivity;

import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.utils.SharedPreferencesUtil;
import io.openim.android.ouicore.widget.CommonDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class LanguageSettingActivityTest extends AppTest {

    /** picks the row, confirms, and returns the main screen the app restarts */
    private MainActivity choose(int row, String tips) {
        LanguageSettingActivity screen = Robolectric.buildActivity(LanguageSettingActivity.class).setup().get();
        screen.findViewById(row).performClick();
        screen.findViewById(R.id.submit).performClick();
        CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
        assertEquals(tips, dialog.getMainView().tips.getText().toString());
        dialog.getMainView().confirm.performClick();
        // Confirming must finish the settings screen at once, with no wait.
        assertTrue(screen.isFinishing());
        return next(MainActivity.class);
    }

    @Test
    public void choiceIsSavedAndMainRestartsInThatLanguage() {
        signIn();
        MainActivity main = choose(R.id.chinese, "Switch the language to: Chinese");
        assertEquals("zh", SharedPreferencesUtil.get(BaseApp.inst()).getString("language_sp"));
        assertEquals("我的", ((TextView) main.findViewById(R.id.men4)).getText().toString());
        // The second prompt is expected in Chinese, showing that the first switch took effect
        // before English is chosen.
        main = choose(R.id.english, "切换语言为：English");
        assertEquals("en", SharedPreferencesUtil.get(BaseApp.inst()).getString("language_sp"));
        assertEquals("Me", ((TextView) main.findViewById(R.id.men4)).getText().toString());
    }
}
