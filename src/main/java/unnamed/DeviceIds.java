/*
 * Mutable holder for a device's identifier strings, each starting as an empty string rather than
 * null.
 */
package unnamed;

public class DeviceIds {
    private String ICCID = "";
    private String IMEI = "";
    private String IMSI = "";
    private String MEID = "";
    private String PUSHID = "";

    /**
     * getMDN and setMDN read and write the PUSHID field.
     */
    public String getMDN() {
        return this.PUSHID;
    }

    public void setMDN(String mDN) {
        this.PUSHID = mDN;
    }

    public String getIMEI() {
        return this.IMEI;
    }

    public void setIMEI(String iMEI) {
        this.IMEI = iMEI;
    }

    public void setIMSI(String iMSI) {
        this.IMSI = iMSI;
    }

    public void setICCID(String iCCID) {
        this.ICCID = iCCID;
    }

    public void setMEID(String mEID) {
        this.MEID = mEID;
    }
}
