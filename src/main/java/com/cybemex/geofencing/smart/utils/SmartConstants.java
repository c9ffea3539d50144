package com.cybemex.geofencing.smart.utils;

/**
 * Limits of the device compare screens.
 */
public final class SmartConstants {

    /** The compare bar has four device slots. */
    public static final int LIMIT_SELECTED_IDS = 4;

    private SmartConstants() {
    }
}
