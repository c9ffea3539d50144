package com.pelvatix.mips.mvdactive.model;

public class MVDActiveTestcasegroup {

    /**
     * executegroup holds a string, not a boolean, and callers compare its text.
     */
    private String executegroup;
    private String groupname;
    private String groupid;
    /**
     * This is an array, not a list, so it stays null, not empty, when the JSON omits it.
     */
    private MVDActiveTestcaseId[] testcaseid;
    /**
     * A primitive that defaults to false when the JSON omits it.
     */
    private boolean isexecuted;

    /**
     * @return the groupname
     */
    public String getGroupname() {
        return groupname;
    }

    /**
     * @param groupname
     *        the groupname to set
     */
    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    /**
     * @return the groupid
     */
    public String getGroupid() {
        return groupid;
    }

    /**
     * @param groupid
     *        the groupid to set
     */
    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    /**
     * @return the executegroup
     */
    public String getExecutegroup() {
        return executegroup;
    }

    /**
     * @param executegroup
     *        the executegroup to set
     */
    public void setExecutegroup(String executegroup) {
        this.executegroup = executegroup;
    }

    /**
     * @return the testcaseid
     */
    public MVDActiveTestcaseId[] getTestcaseid() {
        return testcaseid;
    }

    /**
     * @param testcaseid
     *        the testcaseid to set
     */
    public void setTestcaseid(MVDActiveTestcaseId[] testcaseid) {
        this.testcaseid = testcaseid;
    }

    public boolean isexecuted() {
        return isexecuted;
    }

    public void setIsexecuted(boolean isexecuted) {
        this.isexecuted = isexecuted;
    }

    @Override
    public String toString() {
        // The text leaves out isexecuted.
        return "ClassPojo [groupname = " + groupname + ", groupid = " + groupid + ", executegroup = " + executegroup
                + ", testcaseid = " + testcaseid + "]";
    }
}
