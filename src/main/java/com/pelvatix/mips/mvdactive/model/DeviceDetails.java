/*
 * A mutable bean of eight string fields, each with a plain getter and setter. Every field carries
 * @Expose, so a Gson instance that excludes unannotated fields still reads and writes all eight.
 * With no @SerializedName, the JSON keys are the field names exactly as written under Gson's
 * default naming, such as "osversion" and "packageName".
 */
package com.pelvatix.mips.mvdactive.model;

import com.google.gson.annotations.Expose;

/**
 * The device facts sent with the token requests.
 */
public class DeviceDetails {

    /**
     * All eight fields start null because the constructor assigns none of them. Gson leaves null
     * fields out of its output unless serializeNulls is enabled, so a value whose setter never ran
     * does not appear at all.
     */
    @Expose
    private String imei;
    @Expose
    private String mdn;
    @Expose
    private String manufacturer;
    @Expose
    private String osversion;
    @Expose
    private String model;
    @Expose
    private String appversion;
    @Expose
    private String versioncode;
    @Expose
    private String packageName;

    /** The context is only needed by the callers to fill the fields. */
    public DeviceDetails(android.content.Context context) {
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getMdn() {
        return mdn;
    }

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getOsversion() {
        return osversion;
    }

    public void setOsversion(String osversion) {
        this.osversion = osversion;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getAppversion() {
        return appversion;
    }

    public void setAppversion(String appversion) {
        this.appversion = appversion;
    }

    public String getVersioncode() {
        return versioncode;
    }

    public void setVersioncode(String versioncode) {
        this.versioncode = versioncode;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
