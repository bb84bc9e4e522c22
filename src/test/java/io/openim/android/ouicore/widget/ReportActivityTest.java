/*
 * Opens ReportActivity under Robolectric with the report_type, Id and name extras. One test checks
 * that its binding is the generated ActivityReportBindingImpl, labelled from those extras, with
 * four reasons. The other submits a report as the signed-in user and reads it back from the
 * backend, then calls ReportVM.reportUser directly with an empty reason and expects a refusal that
 * stores nothing.
 */
package io.openim.android.ouicore.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.solrano.android.AppTest;
import com.solrano.android.standin.BackendServer;

import io.openim.android.ouicore.databinding.ActivityReportBinding;
import io.openim.android.ouicore.databinding.ActivityReportBindingImpl;
import io.openim.android.ouicore.vm.ReportVM;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

public class ReportActivityTest extends AppTest {

    private ReportActivity open(String type, String id, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                .putExtra("report_type", type).putExtra("Id", id).putExtra("name", name);
        // setup runs create, start and resume, so the binding and the spinner exist once this
        // returns.
        return Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
    }

    @Test
    public void bindingComesFromTheMapper() {
        ReportActivity screen = open("user", "u2", "Bob");
        // view is a private field of ReportActivity read by reflection, so renaming it breaks
        // these tests.
        ActivityReportBinding view = ReflectionHelpers.getField(screen, "view");
        assertTrue(view instanceof ActivityReportBindingImpl);
        assertEquals("Report user: Bob", view.targetLabel.getText().toString());
        assertEquals(4, view.reasonSpinner.getCount());
    }

    @Test
    public void aReportWithAReasonIsStoredOneWithoutIsRefused() {
        String me = signIn();
        ReportActivity screen = open("user", "u2", "Bob");
        ActivityReportBinding view = ReflectionHelpers.getField(screen, "view");
        // Position 2 is the reason stored as "Harassment".
        view.reasonSpinner.setSelection(2);
        // The joined string in the assert has single spaces, so the padding around the description
        // must be trimmed before it is stored.
        view.description.setText(" at night ");
        view.submit.performClick();
        // The report is read only after the screen finishes, and index 0 must be this report.
        waitUntil(screen::isFinishing);
        BackendServer.Report r = backend.reports.get(0);
        assertEquals(me + " u2 Harassment at night", r.userID + " " + r.targetUserID + " " + r.reason + " " + r.description);

        String[] error = new String[1];
        // The empty second argument is the reason; the listener has to report failure through
        // onError.
        new ReportVM().reportUser("u2", "", null, null, new ReportVM.OnReportListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(String msg) {
                error[0] = msg;
            }
        });
        waitUntil(() -> error[0] != null);
        assertEquals("a reason is required", error[0]);
        // Still one report: the refused call stored nothing.
        assertEquals(1, backend.reports.size());
    }
}
