/*
 * Holds the fields of a device check request, with plain getters and setters that neither check
 * nor copy values; a set DeviceDetails or Header is shared by reference. Every field carries
 * @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation serializes all of them, and a
 * default Gson ignores the annotation and serializes them anyway. Gson leaves null fields out by
 * default, so any field left unset is missing from the JSON rather than sent as null.
 */
package com.pelvatix.mips.mvdactive.model;

import com.google.gson.annotations.Expose;

/**
 * Body of a device check request, sent under "request": the command and the device, line and app facts the command needs.
 */
public class BaseRequest {

    @Expose
    private String cmd;
    @Expose
    private String mdn;
    @Expose
    private String deviceID;
    @Expose
    private String appversion;
    /**
     * Plain text with no format enforced here; whatever string is set is sent as is.
     */
    @Expose
    private String localtime;
    @Expose
    private String model;
    @Expose
    private String maker;
    /**
     * manufacture sits beside maker as a separate string, and nothing here fills one from the
     * other, so each must be set on its own.
     */
    @Expose
    private String manufacture;
    @Expose
    private String ostype;
    @Expose
    private String osversion;
    @Expose
    private String carrier;
    @Expose
    private String flowtype;
    /**
     * The two nested objects are serialized as JSON objects. Header declares no fields, so a set
     * header is sent as {} and an unset one is left out.
     */
    @Expose
    private DeviceDetails devicedetails;
    @Expose
    private Header header;
    /**
     * The token travels in the body like the other fields; Gson names it tokenId, exactly as
     * declared.
     */
    @Expose
    private String tokenId;

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getMdn() {
        return mdn;
    }

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getAppversion() {
        return appversion;
    }

    public void setAppversion(String appversion) {
        this.appversion = appversion;
    }

    public String getLocaltime() {
        return localtime;
    }

    public void setLocaltime(String localtime) {
        this.localtime = localtime;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getMaker() {
        return maker;
    }

    public void setMaker(String maker) {
        this.maker = maker;
    }

    public String getManufacture() {
        return manufacture;
    }

    public void setManufacture(String manufacture) {
        this.manufacture = manufacture;
    }

    public String getOstype() {
        return ostype;
    }

    public void setOstype(String ostype) {
        this.ostype = ostype;
    }

    public String getOsversion() {
        return osversion;
    }

    public void setOsversion(String osversion) {
        this.osversion = osversion;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getFlowtype() {
        return flowtype;
    }

    public void setFlowtype(String flowtype) {
        this.flowtype = flowtype;
    }

    public DeviceDetails getDevicedetails() {
        return devicedetails;
    }

    public void setDevicedetails(DeviceDetails devicedetails) {
        this.devicedetails = devicedetails;
    }

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
