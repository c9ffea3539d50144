/*
 * Holds the error code that a response header carries under errInfo; Gson fills it and callers
 * only read it.
 */
package com.cybemex.hss.mvm.beans.GWR;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrInfo {
    @Expose
    @SerializedName(value="errCd")
    private String errCd;

    public String getErrCd() {
        return errCd;
    }
}
