/*
 * Holds an app version string and a default flag, which Gson fills from the appVersion and default
 * keys.
 */
package com.cybemex.mobilefirst.core.net.tos;

import com.google.gson.annotations.SerializedName;

public class MessagingParams {

    @SerializedName("appVersion")
    private String appVersion;

    @SerializedName("default")
    private Boolean defaultFlag;

    /**
     * Unboxes the Boolean field, so it needs a non-null value from JSON or a setDefault call
     * first.
     */
    public boolean isDefault() {
        return defaultFlag;
    }

    public void setDefault(boolean flag) {
        this.defaultFlag = flag;
    }

    public String getVersion() {
        return appVersion;
    }

    public void setVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
