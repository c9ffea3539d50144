/*
 * Builds the header sent with a service call and reads the one returned. The Context constructor
 * runs fillInfo, which creates transaction, device and version blocks from DeviceUtils5 and the
 * StaticKeyBean singleton. clientInfo is left for the caller to set, and errInfo is only read
 * after Gson fills it from a response. The no-argument constructor leaves every block null.
 */
package com.cybemex.hss.mvm.beans.GWR;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.StaticKeyBean;

import unnamed.DeviceUtils5;

public class SvcHdr {
    @Expose
    @SerializedName(value="clientInfo")
    private ClientInfo clientInfo;
    @Expose
    @SerializedName(value="errInfo")
    private ErrInfo errInfo;
    @Expose
    @SerializedName(value="transInfo")
    private TransInfo transInfo;
    @Expose
    @SerializedName(value="versInfo")
    private VersionInfo versInfo;
    @Expose
    @SerializedName(value="dvcInfo")
    private DeviceInfo dvcInfo;


    public void setClientInfo(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    public ErrInfo getErrInfo() {
        return errInfo;
    }

    public void setTransInfo(TransInfo transInfo) {
        this.transInfo = transInfo;
    }

    public void setVersInfo(VersionInfo versInfo) {
        this.versInfo = versInfo;
    }

    public void setDvcInfo(DeviceInfo dvcInfo) {
        this.dvcInfo = dvcInfo;
    }


    /**
     * Used by Gson and by callers that set the blocks themselves; all five fields start null.
     */
    public SvcHdr() {

    }

    /**
     * Chains to the empty constructor, then fills the transaction, device and version blocks from
     * the context; clientInfo and errInfo stay null.
     */
    public SvcHdr(Context context) {
        this();
        fillInfo(context);

    }

    private void fillInfo(Context context) {

        // Each block is attached first and filled afterwards. The header holds the same object, so
        // the later setter calls still reach the serialized output.
        TransInfo transInfo = new TransInfo();
        this.setTransInfo(transInfo);
        // The flag is sent as the text Y or N, not a boolean, depending on what DeviceUtils5
        // reports for this context.
        if (DeviceUtils5.isLocationEnabled(context)) {
            transInfo.setSupportLocationServices("Y");
        } else {
            transInfo.setSupportLocationServices("N");
        }
        // The cache timestamp here and the cache version below both come from the StaticKeyBean
        // singleton, so they reflect whatever it holds when the header is built.
        transInfo.setStaticCacheTimeStamp(StaticKeyBean.getInstance().getLastUpdated());
        transInfo.setTimeZone(DeviceUtils5.getTimeZone());
        // Every header built through fillInfo carries the fixed source id mvmrc.
        transInfo.setSourceId("mvmrc");


        DeviceInfo deviceInfo = new DeviceInfo();
        this.setDvcInfo(deviceInfo);
        deviceInfo.setFormFactor(DeviceUtils5.getDeviceType(context));
        deviceInfo.setModel(DeviceUtils5.getDeviceModel());
        // brand receives the operator name reported for the context.
        deviceInfo.setBrand(DeviceUtils5.getOperatorName(context));
        deviceInfo.setOsVersion(DeviceUtils5.getOsRelease());
        // osType is always the literal Android here.
        deviceInfo.setOsType("Android");
        deviceInfo.setDvcName(DeviceUtils5.getDeviceName());


        VersionInfo versInfo = new VersionInfo();
        this.setVersInfo(versInfo);
        // Appending an empty string turns whatever getSdkVersion returns into text to match the
        // String field; for example, 28 becomes 28 as text.
        versInfo.setApiVersion(DeviceUtils5.getSdkVersion() + "");
        versInfo.setStaticCacheVersion(StaticKeyBean.getInstance().getCacheVersion());
        // verId gets the same OS release string that osVersion received in the device block.
        versInfo.setVerId(DeviceUtils5.getOsRelease());
    }

    /**
     * Version block serialized under versInfo; it has only setters, and fillInfo fills all three
     * fields.
     */
    class VersionInfo {
        @Expose
        @SerializedName(value="verId")
        private String verId;
        @Expose
        @SerializedName(value="apiVersion")
        private String apiVersion;
        @Expose
        @SerializedName(value="staticCacheVersion")
        private String staticCacheVersion;


        public void setVerId(String verId) {
            this.verId = verId;
        }

        public void setApiVersion(String apiVersion) {
            this.apiVersion = apiVersion;
        }

        public void setStaticCacheVersion(String staticCacheVersion) {
            this.staticCacheVersion = staticCacheVersion;
        }
    }

    /**
     * Transaction block serialized under transInfo. All four values are strings, including the Y/N
     * location flag.
     */
    class TransInfo {
        @Expose
        @SerializedName(value="sourceId")
        private String sourceId;
        @Expose
        @SerializedName(value="timeZone")
        private String timeZone;
        @Expose
        @SerializedName(value="supportLocationServices")
        private String supportLocationServices;
        @Expose
        @SerializedName(value="staticCacheTimeStamp")
        private String staticCacheTimeStamp;

        public void setTimeZone(String timeZone) {
            this.timeZone = timeZone;
        }

        public void setSupportLocationServices(String supportLocationServices) {
            this.supportLocationServices = supportLocationServices;
        }

        public void setStaticCacheTimeStamp(String staticCacheTimeStamp) {
            this.staticCacheTimeStamp = staticCacheTimeStamp;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }
    }

    /**
     * Device block serialized under dvcInfo; fillInfo sets all six of its fields.
     */
    class DeviceInfo {
        @Expose
        @SerializedName(value="formFactor")
        private String formFactor;
        @Expose
        @SerializedName(value="model")
        private String model;
        @Expose
        @SerializedName(value="brand")
        private String brand;
        @Expose
        @SerializedName(value="osVersion")
        private String osVersion;
        @Expose
        @SerializedName(value="osType")
        private String osType;
        @Expose
        @SerializedName(value="dvcName")
        private String dvcName;

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setDvcName(String dvcName) {
            this.dvcName = dvcName;
        }

        public void setFormFactor(String formFactor) {
            this.formFactor = formFactor;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setOsVersion(String osVersion) {
            this.osVersion = osVersion;
        }

        public void setOsType(String osType) {
            this.osType = osType;
        }
    }
}
