package com.cybemex.mobilefirst.core.net.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import unnamed.ErrorPageHolder;

/**
 * An error page response: the "Page" object (from ErrorPageHolder) and its "ResponseInfo".
 */
public class ErrorBaseResponse extends ErrorPageHolder {

    @Expose
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
