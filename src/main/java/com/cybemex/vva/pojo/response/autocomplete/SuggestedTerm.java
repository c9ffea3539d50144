package com.cybemex.vva.pojo.response.autocomplete;

import com.google.gson.annotations.Expose;

/**
 * One suggestion of the search box's auto-complete.
 */
public class SuggestedTerm {

    @Expose
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
