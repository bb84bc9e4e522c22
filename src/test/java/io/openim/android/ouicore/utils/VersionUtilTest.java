/*
 * Pins down VersionUtil: compare reads each dot-separated segment as a number, so missing segments
 * equal zero, and a leading v or trailing text is ignored. normalize trims, drops the v and cuts
 * the suffix, and toVersionCode gives each segment three decimal digits.
 */
package io.openim.android.ouicore.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VersionUtilTest {

    @Test
    public void compareIsNumericPerSegment() {
        // Compared as numbers, 10 > 9, whereas a string comparison would put 1.0.10 first.
        assertTrue(VersionUtil.compare("1.0.10", "1.0.9") > 0);
        assertTrue(VersionUtil.compare("1.9", "2.0") < 0);
        // The missing third segment counts as 0, so 1.0 equals 1.0.0.
        assertEquals(0, VersionUtil.compare("1.0", "1.0.0"));
        assertEquals(0, VersionUtil.compare("v1.2.3-beta", "1.2.3"));
        assertEquals(0, VersionUtil.compare("1.10rc1", "1.10"));
        assertEquals(0, VersionUtil.compare("1.x", "1.0"));
        assertEquals(0, VersionUtil.compare(null, "0"));
    }

    @Test
    public void normalizeDropsPrefixAndSuffix() {
        assertEquals("", VersionUtil.normalize(null));
        assertEquals("1.0.10", VersionUtil.normalize(" V1.0.10 "));
        assertEquals("2.0.0", VersionUtil.normalize("2.0.0-beta.1"));
        // A leading minus is not stripped, so "-1" comes back as it was.
        assertEquals("-1", VersionUtil.normalize("-1"));
    }

    @Test
    public void versionCodeTakesThreeDigitsPerSegment() {
        // 1*1000000 + 2*1000 + 3 = 1002003.
        assertEquals(1002003, VersionUtil.toVersionCode("1.2.3"));
        // Two segments give 1*1000 + 2 = 1002, so the result depends on how many segments there
        // are.
        assertEquals(1002, VersionUtil.toVersionCode("1.2"));
        // After the v and -rc are dropped, 1.0.10 gives 1000000 + 0 + 10.
        assertEquals(1000010, VersionUtil.toVersionCode("v1.0.10-rc"));
        assertEquals(0, VersionUtil.toVersionCode(""));
    }
}
