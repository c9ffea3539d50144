// Stand-in for com.google.android.gms.vision.barcode.Barcode (Play services vision): only the members this app calls.
package com.google.android.gms.vision.barcode;

public class Barcode {
    public static final int ALL_FORMATS = 0;
    public static final int QR_CODE = 256;

    /** One of the format constants. */
    public int format;
    /** The encoded value, as read. */
    public String rawValue;
    /** The value in a form fit to show. */
    public String displayValue;

    public Barcode() {
    }

    public Barcode(int format, String rawValue, String displayValue) {
        this.format = format;
        this.rawValue = rawValue;
        this.displayValue = displayValue;
    }
}
