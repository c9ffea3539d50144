/*
 * Forwards each barcode that the vision tracker reports as a new item to a single listener. Later
 * updates and the loss of that item keep Tracker's default handling.
 */
package com.dorrotro.android.client.oobsdk.vision;

import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

public class QRTracker extends Tracker<Barcode> {

    public interface QRUpdateListener {
        void onQRDetected(Barcode barcode);
    }

    public final QRUpdateListener listener;

    public QRTracker(QRUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onNewItem(int id, Barcode barcode) {
        listener.onQRDetected(barcode);
    }

}
