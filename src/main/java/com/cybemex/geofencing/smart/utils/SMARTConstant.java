package com.cybemex.geofencing.smart.utils;

/**
 * Slot numbers of SMARTResponse that are named rather than written as numbers.
 */
public final class SMARTConstant {

    /** Slot of the deals reply. */
    public static final int DEALS = 15;

    private SMARTConstant() {
    }
}
