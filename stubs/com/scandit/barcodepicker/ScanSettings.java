// Stand-in for com.scandit.barcodepicker.ScanSettings (Scandit Barcode Scanner SDK): only the members this app calls.
package com.scandit.barcodepicker;

import unnamed.ScannerSettings;
import unnamed.SymbologySettings;

/**
 * Picker settings: the barcode scanner settings (symbologies, codes per frame, caching,
 * duplicate filter) plus the picker's own options.
 */
public class ScanSettings {

    private final ScannerSettings barcodeScannerSettings;
    private boolean codeRejectionEnabled;
    private int codeCachingDuration;
    private long codeDuplicateFilter;
    private int cameraFacingPreference;

    private ScanSettings(ScannerSettings barcodeScannerSettings) {
        this.barcodeScannerSettings = barcodeScannerSettings;
    }

    /**
     * Settings with no symbology enabled.
     */
    public static ScanSettings create() {
        return new ScanSettings(ScannerSettings.create(ScannerSettings.PRESET_NONE));
    }

    public ScannerSettings getBarcodeScannerSettings() {
        return barcodeScannerSettings;
    }

    public void setSymbologyEnabled(int symbology, boolean enabled) {
        barcodeScannerSettings.enableSymbology(symbology, enabled);
    }

    public SymbologySettings getSymbologySettings(int symbology) {
        return barcodeScannerSettings.getSymbologySettings(symbology);
    }

    public boolean isCodeRejectionEnabled() {
        return codeRejectionEnabled;
    }

    public void setCodeRejectionEnabled(boolean enabled) {
        codeRejectionEnabled = enabled;
    }

    public int getMaxNumberOfCodesPerFrame() {
        return barcodeScannerSettings.getMaxNumberOfCodesPerFrame();
    }

    public void setMaxNumberOfCodesPerFrame(int max) {
        barcodeScannerSettings.setMaxNumberOfCodesPerFrame(max);
    }

    public int getCodeCachingDuration() {
        return codeCachingDuration;
    }

    /**
     * Milliseconds a code stays in the session; -1 keeps codes for the whole session.
     */
    public void setCodeCachingDuration(int duration) {
        codeCachingDuration = duration;
        barcodeScannerSettings.setCodeCachingDuration(duration);
    }

    public long getCodeDuplicateFilter() {
        return codeDuplicateFilter;
    }

    /**
     * Milliseconds in which the same code is reported once; -1 reports it once per session.
     */
    public void setCodeDuplicateFilter(long interval) {
        codeDuplicateFilter = interval;
        barcodeScannerSettings.setCodeDuplicateFilter((int) interval);
    }

    public int getCameraFacingPreference() {
        return cameraFacingPreference;
    }

    /**
     * 0 for the back camera, 1 for the front camera.
     */
    public void setCameraFacingPreference(int facing) {
        cameraFacingPreference = facing;
    }
}
