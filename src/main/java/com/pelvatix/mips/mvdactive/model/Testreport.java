package com.pelvatix.mips.mvdactive.model;

import com.google.gson.annotations.Expose;

/**
 * All fields are boxed types, so unset values stay null, and a default Gson leaves them out of its
 * output. Unboxing getTestid, getTestduration or getTestresult into primitives throws
 * NullPointerException while unset.
 */
public class Testreport {

    @Expose
    private String testname;
    @Expose
    private Long testduration;
    @Expose
    private Integer testid;
    /**
     * testresult, teststatus and testreason are set independently, and nothing here keeps them
     * consistent with each other.
     */
    @Expose
    private Boolean testresult;

    @Expose
    private String testreason;

    @Expose
    private String teststatus;


    /**
     * 
     * @return
     *     The testreason
     */
    public String getTestreason() {
        return testreason;
    }

    /**
     * 
     * @param testreason
     *     The testreason
     */
    public void setTestreason(String testreason) {
        this.testreason = testreason;
    }

    /**
     * 
     * @return
     *     The teststatus
     */
    public String getTeststatus() {
        return teststatus;
    }

    /**
     * 
     * @param teststatus
     *     The teststatus
     */
    public void setTeststatus(String teststatus) {
        this.teststatus = teststatus;
    }

    /**
     * 
     * @return
     *     The testid
     */
    public Integer getTestid() {
        return testid;
    }

    /**
     * 
     * @param testid
     *     The testid
     */
    public void setTestid(Integer testid) {
        this.testid = testid;
    }

    /**
     * 
     * @return
     *     The testname
     */
    public String getTestname() {
        return testname;
    }

    /**
     * 
     * @param testname
     *     The testname
     */
    public void setTestname(String testname) {
        this.testname = testname;
    }

    /**
     * 
     * @return
     *     The testresult
     */
    public Boolean getTestresult() {
        return testresult;
    }

    /**
     * 
     * @param testresult
     *     The testresult
     */
    public void setTestresult(Boolean testresult) {
        this.testresult = testresult;
    }

    /**
     *
     * @return
     * The testduration
     */
    public Long getTestduration() {
        return testduration;
    }

    /**
     *
     * @param testduration
     * The testduration
     */
    public void setTestduration(Long testduration) {
        this.testduration = testduration;
    }
}
