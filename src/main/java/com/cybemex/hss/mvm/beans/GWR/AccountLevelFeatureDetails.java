/*
 * Holds the account-level feature block of a service response and exposes only the global web
 * redirect details that Gson fills into it.
 */
package com.cybemex.hss.mvm.beans.GWR;

import com.google.gson.annotations.SerializedName;

public class AccountLevelFeatureDetails {
    @SerializedName(value = "globalWebRedirectDetails")
    private GlobalWebRedirectDetails globalWebRedirectDetails;

    public AccountLevelFeatureDetails() {
    }

    public GlobalWebRedirectDetails getGlobalWebRedirectDetails() {
        return globalWebRedirectDetails;
    }
}
