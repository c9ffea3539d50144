// Stand-in for com.soltefen.mobile.service.config.FeatureGate (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.service.config;

/** Which agent features are on; in this build none is. */
public class FeatureGate {
    public boolean isEnabled(com.soltefen.mobile.core.Feature2 feature) {
        return false;
    }

    public boolean isEnabled(com.soltefen.mobile.sdk.Feature2 feature) {
        return false;
    }
}
