/*
 * Wraps one native barcode handle and asks the native library for its symbology, GS1 status,
 * recognition state, raw data and corner location on each call. A handle of zero, as after
 * destroy, makes each accessor return a fixed fallback instead of calling native code. Instances
 * are built only inside the package from a handle, and the inherited destroy or finalize later
 * hands that handle to sc_barcode_release.
 */
package unnamed;

import android.graphics.Point;

import com.scandit.recognition.Native;

public final class Barcode2 extends NativeObject {

    /**
     * The symbology values are fetched from the native library when the class loads, so they are
     * not compile-time constants and cannot serve as switch case labels.
     */
    public static final int SYMBOLOGY_UNKNOWN = Native.SC_SYMBOLOGY_UNKNOWN_get();
    public static final int SYMBOLOGY_EAN13 = Native.SC_SYMBOLOGY_EAN13_get();
    public static final int SYMBOLOGY_EAN8 = Native.SC_SYMBOLOGY_EAN8_get();
    public static final int SYMBOLOGY_UPCA = Native.SC_SYMBOLOGY_UPCA_get();
    public static final int SYMBOLOGY_UPCE = Native.SC_SYMBOLOGY_UPCE_get();
    public static final int SYMBOLOGY_CODE128 = Native.SC_SYMBOLOGY_CODE128_get();
    public static final int SYMBOLOGY_CODE11 = Native.SC_SYMBOLOGY_CODE11_get();
    public static final int SYMBOLOGY_CODE25 = Native.SC_SYMBOLOGY_CODE25_get();
    public static final int SYMBOLOGY_CODE39 = Native.SC_SYMBOLOGY_CODE39_get();
    public static final int SYMBOLOGY_CODE93 = Native.SC_SYMBOLOGY_CODE93_get();
    public static final int SYMBOLOGY_INTERLEAVED_2_OF_5 = Native.SC_SYMBOLOGY_INTERLEAVED_2_OF_5_get();
    public static final int SYMBOLOGY_QR = Native.SC_SYMBOLOGY_QR_get();
    public static final int SYMBOLOGY_DATA_MATRIX = Native.SC_SYMBOLOGY_DATA_MATRIX_get();
    public static final int SYMBOLOGY_PDF417 = Native.SC_SYMBOLOGY_PDF417_get();
    public static final int SYMBOLOGY_MICRO_PDF417 = Native.SC_SYMBOLOGY_MICRO_PDF417_get();
    public static final int SYMBOLOGY_MSI_PLESSEY = Native.SC_SYMBOLOGY_MSI_PLESSEY_get();
    public static final int SYMBOLOGY_GS1_DATABAR = Native.SC_SYMBOLOGY_GS1_DATABAR_get();
    public static final int SYMBOLOGY_GS1_DATABAR_EXPANDED = Native.SC_SYMBOLOGY_GS1_DATABAR_EXPANDED_get();
    public static final int SYMBOLOGY_GS1_DATABAR_LIMITED = Native.SC_SYMBOLOGY_GS1_DATABAR_LIMITED_get();
    public static final int SYMBOLOGY_CODABAR = Native.SC_SYMBOLOGY_CODABAR_get();
    public static final int SYMBOLOGY_AZTEC = Native.SC_SYMBOLOGY_AZTEC_get();
    public static final int SYMBOLOGY_MAXICODE = Native.SC_SYMBOLOGY_MAXICODE_get();
    public static final int SYMBOLOGY_TWO_DIGIT_ADD_ON = Native.SC_SYMBOLOGY_TWO_DIGIT_ADD_ON_get();
    public static final int SYMBOLOGY_FIVE_DIGIT_ADD_ON = Native.SC_SYMBOLOGY_FIVE_DIGIT_ADD_ON_get();
    public static final int SYMBOLOGY_KIX = Native.SC_SYMBOLOGY_KIX_get();
    public static final int SYMBOLOGY_RM4SCC = Native.SC_SYMBOLOGY_RM4SCC_get();

    /**
     * Lists 23 symbologies; UNKNOWN, KIX and RM4SCC are left out.
     */
    public static final int[] SUPPORTED_SYMBOLOGIES = new int[] {
            SYMBOLOGY_EAN13, SYMBOLOGY_EAN8, SYMBOLOGY_UPCA, SYMBOLOGY_UPCE, SYMBOLOGY_CODE11, SYMBOLOGY_CODE128, SYMBOLOGY_CODE25,
            SYMBOLOGY_CODE39, SYMBOLOGY_CODE93, SYMBOLOGY_INTERLEAVED_2_OF_5, SYMBOLOGY_QR, SYMBOLOGY_DATA_MATRIX, SYMBOLOGY_PDF417,
            SYMBOLOGY_MICRO_PDF417, SYMBOLOGY_MSI_PLESSEY, SYMBOLOGY_GS1_DATABAR, SYMBOLOGY_GS1_DATABAR_EXPANDED, SYMBOLOGY_GS1_DATABAR_LIMITED,
            SYMBOLOGY_CODABAR, SYMBOLOGY_AZTEC, SYMBOLOGY_MAXICODE, SYMBOLOGY_TWO_DIGIT_ADD_ON, SYMBOLOGY_FIVE_DIGIT_ADD_ON };

    public static final int COMPOSITE_FLAG_NONE = Native.SC_COMPOSITE_FLAG_NONE_get();
    public static final int COMPOSITE_FLAG_UNKNOWN = Native.SC_COMPOSITE_FLAG_UNKNOWN_get();
    public static final int COMPOSITE_FLAG_LINKED = Native.SC_COMPOSITE_FLAG_LINKED_get();
    public static final int COMPOSITE_FLAG_GS1_A = Native.SC_COMPOSITE_FLAG_GS1_A_get();
    public static final int COMPOSITE_FLAG_GS1_B = Native.SC_COMPOSITE_FLAG_GS1_B_get();
    public static final int COMPOSITE_FLAG_GS1_C = Native.SC_COMPOSITE_FLAG_GS1_C_get();

    /**
     * Returns the type of this barcode.
     *
     * @return The type of this barcode.
     */
    public int getSymbology() {
        // Without a handle there is nothing to ask, so the unknown symbology is reported.
        if (mNative == 0) return SYMBOLOGY_UNKNOWN;

        return Native.sc_barcode_get_symbology(mNative);
    }

    /**
     * Returns the name of the symbology.
     *
     * @return The name of the symbology.
     */
    public String getSymbologyName() {
        if (mNative == 0) return "unknown";
        // Goes through getSymbology, so the name matches the symbology value this object reports.
        return Native.sc_symbology_to_string(getSymbology());
    }


    /**
     * Returns whether this barcode is a GS1 compliant data carrier.
     *
     * @return True if this code contains GS1 compliant data.
     */
    public boolean isGs1DataCarrier() {
        if (mNative == 0) return false;
        // The native result is an integer flag; any positive value counts as true.
        return Native.sc_barcode_is_gs1_data_carrier(mNative) > 0;
    }

    /**
     * Returns whether this barcode is recognized or just localized.
     *
     * @return False if this reading is only localized and not yet recognized.
     */
    public boolean isRecognized() {
        // A missing handle reports true here, while isGs1DataCarrier reports false for the same
        // case.
        if (mNative == 0) return true;
        return Native.sc_barcode_is_recognized(mNative) > 0;
    }

    /**
     * Returns the data in the barcode.
     *
     * @return The raw data of the barcode.
     */
    public byte[] getDataBytes() {
        // Without a handle the bytes come from mText in the platform default charset, or an empty
        // array when mText is null.
        if (mNative == 0) {
            return mText != null ? mText.getBytes() : new byte[0];
        }

        // Two native calls: the length sizes the array, then the library copies the data into it;
        // the long length is cast to int.
        long size = Native.sc_barcode_get_data_length(mNative);
        byte [] data = new byte [(int) size];
        Native.sc_barcode_fill_data(mNative, data);

        return data;
    }

    /**
     * Returns the data decoded as a string in the default charset.
     *
     * @return The data decoded as a string.
     */
    public String getData() {
        // Without a handle mText is returned as is and may be null; otherwise the raw bytes are
        // decoded with the platform default charset.
        if (mNative == 0) return mText;

        byte[] data = getDataBytes();

        return new String(data);
    }

    /**
     * Text used by the data accessors only when the handle is zero.
     */
    private String mText = null;
    private int symbology = SYMBOLOGY_UNKNOWN;

    /**
     * Returns the location of the barcode as a Quadrilateral.
     *
     * @return The location of the barcode.
     */
    public Quadrilateral getLocation() {
        // A fresh Quadrilateral has all four corners at (0,0), which is what a barcode without a
        // handle returns.
        Quadrilateral location = new Quadrilateral();

        if (mNative == 0) return location;

        // The returned quadrilateral belongs to this method: its four corners are copied first and
        // it is freed with delete_ScQuadrilateral before returning, so it must not be read
        // afterwards.
        long ptr =  Native.sc_barcode_get_location(mNative);

        copyPoint(Native.ScQuadrilateral_top_left_get(ptr), location.topLeft);
        copyPoint(Native.ScQuadrilateral_top_right_get(ptr), location.topRight);
        copyPoint(Native.ScQuadrilateral_bottom_left_get(ptr), location.bottomLeft);
        copyPoint(Native.ScQuadrilateral_bottom_right_get(ptr), location.bottomRight);

        Native.delete_ScQuadrilateral(ptr);
        return location;
    }

    /**
     * Copies the x and y of a native point into an existing Java Point, changing it in place
     * rather than allocating.
     */
    private void copyPoint(long ptr, Point point) {
        point.x = Native.ScPoint_x_get(ptr);
        point.y = Native.ScPoint_y_get(ptr);
    }

    /**
     * Takes ownership through the single-argument NativeObject constructor; ScanSession2 retains
     * the handle before calling this, so the later release balances it.
     */
    Barcode2(long ptr) {
        super(ptr);
    }

    @Override
    protected void release(long ptr) {
        // Runs from NativeObject.destroy at most once, and only while the handle is nonzero.
        Native.sc_barcode_release(ptr);
    }
}
