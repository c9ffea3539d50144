// Stand-in for com.scandit.barcodepicker.BarcodePicker (Scandit Barcode Scanner SDK): only the members this app calls.
package com.scandit.barcodepicker;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * The scanning view: the camera preview with the ScanOverlay on top. The stand-in has neither a
 * camera nor a recognition engine, so the preview stays dark and no session is ever reported to
 * the OnScanListener.
 */
public class BarcodePicker extends RelativeLayout {

    private final ScanSettings scanSettings;
    private final ScanOverlay overlayView;
    private OnScanListener onScanListener;
    private boolean scanning;

    public BarcodePicker(Context context, ScanSettings settings) {
        super(context);
        this.scanSettings = settings;
        setBackgroundColor(Color.BLACK);
        overlayView = new ScanOverlay(context);
        addView(overlayView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ScanOverlay getOverlayView() {
        return overlayView;
    }

    public void setOnScanListener(OnScanListener listener) {
        onScanListener = listener;
    }

    public void startScanning() {
        scanning = true;
    }

    public void stopScanning() {
        scanning = false;
    }
}
