package io.openim.android.ouicore.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.solrano.android.AppTest;

import io.openim.android.ouicore.databinding.ActivityReportBinding;
import io.openim.android.ouicore.databinding.ActivityReportBindingImpl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

public class ReportActivityTest extends AppTest {

    private ReportActivity open(String type, String id, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                .putExtra("report_type", type).putExtra("Id", id).putExtra("name", name);
        return Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
    }

    @Test
    public void bindingComesFromTheMapper() {
        ReportActivity screen = open("user", "u2", "Bob");
        ActivityReportBinding view = ReflectionHelpers.getField(screen, "view");
        assertTrue(view instanceof ActivityReportBindingImpl);
        assertEquals("Report user: Bob", view.targetLabel.getText().toString());
        assertEquals(4, view.reasonSpinner.getCount());
    }
}
