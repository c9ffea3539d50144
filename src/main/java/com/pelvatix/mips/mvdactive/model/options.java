package com.pelvatix.mips.mvdactive.model;

import com.google.gson.annotations.Expose;

/**
 * One valid answer of a damage question: its id and the text shown for it.
 */
public class options {

    @Expose
    private String id;
    @Expose
    private String text;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
