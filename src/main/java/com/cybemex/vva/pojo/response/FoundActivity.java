package com.cybemex.vva.pojo.response;

import com.google.gson.annotations.Expose;

/**
 * An activity the server found in the user's phrase: whether one was found, the phrase that names
 * it (sent on to vva/getActivity) and its link id.
 */
public class FoundActivity {

    @Expose
    private boolean activity;
    @Expose
    private String speechString;
    @Expose
    private String linkId;

    public boolean isActivity() {
        return activity;
    }

    public void setActivity(boolean activity) {
        this.activity = activity;
    }

    public String getSpeechString() {
        return speechString;
    }

    public void setSpeechString(String speechString) {
        this.speechString = speechString;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }
}
