/*
 * Carries two Gson-exposed strings plus a root-check flag. The flag has no @Expose, so a Gson
 * built with excludeFieldsWithoutExposeAnnotation skips it, while a plain new Gson() still reads
 * and writes it.
 */
package com.pelvatix.mips.mvdactive.model;

import com.google.gson.annotations.Expose;

public class Config {

    @Expose
    private String memoscreen;

    @Expose
    private String tokenization;

    /**
     * Stays false until setisRootCheckExecuted(true) is called.
     */
    private boolean isRootCheckExecuted;

    public boolean isRootCheckExecuted() {
        return isRootCheckExecuted;
    }

    public void setisRootCheckExecuted(boolean isRootCheckExecuted) {
        this.isRootCheckExecuted = isRootCheckExecuted;
    }

    /**
     * 
     * @return
     *     The tokenization
     */
    public String getTokenization() {
        return tokenization;
    }

    /**
     * 
     * @param tokenization
     *     The tokenization
     */
    public void setTokenization(String tokenization) {
        this.tokenization = tokenization;
    }

    /**
     * @return The memoscreen
     */
    public String getMemoscreen() {
        return memoscreen;
    }

    /**
     * @param memoscreen The memoscreen
     */
    public void setMemoscreen(String memoscreen) {
        this.memoscreen = memoscreen;
    }

}
