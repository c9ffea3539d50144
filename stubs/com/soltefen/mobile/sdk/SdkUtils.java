// Stand-in for com.soltefen.mobile.sdk.SdkUtils (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.sdk;

public final class SdkUtils {
    private SdkUtils() {
    }

    /** Whether a privacy mode asks for secure (masked) recording. */
    public static boolean isSecure(Object privacyMode) {
        return privacyMode != null && !"none".equalsIgnoreCase(String.valueOf(privacyMode));
    }
}
