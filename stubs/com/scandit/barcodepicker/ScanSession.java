// Stand-in for com.scandit.barcodepicker.ScanSession (Scandit Barcode Scanner SDK): only the members this app calls.
package com.scandit.barcodepicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.Barcode2;

/**
 * The codes of a scanning session as handed to OnScanListener.didScan.
 */
public class ScanSession {

    private final List<Barcode2> newlyRecognizedCodes;
    private final List<Barcode2> allRecognizedCodes;

    ScanSession(List<Barcode2> newlyRecognizedCodes, List<Barcode2> allRecognizedCodes) {
        this.newlyRecognizedCodes = Collections.unmodifiableList(new ArrayList<>(newlyRecognizedCodes));
        this.allRecognizedCodes = Collections.unmodifiableList(new ArrayList<>(allRecognizedCodes));
    }

    public List<Barcode2> getNewlyRecognizedCodes() {
        return newlyRecognizedCodes;
    }

    public List<Barcode2> getAllRecognizedCodes() {
        return allRecognizedCodes;
    }

    /** Asked from didScan; the stand-in's picker finds no barcode, so no session is scanning. */
    public void stopScanning() {
    }
}
