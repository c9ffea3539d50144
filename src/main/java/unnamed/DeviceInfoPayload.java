/*
 * Gson request payload holding device identifiers, app version, OS, time, a list of alternate
 * identifier entries and a session body. UploadRequest wraps it under the key "request". String
 * fields default to "N/A", so an unset value still serializes with that text. The list and body
 * stay null until set, and Gson's default settings leave null fields out.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DeviceInfoPayload {
    @SerializedName("APPVERSION")
    @Expose
    private String APPVERSION = "N/A";
    @SerializedName("ICCID")
    @Expose
    private String ICCID = "N/A";
    @SerializedName("IMEI")
    @Expose
    private String IMEI = "N/A";
    @SerializedName("IMSI")
    @Expose
    private String IMSI = "N/A";
    @SerializedName("MDN")
    @Expose
    private String MDN = "N/A";
    @SerializedName("MEID")
    @Expose
    private String MEID = "N/A";
    @SerializedName("OS")
    @Expose
    private String OS = "N/A";
    @SerializedName("TIME")
    @Expose
    private String TIME = "N/A";
    /**
     * Each entry is a DeviceIdentifiers object. The setter stores the given list reference as is.
     */
    @SerializedName("ALTPUSHIDINFO")
    @Expose
    private ArrayList<DeviceIdentifiers> ALTPUSHIDINFO;
    @SerializedName("body")
    @Expose
    private SessionData2 body;

    public void setAPPVERSION(String APPVERSION) {
        this.APPVERSION = APPVERSION;
    }

    public void setICCID(String ICCID) {
        this.ICCID = ICCID;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public void setIMSI(String IMSI) {
        this.IMSI = IMSI;
    }

    public void setMDN(String MDN) {
        this.MDN = MDN;
    }

    public void setMEID(String MEID) {
        this.MEID = MEID;
    }

    public void setOS(String OS) {
        this.OS = OS;
    }

    /**
     * setTime writes the field serialized as "TIME". The value is stored as given, with no
     * formatting applied.
     */
    public void setTime(String TIME) {
        this.TIME = TIME;
    }

    public void setBody(SessionData2 body) {
        this.body = body;
    }

    public void setALTPUSHIDINFO(ArrayList<DeviceIdentifiers> ALTPUSHIDINFO) {
        this.ALTPUSHIDINFO = ALTPUSHIDINFO;
    }

}
