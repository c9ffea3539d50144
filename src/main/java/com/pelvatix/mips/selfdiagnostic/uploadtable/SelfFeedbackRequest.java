/*
 * Wraps a FeedbackBody under the JSON key request. It stays null until setRequest is called.
 */
package com.pelvatix.mips.selfdiagnostic.uploadtable;

import com.google.gson.annotations.Expose;

public class SelfFeedbackRequest {

    @Expose
    private FeedbackBody request;

    public void setRequest(FeedbackBody request){
        this.request = request;
    }


}
