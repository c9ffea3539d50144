/*
 * Holds one feedback entry: a time, a rating, a message and a launch count. The numbers are
 * primitive longs defaulting to 0 and the text fields default to empty, so under Gson's default
 * settings every key is written even when unset.
 */
package com.pelvatix.mips.selfdiagnostic.uploadtable;

import com.google.gson.annotations.Expose;

public class FeedbackData {

    @Expose
    private long TIME = 0;

    @Expose
    private String RATE = "";

    @Expose
    private String MESSAGE = "";

    @Expose
    private long LAUNCHCOUNT = 0 ;

    public long getTIME() {
        return TIME;
    }

    public void setTIME(long TIME) {
        this.TIME = TIME;
    }

    public String getRATE() {
        return RATE;
    }

    public void setRATE(String RATE) {
        this.RATE = RATE;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    public long getLAUNCHCOUNT() {
        return LAUNCHCOUNT;
    }

    /**
     * Writes LAUNCHCOUNT. The JSON key follows the field name, not this setter's underscored name.
     */
    public void setLAUNCH_COUNT(long LAUNCH_COUNT) {
        this.LAUNCHCOUNT = LAUNCH_COUNT;
    }
}
