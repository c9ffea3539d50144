/*
 * Header block for a diagnostic request. CMD defaults to standardDiag, the same text as
 * SelfDiagnosticRequest.REQUEST_CMD_UPLOADSELF_DIAGNOS, and PUSHID has a fixed default. Neither
 * has a setter here, and neither does APPVERSION, which stays null unless assigned elsewhere.
 */
package com.pelvatix.mips.selfdiagnostic.uploadtable;

import com.google.gson.annotations.Expose;

public class Header{
    @Expose
    private String CMD="standardDiag";
    @Expose
    private String IMEI;
    @Expose
    private String ICCID;
    @Expose

    private String MEID;
    @Expose

    private String PUSHID="7353";
    @Expose

    private String APPVERSION;

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }
    public void setICCID(String ICCID) {
        this.ICCID = ICCID;
    }
    public void setMEID(String MEID) {
        this.MEID = MEID;
    }
    public String getIMEI() {
        return IMEI;
    }
    public String getICCID() {
        return ICCID;
    }

    public String getMEID() {
        return MEID;
    }
}
