package com.cybemex.mobilefirst.inStore.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import unnamed.FileLogger2;

/**
 * Asks the system for a Wi-Fi scan every "interval" seconds while in-store detection runs. The
 * results arrive as the system's scan-results broadcast, which MFWifiScanReceiver hands on. The
 * intent's "operation" is "start" or "stop"; stopping the service ends the scans.
 */
public class WifiScanService extends Service {

    private static final String TAG = WifiScanService.class.getSimpleName();

    public static final String OPERATION = "operation";

    public static final String INTERVAL = "interval";

    /** Used when no positive interval is given, in seconds. */
    private static final int DEFAULT_INTERVAL_SECONDS = 60;

    private static final int THOUSAND = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private long intervalMillis = DEFAULT_INTERVAL_SECONDS * THOUSAND;

    private final Runnable scanTask = new Runnable() {
        @Override
        public void run() {
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null && wifiManager.isWifiEnabled()) {
                FileLogger2.debug(TAG, "startScan");
                wifiManager.startScan();
            }
            handler.postDelayed(this, intervalMillis);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String operation = intent != null ? intent.getStringExtra(OPERATION) : null;
        if ("stop".equalsIgnoreCase(operation)) {
            stopSelf();
            return START_NOT_STICKY;
        }
        if (intent != null && intent.getIntExtra(INTERVAL, 0) > 0) {
            intervalMillis = (long) intent.getIntExtra(INTERVAL, 0) * THOUSAND;
        }
        // A new start restarts the cycle with the (possibly new) interval.
        handler.removeCallbacks(scanTask);
        handler.post(scanTask);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(scanTask);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
