/*
 * Extends RetailStats and also nests another RetailStats under RequestParams, so the JSON can
 * carry pageType and stats both at top level and inside that member.
 */
package com.cybemex.mobilefirst.inStore.net.request;

import com.google.gson.annotations.SerializedName;

/*Request payload for stats*/
public class RetailStatsRequest extends RetailStats {

    @SerializedName(value = "RequestParams")
    private RetailStats credentials;

    public RetailStats getCredentials() {
        return credentials;
    }

    public void setCredentials(RetailStats credentials) {
        this.credentials = credentials;
    }
}
