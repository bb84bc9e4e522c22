/*
 * Plain holder for a single id string; no logic.
 */
package io.openim.android.ouicore.entity;

public class ReportResult {
    public String id;
}
