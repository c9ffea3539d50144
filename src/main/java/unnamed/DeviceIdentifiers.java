/*
 * Gson data holder for one set of device identifiers, serialized under upper-case JSON keys and
 * listed in DeviceInfoPayload's ALTPUSHIDINFO list. Fields start as empty strings, so unset values
 * serialize as "" rather than being left out.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceIdentifiers {

    @SerializedName("PUSHID")
    @Expose
    private String PUSHID = "";
    @SerializedName("IMEI")
    @Expose
    private String IMEI = "";
    @SerializedName("IMSI")
    @Expose
    private String IMSI = "";
    @SerializedName("ICCID")
    @Expose
    private String ICCID = "";
    @SerializedName("MEID")
    @Expose
    private String MEID = "";

    /**
     * getMDN and setMDN read and write the PUSHID field, so a value set through setMDN appears
     * under the JSON key "PUSHID".
     */
    public String getMDN() {
        return PUSHID;
    }

    public void setMDN(String pUSHID) {
        this.PUSHID = pUSHID;
    }

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String iMEI) {
        this.IMEI = iMEI;
    }

    public String getIMSI() {
        return IMSI;
    }

    public void setIMSI(String iMSI) {
        this.IMSI = iMSI;
    }

    public String getICCID() {
        return ICCID;
    }

    public void setICCID(String iCCID) {
        this.ICCID = iCCID;
    }

    public String getMEID() {
        return MEID;
    }

    public void setMEID(String mEID) {
        this.MEID = mEID;
    }

}
