// Stand-in for com.soltefen.mobile.sdk.SdkMetrics (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.sdk;

import java.util.HashMap;
import java.util.Map;

/** SDK metrics added to records (none are collected in this build). */
public class SdkMetrics {
    public Map<String, Object> getSdkInfo() {
        return new HashMap<>();
    }
}
