// Stand-in for com.scandit.barcodepicker.ScanditLicense (Scandit Barcode Scanner SDK): only the members this app calls.
package com.scandit.barcodepicker;

/**
 * Holds the app key that pickers are created with.
 */
public final class ScanditLicense {

    private static volatile String appKey;

    private ScanditLicense() {
    }

    public static void setAppKey(String key) {
        appKey = key;
    }
}
