package com.pelvatix.mips.mvdactive.model;

import com.google.gson.annotations.Expose;

/**
 * Server setting of one test case: its id and whether it is run ("true"/"false").
 */
public class TestcaseServerConfurationList {

    @Expose
    private String id;
    @Expose
    private String name;
    @Expose
    private String execute;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getExecute() {
        return execute;
    }
}
