// Stand-in for com.scandit.barcodepicker.OnScanListener (Scandit Barcode Scanner SDK): only the members this app calls.
package com.scandit.barcodepicker;

/**
 * Told about the codes recognised in a frame.
 */
public interface OnScanListener {
    void didScan(ScanSession session);
}
