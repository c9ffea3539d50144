package unnamed;

import com.scandit.recognition.Native;

/**
 * Scans barcodes present in one or multiple frames.
 *
 */
public final class BarcodeScanner extends NativeObject {

    /**
     * Direction values come from native code and are meant to be combined as flags for
     * ScannerSettings.setCodeDirectionHint.
     */
    public static final int CODE_DIRECTION_NONE = Native.SC_CODE_DIRECTION_NONE_get();
    public static final int CODE_DIRECTION_LEFT_TO_RIGHT = Native.SC_CODE_DIRECTION_LEFT_TO_RIGHT_get();
    public static final int CODE_DIRECTION_RIGHT_TO_LEFT = Native.SC_CODE_DIRECTION_RIGHT_TO_LEFT_get();
    public static final int CODE_DIRECTION_TOP_TO_BOTTOM = Native.SC_CODE_DIRECTION_TOP_TO_BOTTOM_get();
    public static final int CODE_DIRECTION_BOTTOM_TO_TOP = Native.SC_CODE_DIRECTION_BOTTOM_TO_TOP_get();
    public static final int CODE_DIRECTION_VERTICAL = Native.SC_CODE_DIRECTION_VERTICAL_get();
    public static final int CODE_DIRECTION_HORIZONTAL = Native.SC_CODE_DIRECTION_HORIZONTAL_get();

    /**
     * super must run first so mNative holds the new scanner before its session is queried. Keeping
     * context and settings in fields keeps their wrappers reachable, so they are not finalized and
     * released while this scanner is alive.
     */
    BarcodeScanner(RecognitionContext context, ScannerSettings settings) {
        super(Native.sc_barcode_scanner_new_with_settings(context.getHandle(), settings.getHandle()));
        this.context = context;
        this.mSettings = settings;
        // ScanSession2 retains the session handle itself, so the wrapper owns its own reference.
        this.mSession = new ScanSession2(Native.sc_barcode_scanner_get_session(mNative));
    }

    /**
     * Creates a native barcode scanner.
     * @param context Recognition context.
     * @param settings Initial scanner settings.
     * @return The new instance.
     */
    public static BarcodeScanner create(RecognitionContext context, ScannerSettings settings) {
        return new BarcodeScanner(context, settings);
    }

    private RecognitionContext context = null;
    private ScannerSettings mSettings = null;
    private ScanSession2 mSession = null;


    /**
     * Returns the barcode scan session
     * @return The barcode scan session
     */
    public ScanSession2 getSession() {
        return mSession;
    }

    /**
     * Applies new settings to the barcode scanner.
     * @param settings The new settings.
     */
    public void applySettings(ScannerSettings settings) {
        // The stored mSettings field is not replaced, so it still refers to the initial settings.
        Native.sc_barcode_scanner_apply_settings(mNative, settings.getHandle());
    }

    @Override
    protected void release(long ptr) {
        Native.sc_barcode_scanner_release(ptr);
    }
}
