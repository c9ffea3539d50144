// Stand-in for com.soltefen.mobile.core.Feature2 (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.core;

public enum Feature2 {
    performanceThresholds
}
