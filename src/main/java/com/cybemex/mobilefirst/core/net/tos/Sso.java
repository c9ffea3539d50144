/*
 * Groups the device and sign-on values sent as JSON: token, mdn, SIM and network operator codes,
 * carrier and imei. Values come in through one of two constructors or the setters; the shorter
 * constructor sets only mdn and token and leaves the other four null.
 */
package com.cybemex.mobilefirst.core.net.tos;

import com.google.gson.annotations.SerializedName;

public class Sso {
    @SerializedName("ssoToken")
    private String ssoToken;

    @SerializedName("mdn")
    private String mdn;

    /**
     * The operator codes use snake_case keys in the JSON while the Java fields use camelCase; only
     * the annotation strings decide the wire names.
     */
    @SerializedName("sim_operator_code")
    private String simOperatorCode;

    @SerializedName("network_operator_code")
    private String networkOperatorCode;

    @SerializedName("carrier")
    private String carrier;

    @SerializedName("imei")
    private String imei;

    public String getSsoToken() {
        return ssoToken;
    }

    public void setSsoToken(String ssoToken) {
        this.ssoToken = ssoToken;
    }

    public String getMdn() {
        return mdn;
    }

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    public String getSimOperatorCode() {
        return simOperatorCode;
    }

    public void setSimOperatorCode(String simOperatorCode) {
        this.simOperatorCode = simOperatorCode;
    }

    public String getNetworkOperatorCode() {
        return networkOperatorCode;
    }

    public void setNetworkOperatorCode(String networkOperatorCode) {
        this.networkOperatorCode = networkOperatorCode;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    /**
     * Takes mdn first and token second, the reverse of the field declaration order, so callers
     * must pass the arguments in this order.
     */
    public Sso(String mdn, String ssoToken) {
        this.mdn = mdn;
        this.ssoToken = ssoToken;
    }

    /**
     * Argument order is mdn, ssoToken, simOperatorCode, networkOperatorCode, carrier, imei; imei
     * has no getter or setter and can be set only here.
     */
    public Sso(String mdn, String ssoToken, String simOperatorCode, String networkOperatorCode, String carrier, String imei) {
        this.mdn = mdn;
        this.ssoToken = ssoToken;
        this.simOperatorCode = simOperatorCode;
        this.networkOperatorCode = networkOperatorCode;
        this.carrier = carrier;
        this.imei = imei;
    }
}
