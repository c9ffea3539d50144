/*
 * Carries one diagnostic test's result for upload. It holds the test's name, id and section, the
 * status and alert level before and after, a failure reason, start and end times as strings, extra
 * info, and whether the user acted. Only some fields have getters; the rest are write-only and
 * reach the server through Gson, whose default naming uses the field names, spellings included, as
 * JSON keys.
 */
package com.pelvatix.mips.selfdiagnostic.uploadtable;

import com.google.gson.annotations.Expose;

public class Body {
    @Expose
    private String testname;
    @Expose
    private String testid;
    @Expose
    private String section;
    @Expose
    private String failReason;
    @Expose
    private String initStatus;
    @Expose
    private String initalAlretLevel;
    @Expose
    private String finalStatus;
    @Expose
    private String finalAlretLevel;
    @Expose
    private String starTime;
    /**
     * Primitive, so an unset value is written as false rather than dropped the way a null string
     * is under Gson's default settings.
     */
    @Expose
    private boolean isUserTookAction;

    @Expose
    private String endTime;
    @Expose
    private String extraInfo;

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setStarTime(String starTime) {
        this.starTime = starTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStarTime() {
        return starTime;
    }

    public String getTestname() {
        return testname;
    }

    public void setTestid(String testid) {
        this.testid = testid;
    }

    public void setTestname(String testname) {
        this.testname = testname;
    }

    public void setInitStatus(String initStatus) {
        this.initStatus = initStatus;
    }

    public void setFinalStatus(String finalStatus) {
        this.finalStatus = finalStatus;
    }

    public void setInitalAlretLevel(String initalAlretLevel) {
        this.initalAlretLevel = initalAlretLevel;
    }

    public void setFinalAlretLevel(String finalAlretLevel) {
        this.finalAlretLevel = finalAlretLevel;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getSection() {
        return section;
    }

    public String getTestid() {
        return testid;
    }


    public boolean isUserTookAction() {
        return isUserTookAction;
    }

    /**
     * Stores the argument into isUserTookAction. Under Gson's default naming the emitted key is
     * isUserTookAction, whatever the accessor or parameter is called.
     */
    public void setUserTookAction(boolean isFixNow) {
        this.isUserTookAction = isFixNow;
    }
}
