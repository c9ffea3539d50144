// Stand-in for com.samsung.android.sdk.pass.Spass (Samsung Pass SDK): only the members this app calls.
package com.samsung.android.sdk.pass;

import android.content.Context;

/**
 * Entry point of the Samsung Pass SDK. This stand-in runs on no device with the Samsung Pass
 * service, so it initialises but reports every feature as unavailable.
 */
public class Spass {

    private boolean initialized;

    public Spass() {
    }

    public void initialize(Context context) {
        initialized = true;
    }

    /**
     * Whether a feature (fingerprint, custom dialog, unique fingerprint id...) is available:
     * never here. Throws IllegalStateException before initialize.
     */
    public boolean isFeatureEnabled(int type) {
        if (!initialized) {
            throw new IllegalStateException("Spass.initialize has not been called");
        }
        return false;
    }
}
