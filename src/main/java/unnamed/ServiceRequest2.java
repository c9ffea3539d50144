/*
 * Request payload that callers fill through setters and Gson serializes. It carries the mdn,
 * device OS, model, app version, an AuthInfo2 with device identity and the list of IntentItem
 * names, and RequestBody2 nests it under svcReq.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public  class ServiceRequest2 {
@SerializedName("mdn")
private String mdn;

@SerializedName("authInfo")
private AuthInfo2 authInfo;

@SerializedName("deviceOs")
private String deviceOs;

@SerializedName("appVersion")
private String appVersion;

@SerializedName("deviceModel")
private String deviceModel;

/**
 * The list starts null, and Gson leaves null fields out by default, so an unset list omits the
 * intents key.
 */
@SerializedName("intents")
private List<IntentItem> intents = null;

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    public void setAuthInfo(AuthInfo2 authInfo) {
        this.authInfo = authInfo;
    }

    public void setDeviceOs(String deviceOs) {
        this.deviceOs = deviceOs;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setIntents(List<IntentItem> intents) {
        this.intents = intents;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
