/*
 * Extends the core page-opening action with two fields mapped by Gson names, a set of extra
 * request parameters and a selected flag, exposed only through getters.
 */
package com.cybemex.mobilefirst.smartfamily.net.tos;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import unnamed.RequestParams;

/**
 * Represents an {@link OpenPageAction} that opens another page.
 */
public class ActivityOpenPageAction extends OpenPageAction {

    @SerializedName("extraParameters")
    private RequestParams extraParameters;

    @SerializedName("selected")
    private boolean selected;

    public RequestParams getExtraParameters() {
        return extraParameters;
    }
    public boolean getSelected() {
        return selected;
    }

    /**
     * Passes null to the parent constructor; with no setters, both fields keep their defaults
     * (null and false) unless Gson field mapping fills them.
     */
    protected ActivityOpenPageAction() {
        super(null);
    }
}
