package com.pelvatix.mips.mvdactive.model;

/**
 * One test case of a test case group, as the server lists it under "testcaseid".
 */
public class MVDActiveTestcaseId {

    private String testcaseid;

    public String getTestcaseid() {
        return testcaseid;
    }

    public void setTestcaseid(String testcaseid) {
        this.testcaseid = testcaseid;
    }

    @Override
    public String toString() {
        return "ClassPojo [testcaseid = " + testcaseid + "]";
    }
}
