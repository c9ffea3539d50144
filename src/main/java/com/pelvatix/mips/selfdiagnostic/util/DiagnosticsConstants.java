package com.pelvatix.mips.selfdiagnostic.util;

/**
 * Values the self-diagnostic screens share while the app runs.
 */
public class DiagnosticsConstants {

    /**
     * Store the diagnostics were started from, as passed in the launching intent's "STOREID"
     * extra; null when the app was not started from a store.
     */
    public static String STOREID;
}
