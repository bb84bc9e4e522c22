/*
 * Formats epoch milliseconds with a pattern in the default locale and time zone. A new formatter
 * is created per call, so no SimpleDateFormat is shared across threads.
 */
package io.openim.android.ouicore.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    public static String getTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
