/*
 * All state for one pending request lives in locationManager, updateListener and timeoutTask,
 * which locate fills and stop clears. Each locate begins with stop, so a new request replaces any
 * earlier one. Location updates and the timeout both run on the main looper. Whichever fires first
 * calls stop before notifying the listener, and that cancels the other.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

/**
 * Gets one location fix for a listener: the last known fix when it is recent enough, otherwise
 * the first update from the device's providers, or a timeout. Without the location permission the
 * listener hears onLocationPermissionNotGranted; with no provider enabled, onLocationTrackingFailed.
 */
public class LocationTracker2 {

    /** A last known fix younger than this is handed out at once. */
    public static final long LAST_KNOWN_LOCATION_LIFETIME_LIMIT = 10000;
    /** How long to wait for a fresh fix. */
    public static final long DEFAULT_TIMEOUT_MILLIS = 15000;

    private final AppPreferences preferences;
    /**
     * Bound to the main looper, the same one the location updates use, so the timeout and an
     * update never run at the same time.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationManager locationManager;
    private LocationListener updateListener;
    private Runnable timeoutTask;

    public LocationTracker2(AppPreferences preferences) {
        this.preferences = preferences;
    }

    public AppPreferences getPreferences() {
        return preferences;
    }

    public void locate(Context context, LocationTrackingListener listener) {
        locate(context, listener, DEFAULT_TIMEOUT_MILLIS);
    }

    public void locate(Context context, final LocationTrackingListener listener, long timeoutMillis) {
        // Cancels an earlier request first, so its listener hears nothing more and only one
        // timeout can be pending.
        stop();
        // Either fine or coarse permission is enough; the listener hears about permission only
        // when both are denied.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            listener.onLocationPermissionNotGranted();
            return;
        }
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            listener.onLocationTrackingFailed(new ConnectionResult(ConnectionResult.API_UNAVAILABLE));
            return;
        }
        Location lastKnown = getLastKnownLocation();
        // Example: a fix taken 4000 ms ago passes (4000 < 10000) and is delivered at once without
        // onLocationTrackingStarted; one 12000 ms old falls through to a fresh request.
        if (lastKnown != null && System.currentTimeMillis() - lastKnown.getTime() < LAST_KNOWN_LOCATION_LIFETIME_LIMIT) {
            listener.onLocationReceived(lastKnown);
            return;
        }
        String provider = null;
        // GPS is preferred; the network provider is used only when GPS is disabled.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        }
        if (provider == null) {
            listener.onLocationTrackingFailed(new ConnectionResult(ConnectionResult.SERVICE_DISABLED));
            return;
        }
        listener.onLocationTrackingStarted();
        updateListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Stopping before notifying removes the timeout and further updates. It also lets
                // the listener call locate again from this callback without its new request being
                // cancelled.
                stop();
                listener.onLocationReceived(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        timeoutTask = new Runnable() {
            @Override
            public void run() {
                stop();
                listener.onLocationTrackingTimeout();
            }
        };
        try {
            // Zero minimum time and distance, so the first fix the provider produces is reported.
            locationManager.requestLocationUpdates(provider, 0L, 0f, updateListener, Looper.getMainLooper());
            // Posted only once the request succeeded; if requestLocationUpdates throws, no timeout
            // is scheduled.
            handler.postDelayed(timeoutTask, timeoutMillis);
        } catch (SecurityException e) {
            // By now the listener has already heard onLocationTrackingStarted.
            stop();
            listener.onLocationPermissionNotGranted();
        }
    }

    /**
     * Drops a pending request, if any; the listener then hears nothing more.
     */
    public void stop() {
        if (timeoutTask != null) {
            handler.removeCallbacks(timeoutTask);
            timeoutTask = null;
        }
        if (locationManager != null && updateListener != null) {
            locationManager.removeUpdates(updateListener);
        }
        updateListener = null;
    }

    private Location getLastKnownLocation() {
        Location best = null;
        try {
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                // Keeps the newest fix among enabled providers; on equal times the first provider
                // seen wins.
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            // Counts as no last known fix, so locate goes on to a fresh request.
            return null;
        }
        return best;
    }

    /**
     * Each locate ends with at most one of onLocationReceived, onLocationTrackingTimeout,
     * onLocationTrackingFailed or onLocationPermissionNotGranted; onLocationTrackingStarted comes
     * first only when a fresh request is made.
     */
    public interface LocationTrackingListener {
        void onLocationTrackingStarted();

        void onLocationReceived(Location location);

        void onLocationTrackingTimeout();

        void onLocationTrackingFailed(ConnectionResult result);

        void onLocationPermissionNotGranted();
    }
}
