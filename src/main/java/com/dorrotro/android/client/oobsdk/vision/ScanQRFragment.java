/*
 * A fragment that shows a camera preview, scans it for QR codes, and hands each newly seen code's
 * display value to OobReceiver's start listener. onCreateView inflates the layout and builds an
 * idle timer and a motion detector. onResume starts scanning when camera permission is held, and
 * otherwise requests it. startScanning builds a QR-only detector, creates the camera source, and
 * starts the preview, the timer and motion watching. An idle timeout stops the preview and reports
 * switchOff. Motion restarts the preview and the timer, and reports switchOn when the camera was
 * off. onPause stops all of this and releases the camera, so the next onResume rebuilds it.
 */
package com.dorrotro.android.client.oobsdk.vision;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.dorrotro.android.client.oobsdk.OobReceiver;
import com.dorrotro.android.client.oobsdk.service.PermissionManager;
import com.dorrotro.android.client.oobsdk.vision.camera.CameraSourcePreview;
import com.dorrotro.android.client.utils.Logger;

public final class ScanQRFragment extends Fragment implements QRTracker.QRUpdateListener {

    public static final String TAG = ScanQRFragment.class.getSimpleName();

    public interface IScannerStateChangeListener {
        void switchOff();

        void switchOn();
    }

    /**
     * This listener is optional, and each use checks it for null.
     */
    public IScannerStateChangeListener stateChangeListener;

    public CameraSourcePreview cameraPreview;
    public AppIdleTimer idleTimer;
    public MotionDetector motionDetector;
    public View mView;
    public Activity activity;
    /**
     * Tracks whether the idle timeout has turned the camera off. It starts true, so motion before
     * any timeout never reports switchOn.
     */
    public boolean cameraActive;

    public ScanQRFragment() {
        stateChangeListener = null;
        cameraPreview = null;
        idleTimer = null;
        motionDetector = null;
        mView = null;
        activity = null;
        cameraActive = true;
    }

    /**
     * Shows Play Services' resolution dialog whenever the services aren't available for use; 9001
     * is passed as the dialog's request code.
     */
    public static void checkGoogleApiAvailability(Activity activity) {
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);
        if (code != ConnectionResult.SUCCESS) {
            Dialog dialog = GoogleApiAvailability.getInstance().getErrorDialog(activity, code, 9001);
            dialog.show();
        }
    }

    /**
     * Returns a new fragment with the state listener already set, typed as a plain Fragment.
     */
    public static Fragment createScannerFragment(IScannerStateChangeListener listener) {
        Fragment fragment = new ScanQRFragment();
        ((ScanQRFragment) fragment).setStateChangeListener(listener);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity is cached here for onCreateView, onResume and startScanning, and onDetach
        // clears it.
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a container or a host activity, no view, timer or motion detector is built.
        if (container == null || activity == null) {
            return null;
        }

        mView = inflater.inflate(R.layout.qr_capture, container, false);
        cameraPreview = mView.findViewById(R.id.preview);

        // Turn the camera off after a period without motion
        idleTimer = new AppIdleTimer(new AppIdleTimer.EventListener() {
            @Override
            public void onTimeout() {
                if (stateChangeListener != null) {
                    stateChangeListener.switchOff();
                }
                // Marking the camera inactive lets the next motion event report switchOn.
                cameraActive = false;
                cameraPreview.stop();
            }
        });

        // Any device motion turns the camera back on and restarts the idle timer
        motionDetector = new MotionDetector(activity.getApplicationContext(), new MotionDetector.EventListener() {
            @Override
            public void onMotionDetected() {
                if (!cameraActive) {
                    cameraActive = true;
                    if (stateChangeListener != null) {
                        stateChangeListener.switchOn();
                    }
                }
                // This runs on every motion event, not only after a timeout. start does nothing
                // while the camera already runs, and restarting the timer pushes the timeout back
                // another period.
                cameraPreview.start();
                idleTimer.start2();
            }
        });

        return mView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Along with stopping the sensors, the timer and the preview, the camera source is
        // released. A resume must therefore rebuild it through startScanning.
        motionDetector.stop();
        idleTimer.stop();
        cameraPreview.stop();
        cameraPreview.delete();
    }

    @Override
    public void onQRDetected(final Barcode barcode) {
        // QRTracker calls this once for each newly detected barcode, and it forwards the code's
        // displayValue tagged as OOB_QR_CODE.
        OobReceiver.instance().getStartListener().onStart(OobReceiver.MessageType.OOB_QR_CODE, barcode.displayValue);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is read. An empty result array, as on a cancelled request,
        // is treated as a denial.
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startScanning();
        } else {
            Logger.d(TAG, "Camera permission is not granted");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (PermissionManager.hasCameraPermissions(activity)) {
            startScanning();
        } else {
            Logger.w(TAG, "Camera permission is not granted. Requesting permission");
            // With no rationale to show, the system permission dialog is requested at once.
            // Otherwise, a tap on the top layout requests it, and scanning waits until the
            // permission result arrives.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                PermissionManager.requestCameraPermissions(this);
            } else {
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PermissionManager.requestCameraPermissions(ScanQRFragment.this);
                    }
                };
                mView.findViewById(R.id.topLayout).setOnClickListener(listener);
            }
        }
    }

    public ScanQRFragment setStateChangeListener(IScannerStateChangeListener listener) {
        stateChangeListener = listener;
        return this;
    }

    /**
     * Builds a fresh QR-only detector on each call and routes new codes through QRTrackerFactory
     * to onQRDetected. create releases any earlier camera source before making a new one.
     */
    public final void startScanning() {
        if (activity == null) {
            return;
        }

        BarcodeDetector detector =
                new BarcodeDetector.Builder(activity)
                        .setBarcodeFormats(Barcode.QR_CODE)
                        .build();
        MultiProcessor.Factory<Barcode> factory = new QRTrackerFactory(this);
        detector.setProcessor(new MultiProcessor.Builder<>(factory).build());

        cameraPreview.create(detector);

        // The preview starts only once its surface exists; if it doesn't exist yet, the surface
        // callback starts the camera later.
        cameraPreview.start();
        idleTimer.start2();
        motionDetector.start();
    }

}
