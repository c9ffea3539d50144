package unnamed;

import android.util.SparseArray;

import com.scandit.recognition.Native;

public class ScannerSettings extends NativeObject {

    public static final int PRESET_NONE = Native.SC_PRESET_NONE_get();
    public static final int PRESET_ENABLE_RETAIL_SYMBOLOGIES = Native.SC_PRESET_ENABLE_RETAIL_SYMBOLOGIES_get();
    public static final int PRESET_ENABLE_VIN_DECODING = Native.SC_PRESET_ENABLE_VIN_DECODING_get();
    public static final int PRESET_ENABLE_SSCC_DECODING = Native.SC_PRESET_ENABLE_SSCC_DECODING_get();

    public static final int CAMERA_FOCUS_MODE_UNKNOWN = Native.SC_CAMERA_FOCUS_MODE_UNKNOWN_get();
    public static final int CAMERA_FOCUS_MODE_FIXED = Native.SC_CAMERA_FOCUS_MODE_FIXED_get();
    public static final int CAMERA_FOCUS_MODE_AUTO = Native.SC_CAMERA_FOCUS_MODE_AUTO_get();
    public static final int CAMERA_FOCUS_MODE_MANUAL = Native.SC_CAMERA_FOCUS_MODE_MANUAL_get();

    public static final int CODE_LOCATION_RESTRICT = Native.SC_CODE_LOCATION_RESTRICT_get();
    public static final int CODE_LOCATION_HINT = Native.SC_CODE_LOCATION_HINT_get();


    /**
     * Creates a new native settings object from a preset value.
     */
    ScannerSettings(int preset) {
        super(Native.sc_barcode_scanner_settings_new_with_preset(preset));
    }

    /**
     * Adopts the given handle and releases it on destroy. copy() uses this constructor for the
     * cloned native object.
     */
    ScannerSettings(long ptr) {
        super(ptr);
    }

    /**
     * Creates default scanner settings using the template properties.
     * @param template Default property templates
     * @return The new instance.
     */
    public static ScannerSettings create(int template) {
        return new ScannerSettings(template);
    }

    /**
     * The native call takes an int flag, so true maps to 1 and false to 0.
     */
    public void enableSymbology(int symbology, boolean enabled) {
        Native.sc_barcode_scanner_settings_set_symbology_enabled(mNative, symbology, (enabled ? 1 : 0));
    }

    /**
     * Caches one wrapper per symbology, so repeated lookups return the same SymbologySettings and
     * retain the native object only once.
     */
    private SparseArray<SymbologySettings> symbologySettingsCache = new SparseArray<>();
    /**
     * Gets the settings for a certain symbology.
     * @param symbology The symbology.
     * @return The symbology settings.
     */
    public SymbologySettings getSymbologySettings(int symbology) {
        SymbologySettings settings = symbologySettingsCache.get(symbology);
        if (settings != null) return settings;

        // SymbologySettings retains this pointer itself, so the cached wrapper owns one reference
        // for as long as it is cached.
        long ptr = Native.sc_barcode_scanner_settings_get_symbology_settings(mNative, symbology);
        settings = new SymbologySettings(ptr);
        symbologySettingsCache.put(symbology, settings);

        return settings;
    }

    /**
     * Creates a deep copy of this instance.
     * @return The deep copy.
     */
    public ScannerSettings copy() {
        // The copy wraps a separately cloned native object and starts with an empty symbology
        // cache, so edits to one never reach the other.
        return new ScannerSettings(Native.sc_barcode_scanner_settings_clone(mNative));
    }

    @Override
    public Object clone() {
        return copy();
    }

    /**
     * Sets the expected local direction of the linear codes.
     * @param direction The direction. This a bit combination of CODE_DIRECTION_... flags.
     */
    public void setCodeDirectionHint(int direction) {
        // direction is passed through unchanged and may combine several CODE_DIRECTION flags.
        Native.sc_barcode_scanner_settings_set_code_direction_hint(mNative, direction);
    }

    /**
     * Returns the value of a given scanner property.
     * @param name Name of property.
     * @return Property value.
     */
    public int getProperty(String name) {
        // The name is passed to native code unchanged, and unknown names are handled there.
        return Native.sc_barcode_scanner_settings_get_property(mNative, name);
    }

    /**
     * Modifies the value of a given scanner property.
     * @param name Name of property.
     * @param value New value.
     */
    public void setProperty(String name, int value) {
        Native.sc_barcode_scanner_settings_set_property(mNative, name, value);
    }

    /**
     * Sets the duplicate filter of recognized codes.
     * @param codeFilterInterval The duplicate filter value passed to the native scanner.
     */
    public void setCodeDuplicateFilter(int codeFilterInterval){
        // The interval is passed through unchanged; its meaning and units are defined natively.
        Native.sc_barcode_scanner_settings_set_code_duplicate_filter(mNative, codeFilterInterval);
    }

    /**
     * Defines the time period to keep history of recently recognized codes.
     * @param cachingDuration The duration in milliseconds.
     */
    public void setCodeCachingDuration(int cachingDuration){
        // The value is in milliseconds and is passed through without validation.
        Native.sc_barcode_scanner_settings_set_code_caching_duration(mNative, cachingDuration);
    }

    /**
     * Sets the maximum number of codes to recognize in a single frame.
     * @param max The maximum number of codes.
     */
    public void setMaxNumberOfCodesPerFrame(int max) {
        Native.sc_barcode_scanner_settings_set_max_number_of_codes_per_frame(mNative, max);
    }

    /**
     * Returns the maximum number of codes to recognize in a single frame.
     * @return The maximum number of codes.
     */
    public int getMaxNumberOfCodesPerFrame() {
        // The native value is narrowed to int.
        return (int) Native.sc_barcode_scanner_settings_get_max_number_of_codes_per_frame(mNative);
    }

    /**
     * Sets the camera focus mode.
     * @param mode Mode to be set.
     */
    public void setFocusMode(int mode) {
        Native.sc_barcode_scanner_settings_set_focus_mode(mNative, mode);
    }

    @Override
    protected void release(long ptr) {
        Native.sc_barcode_scanner_settings_release(ptr);
    }
}
