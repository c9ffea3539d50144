package com.pelvatix.mips.mvdactive.model;

import com.google.gson.annotations.Expose;

/**
 * One entry of a triage or trade-in answer: the device (model, memory, picture) and the quote
 * (number, amount).
 */
public class Content {

    @Expose
    private String model;
    @Expose
    private String memory;
    @Expose
    private String imageURL;
    @Expose
    private String quotenumber;
    @Expose
    private String amount;

    public String getModel() {
        return model;
    }

    public String getMemory() {
        return memory;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getQuotenumber() {
        return quotenumber;
    }

    public String getAmount() {
        return amount;
    }
}
