/*
 * Gson model of one device test result: its numeric id, duration, status text and reason.
 */
package com.cybemex.geofencing.smart.model;

import com.google.gson.annotations.Expose;

public class Testreport {

    /**
     * SelectedTestCases matches results by this id with ==, so a second report for id 4 replaces
     * the first; a missing key reads as 0, so reports without an id all share id 0.
     */
    @Expose
    private int testid;
    @Expose
    private long testduration;
    @Expose
    private String teststatus;
    @Expose
    private String testreason;

    public int getTestid() {
        return testid;
    }

    public void setTestid(int testid) {
        this.testid = testid;
    }

    public long getTestduration() {
        return testduration;
    }

    public void setTestduration(long testduration) {
        this.testduration = testduration;
    }

    public String getTeststatus() {
        return teststatus;
    }

    public void setTeststatus(String teststatus) {
        this.teststatus = teststatus;
    }

    public String getTestreason() {
        return testreason;
    }

    public void setTestreason(String testreason) {
        this.testreason = testreason;
    }
}
