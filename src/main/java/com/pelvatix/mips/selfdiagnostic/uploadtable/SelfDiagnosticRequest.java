/*
 * Wraps a BaseRequest under the JSON key request. The constructor always creates one, so
 * getRequest returns non-null unless setRequest(null) is called.
 */
package com.pelvatix.mips.selfdiagnostic.uploadtable;

import android.content.Context;

import com.google.gson.annotations.Expose;

public class SelfDiagnosticRequest {

    public static final String REQUEST_CMD_UPLOADSELF_DIAGNOS = "standardDiag";

    @Expose
    private BaseRequest request;



    public SelfDiagnosticRequest() {
        request = new BaseRequest();
    }

    /**
     * Ignores both arguments and returns a fresh instance, exactly as the constructor does.
     */
    public static SelfDiagnosticRequest getNewInstance(String requestCmd,  Context ctx) {
        return new SelfDiagnosticRequest();
    }

    public BaseRequest getRequest() {
        return request;
    }

    public void setRequest(BaseRequest request) {
        this.request = request;
    }


}
