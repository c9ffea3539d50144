package unnamed;

import com.scandit.recognition.Native;

public class SymbologySettings extends NativeObject {

    public static final int CHECKSUM_NONE = Native.SC_CHECKSUM_NONE_get();
    public static final int CHECKSUM_MOD_10 = Native.SC_CHECKSUM_MOD_10_get();
    public static final int CHECKSUM_MOD_11 = Native.SC_CHECKSUM_MOD_11_get();
    public static final int CHECKSUM_MOD_47 = Native.SC_CHECKSUM_MOD_47_get();
    public static final int CHECKSUM_MOD_43 = Native.SC_CHECKSUM_MOD_43_get();
    public static final int CHECKSUM_MOD_103 = Native.SC_CHECKSUM_MOD_103_get();
    public static final int CHECKSUM_MOD_1010 = Native.SC_CHECKSUM_MOD_1010_get();
    public static final int CHECKSUM_MOD_1110 = Native.SC_CHECKSUM_MOD_1110_get();

    /**
     * Retains so the wrapper owns its own reference, which release gives up on destroy.
     */
    SymbologySettings(long ptr) {
        super(ptr);
        Native.sc_symbology_settings_retain(ptr);
    }

    @Override
    protected void release(long ptr){
        Native.sc_symbology_settings_release(ptr);
    }

    /**
     * Defines whether the barcodes of this type can be white on black or black on white (inverted).
     * @param enabled If true, enables symbology color inverted.
     */
    public void setColorInverted(boolean enabled) {
        // The native call takes an int flag, so true maps to 1 and false to 0.
        Native.sc_symbology_settings_set_color_inverted_enabled(mNative, (enabled ? 1 : 0));
    }

    /**
     * Enables or disables the extension.
     * @param extension The extension identifier.
     * @param enabled Enables the extension.
     */
    public void setExtensionEnabled(String extension, boolean enabled) {
        // The extension name is passed unchanged; unknown names are handled natively.
        Native.sc_symbology_settings_set_extension_enabled(mNative, extension, (enabled ? 1 : 0));
    }

    /**
     * Sets the checksums.
     * @param checksums The checksums to set. Must be a bit combination of CHECKSUM_... values.
     */
    public void setChecksums(int checksums) {
        // Several CHECKSUM values may be ORed together and passed in one call.
        Native.sc_symbology_settings_set_checksums(mNative, checksums);
    }

    /**
     * Sets the active symbol counts.
     * @param counts The symbol counts.
     */
    public void setActiveSymbolCounts(short[] counts) {
        // counts must not be null. Its length is passed explicitly, so an empty array sends a
        // count of zero.
        Native.sc_symbology_settings_set_active_symbol_counts2(mNative, counts, counts.length);
    }
}
