/*
 * Pairs device extras with a list of feedback entries for SelfFeedbackRequest. It has only
 * setters, so its contents are read only through serialization.
 */
package com.pelvatix.mips.selfdiagnostic.uploadtable;

import com.google.gson.annotations.Expose;

import java.util.List;

public class FeedbackBody {

    @Expose
    private Extras extras;

    @Expose
    private List<FeedbackData> body;

    public void setExtras(Extras extras) {
        this.extras = extras;

    }

    public void setBody(List<FeedbackData> feedbackData){
        this.body = feedbackData;
    }




}
