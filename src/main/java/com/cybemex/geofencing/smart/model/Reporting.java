/*
 * Carries two reporting settings bound by @SerializedName to the JSON keys report_records_limit
 * and report_record_rollover, with plain accessors and no logic.
 */
package com.cybemex.geofencing.smart.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Reporting {

    /**
     * The limit stays a string that callers must parse. It is null when the key was not sent.
     */
    @SerializedName("report_records_limit")
    @Expose
    private String reportRecordsLimit;
    /**
     * Primitive, so it is false when the key is absent.
     */
    @SerializedName("report_record_rollover")
    @Expose
    private boolean reportRecordRollover;

    /**
     *
     * @return
     * The reportRecordsLimit
     */
    public String getReportRecordsLimit() {
        return reportRecordsLimit;
    }

    /**
     *
     * @param reportRecordsLimit
     * The report_records_limit
     */
    public void setReportRecordsLimit(String reportRecordsLimit) {
        this.reportRecordsLimit = reportRecordsLimit;
    }

    /**
     *
     * @return
     * The reportRecordRollover
     */
    public boolean isReportRecordRollover() {
        return reportRecordRollover;
    }

    /**
     *
     * @param reportRecordRollover
     * The report_record_rollover
     */
    public void setReportRecordRollover(boolean reportRecordRollover) {
        this.reportRecordRollover = reportRecordRollover;
    }
}
