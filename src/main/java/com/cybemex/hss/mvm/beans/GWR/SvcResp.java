/*
 * Response payload. Gson fills accountLevelFeatureDetails, and the getter returns it, or null when
 * the key is absent.
 */
package com.cybemex.hss.mvm.beans.GWR;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SvcResp {

    @Expose
    @SerializedName(value = "accountLevelFeatureDetails")
    private AccountLevelFeatureDetails accountLevelFeatureDetails;

    public SvcResp() {
    }

    public AccountLevelFeatureDetails getAccountLevelFeatureDetails() {
        return accountLevelFeatureDetails;
    }
}
