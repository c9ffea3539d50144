// Stand-in for com.soltefen.mobile.sdk.Feature2 (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.sdk;

public enum Feature2 {
    batchReporting
}
