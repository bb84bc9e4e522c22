/*
 * Checks that CodeEditText reports the current length to its text-finish listener on every edit,
 * not only when all six boxes are full.
 */
package io.openim.android.ouicore.widget;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CodeEditTextTest {

    @Test
    public void reportsLengthOnEveryChange() {
        CodeEditText code = new CodeEditText(RuntimeEnvironment.getApplication(), null);
        List<Integer> lengths = new ArrayList<>();
        code.setOnTextFinishListener((text, length) -> lengths.add(length));
        // The seventh append is refused, so it adds no entry.
        for (char c : "1234567".toCharArray()) {
            code.append(String.valueOf(c));
        }
        // Deleting index 5 leaves five characters, reported as the last entry 5.
        code.getText().delete(5, 6);
        // the 7th digit is dropped by the 6-box limit
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 5), lengths);
    }
}
