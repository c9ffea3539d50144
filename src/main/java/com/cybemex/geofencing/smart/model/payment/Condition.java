/*
 * Holds three flags the checkout reply sends: enableBTA, enableSavedCC and enableCC. Each is a
 * primitive boolean, so a key missing from the reply reads false and that payment option counts as
 * not enabled.
 */
package com.cybemex.geofencing.smart.model.payment;

import com.google.gson.annotations.Expose;

public class Condition {

    @Expose
    private boolean enableBTA;
    @Expose
    private boolean enableSavedCC;
    @Expose
    private boolean enableCC;

    public boolean isEnableBTA() {
        return enableBTA;
    }

    public void setEnableBTA(boolean enableBTA) {
        this.enableBTA = enableBTA;
    }

    public boolean isEnableSavedCC() {
        return enableSavedCC;
    }

    public void setEnableSavedCC(boolean enableSavedCC) {
        this.enableSavedCC = enableSavedCC;
    }

    public boolean isEnableCC() {
        return enableCC;
    }

    public void setEnableCC(boolean enableCC) {
        this.enableCC = enableCC;
    }
}
