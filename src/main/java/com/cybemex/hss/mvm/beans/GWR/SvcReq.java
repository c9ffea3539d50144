/*
 * Request payload carrying the line's mdn, the requested feature names, the dialled number and
 * auth info. Every field has only a setter and is written out by Gson.
 */
package com.cybemex.hss.mvm.beans.GWR;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SvcReq {
    @Expose
    @SerializedName(value="mdn")
    private String mdn;

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    /**
     * Starts as an empty list, so it serializes as [] unless setFeatName replaces it. Passing null
     * makes Gson omit the key under its default settings.
     */
    @Expose
    @SerializedName(value="featName")
    private List<String> featName = new ArrayList<>();
    @Expose
    @SerializedName(value="dialledNumber")
    private String dialledNumber;
    @Expose
    @SerializedName(value="authInfo")
    private AuthInfo authInfo;

    public void setFeatName(List<String> featName) {
        this.featName = featName;
    }

    public void setDialledNumber(String dialledNumber) {
        this.dialledNumber = dialledNumber;
    }

    public void setAuthInfo(AuthInfo authInfo) {
        this.authInfo = authInfo;
    }
}
