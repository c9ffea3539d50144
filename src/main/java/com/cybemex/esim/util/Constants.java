/*
 * Holds the two flow-name strings, each equal to its own field name.
 */
package com.cybemex.esim.util;

public class Constants {
    public static String ESIM_PHONE_FLOW = "ESIM_PHONE_FLOW";
    public static String ESIM_ACC_MEM_FLOW = "ESIM_ACC_MEM_FLOW";
}
