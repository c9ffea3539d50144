/*
 * Pairs a registrant id with a list of Content items; both are fields marked with Gson's @Expose.
 */
package com.cybemex.geofencing.smart.model.wrkapt;

import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.List;

import com.cybemex.geofencing.smart.model.Content;

public class RegisteredAppt {

    @Expose
    private String registrantID;
    /**
     * Begins empty rather than null; setContent stores the given list itself, not a copy.
     */
    @Expose
    private List<Content> content = new ArrayList<>();

    public String getRegistrantID() {
        return registrantID;
    }

    public void setRegistrantID(String registrantID) {
        this.registrantID = registrantID;
    }

    public List<Content> getContent() {
        return content;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }
}
