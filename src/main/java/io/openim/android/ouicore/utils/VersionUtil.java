/*
 * Compares and converts dotted version strings. Every public method goes through normalize, which
 * trims the string, drops one leading v or V and cuts at the first dash. parse then splits on
 * dots, and parseSegment keeps only each segment's leading digits. compare walks the segments in
 * pairs and treats missing trailing segments as 0, while toVersionCode packs the segments in base
 * 1000.
 */
package io.openim.android.ouicore.utils;

import android.text.TextUtils;

/**
 * 版本号比较：按 . 分段数字比较
 * compare("1.0.10", "1.0.9")  > 0
 * compare("1.0.0",  "1.0.0")  == 0
 * compare("1.0.0",  "2.0.0")  < 0
 */
public final class VersionUtil {

    private VersionUtil() {}

    /**
     * @return 正数表示 v1 > v2，负数表示 v1 < v2，0 表示相等
     */
    public static int compare(String v1, String v2) {
        int[] parts1 = parse(v1);
        int[] parts2 = parse(v2);
        // Padding the shorter side with 0 makes "1.0" and "1.0.0" compare equal.
        int len = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < len; i++) {
            int p1 = i < parts1.length ? parts1[i] : 0;
            int p2 = i < parts2.length ? parts2[i] : 0;
            if (p1 != p2) {
                // Segments are never negative, so this difference cannot overflow.
                return p1 - p2;
            }
        }
        return 0;
    }

    public static boolean isNewer(String remote, String current) {
        return compare(remote, current) > 0;
    }

    /**
     * 将版本号转为整数，便于做 versionCode：1.0.10 -> 1000010, 1.2.3 -> 1002003
     */
    public static int toVersionCode(String version) {
        int[] p = parse(version);
        int code = 0;
        for (int v : p) {
            // Unlike compare, the segment count matters here: "1.2" gives 1002 but "1.2.0" gives
            // 1002000.
            code = code * 1000 + v;
        }
        return code;
    }

    /**
     * 从版本号提取主版本段（去掉 v 前缀和 -xxx 后缀）
     * "v1.0.10" -> "1.0.10"，"2.0.0-beta.1" -> "2.0.0"
     */
    public static String normalize(String version) {
        if (TextUtils.isEmpty(version)) {
            return "";
        }
        String s = version.trim();
        if (s.startsWith("v") || s.startsWith("V")) {
            s = s.substring(1);
        }
        int dash = s.indexOf('-');
        // The check is dash > 0, so a string that starts with a dash is left whole.
        if (dash > 0) {
            s = s.substring(0, dash);
        }
        return s;
    }

    private static int[] parse(String version) {
        String s = normalize(version);
        if (TextUtils.isEmpty(s)) {
            return new int[0];
        }
        // split drops trailing empty pieces, and an empty middle piece, as in "1..2", parses to 0.
        String[] segs = s.split("\\.");
        int[] parts = new int[segs.length];
        for (int i = 0; i < segs.length; i++) {
            parts[i] = parseSegment(segs[i]);
        }
        return parts;
    }

    private static int parseSegment(String seg) {
        if (TextUtils.isEmpty(seg)) {
            return 0;
        }
        int i = 0;
        // Only the leading digit run counts: "10rc" yields 10 and "rc1" yields 0.
        while (i < seg.length() && Character.isDigit(seg.charAt(i))) {
            i++;
        }
        if (i == 0) {
            return 0;
        }
        try {
            return Integer.parseInt(seg.substring(0, i));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
