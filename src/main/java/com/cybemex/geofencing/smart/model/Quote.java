/*
 * Wraps a list of Content items, the same shape as Ispu; a reply without the key leaves the list
 * empty, not null.
 */
package com.cybemex.geofencing.smart.model;

import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.List;

public class Quote {

    @Expose
    private List<Content> content = new ArrayList<>();

    public List<Content> getContent() {
        return content;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }
}
