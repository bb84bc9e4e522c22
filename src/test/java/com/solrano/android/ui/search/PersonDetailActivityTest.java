/*
 * Opens another user's profile and follows its "more" and "report" links. The test makes Bob a
 * contact and gives his backend account the ID bob01. It pushes a UserInfo with gender, birth
 * date, phone and email into ImWorld, then starts PersonDetailActivity with Bob's ID in the "Id"
 * extra. It checks that MoreDataActivity formats those fields and that ReportActivity labels the
 * target with Bob's nickname.
 */
package com.solrano.android.ui.search;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.solrano.android.AppTest;
import com.solrano.android.R;
import com.solrano.android.ui.user.MoreDataActivity;

import io.openim.android.ouicontact.ui.fragment.ContactFragmentTest;
import io.openim.android.ouicore.widget.ReportActivity;
import io.openim.android.sdk.models.UserInfo;
import io.openim.android.sdk.sim.ImWorld;

import java.util.GregorianCalendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** another user's profile, its "more" and "report" */
public class PersonDetailActivityTest extends AppTest {

    /**
     * Reads the shown text of a view by id; a view that is not a TextView fails the cast.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void moreShowsTheUsersFieldsAndReportNamesTheUser() {
        ContactFragmentTest.openContacts();
        String bob = ContactFragmentTest.user("Bob", "13900000002");
        backend.accounts.get(bob).account = "bob01";
        UserInfo info = new UserInfo();
        info.setUserID(bob);
        info.setGender(1);
        // GregorianCalendar months count from zero, so month 4 is May and the expected birthday
        // reads 1990/05/17.
        info.setBirth(new GregorianCalendar(1990, 4, 17).getTimeInMillis());
        info.setPhoneNumber("13900000002");
        info.setEmail("bob@example.com");
        ImWorld.get().updateUser(info);
        PersonDetailActivity detail = Robolectric.buildActivity(PersonDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonDetailActivity.class).putExtra("Id", bob)).setup().get();

        detail.findViewById(R.id.more).performClick();
        MoreDataActivity more = next(MoreDataActivity.class);
        // The account and nickname fill in asynchronously, so both are awaited before the other
        // fields are read.
        waitUntil(() -> text(more, R.id.solranoAccount).equals("bob01") && text(more, R.id.nickName).equals("Bob"));
        // The four fields are joined with spaces into one assertion; gender 1 is expected to
        // display as "Male".
        assertEquals("Male 1990/05/17 13900000002 bob@example.com", text(more, R.id.gender) + " "
                + text(more, R.id.birthday) + " " + text(more, R.id.phoneTv) + " " + text(more, R.id.mailTv));

        detail.findViewById(R.id.reportUser).performClick();
        ReportActivity report = next(ReportActivity.class);
        assertEquals("Report user: Bob", text(report, io.openim.android.ouicore.R.id.targetLabel));
    }
}
