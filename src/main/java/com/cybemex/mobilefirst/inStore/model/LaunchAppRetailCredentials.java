/*
 * Extends Credentials with three Gson-mapped values: a wearable flag, an "statistics" payload of
 * type InstoreWearable, and whether notifications are enabled. Only the annotation strings
 * determine the JSON keys.
 */
package com.cybemex.mobilefirst.inStore.model;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.Credentials;

public class LaunchAppRetailCredentials extends Credentials {
    @SerializedName("isWearable")
    private boolean isWearable;

    /**
     * Serialized under "statistics", not under the field's own name.
     */
    @SerializedName("statistics")
    private InstoreWearable instoreWearable;

    @SerializedName("notificationsEnabled")
    private boolean notificationsEnabled;

    public LaunchAppRetailCredentials() {

    }

    public boolean isWearable() {
        return isWearable;
    }

    /**
     * The setter is named setWearable, while the JSON key stays "isWearable".
     */
    public void setWearable(boolean wearableFlag) {
        isWearable = wearableFlag;
    }

    public InstoreWearable getInstoreWearable() {
        return instoreWearable;
    }

    public void setInstoreWearable(InstoreWearable instoreWearable) {
        this.instoreWearable = instoreWearable;
    }

    public boolean isNotificationsEnabled() {
        return notificationsEnabled;
    }

    public void setNotificationsEnabled(boolean notificationsEnabled) {
        this.notificationsEnabled = notificationsEnabled;
    }
}
