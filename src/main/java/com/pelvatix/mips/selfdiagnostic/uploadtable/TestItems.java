/*
 * One per-test entry in a spring-clean snapshot: a test name and whether it is enabled and
 * automatic. All three are strings defaulting to empty, so their text format is set by whoever
 * fills them.
 */
package com.pelvatix.mips.selfdiagnostic.uploadtable;

import com.google.gson.annotations.Expose;

public class TestItems {

    @Expose
    private String testName="";
    @Expose
    private String isEnabled = "";
    @Expose
    private String isAuto = "";

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public String getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(String isEnabled) {
        this.isEnabled = isEnabled;
    }

    public String getIsAuto() {
        return isAuto;
    }

    public void setIsAuto(String isAuto) {
        this.isAuto = isAuto;
    }
}
