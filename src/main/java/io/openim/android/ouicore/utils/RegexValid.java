/*
 * Form input checks; each one returns false for null.
 */
package io.openim.android.ouicore.utils;

public class RegexValid {

    /**
     * 11 位，以 1 开头
     */
    public static boolean isValidPhoneNumber(String s) {
        // matches needs the whole string to fit, so this is "1" followed by exactly ten digits, 11
        // characters in all.
        return s != null && s.matches("1\\d{10}");
    }

    /**
     * 字母、数字或下划线，最长 20 位
     */
    public static boolean isValidSolranoAccount(String s) {
        // \w in Java means [a-zA-Z_0-9] by default, so Chinese characters fail this check.
        return s != null && s.matches("\\w{1,20}");
    }

    public static boolean isAllNumber(String s) {
        return s != null && s.matches("\\d+");
    }

    /**
     * 至少 6 位
     */
    public static boolean isValidPassword(String s) {
        return s != null && s.length() >= 6;
    }
}
