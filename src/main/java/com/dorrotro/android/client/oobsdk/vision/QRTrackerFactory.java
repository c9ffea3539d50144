/*
 * Gives the barcode multi-processor a new QRTracker for each newly detected barcode. Every tracker
 * shares the listener passed here, so all new codes reach it.
 */
package com.dorrotro.android.client.oobsdk.vision;

import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

public class QRTrackerFactory implements MultiProcessor.Factory<Barcode> {

    public final QRTracker.QRUpdateListener listener;

    public QRTrackerFactory(QRTracker.QRUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public Tracker<Barcode> create(Barcode barcode) {
        return new QRTracker(listener);
    }

}
