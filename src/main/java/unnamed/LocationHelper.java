/*
 * Gets a device location for one caller, preferring Google Play services' fused provider and
 * falling back to the platform LocationManager. getLastKnownLocation checks whether Play services
 * are available, connects a GoogleApiClient with a five-second bound and returns a cached fix.
 * requestLocationUpdate waits up to thirty seconds on a dedicated HandlerThread for a fresh fix.
 * The two methods share the client, the fusedProviderEnabled flag and the LocationManager field,
 * so requestLocationUpdate relies on one of the other methods having set these up first.
 * disconnect drops the client and the manager.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.os.HandlerThread;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class LocationHelper {
     /**
      * Set true as soon as Play services are available, then cleared again if the client fails to
      * connect.
      */
     boolean fusedProviderEnabled = false;
     GoogleApiClient mGoogleApiClient = null;
    private String TAG = "LabyrinthLocation";
    private LocationManager locationManager = null;
    /**
     * Counted down by whichever listener requestLocationUpdate registers. It starts at one and is
     * never recreated, so it holds back only the first wait made on this instance.
     */
    private CountDownLatch locationLatch = new CountDownLatch(1);
    /**
     * Released by the connecting thread once blockingConnect returns.
     */
    private CountDownLatch connectLatch = new CountDownLatch(1);
    /**
     * Written from listener callbacks on the handler thread and read by the thread waiting on
     * locationLatch.
     */
    Location lastLocation = null;
    ConnectionResult connectionResult = null;
    LocationRequest locationRequest;
    Context context;

    public LocationHelper(Context context) {
        this.context = context;
    }

    public boolean isLocationProviderEnabled() {
        // Also caches the manager in the field, which the platform path of requestLocationUpdate
        // uses.
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
                return true;
            else
                return false;
        } else
            return false;
    }

    public boolean isGooglePlayAvailable() {
        int Google_Play_Services = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        // Only SUCCESS counts as available; any other status returns false.
        if (Google_Play_Services == ConnectionResult.SUCCESS) {
            DiagLog.logDebug(TAG, "Google Play services available");
            return true;
        } else {
            DiagLog.logDebug(TAG, "Google Play services not available");
            return false;
        }
    }

    /**
     * Builds a balanced-power request for updates every 20 s, and no faster than every 10 s. It
     * then connects the client and records whether the fused path can be used, setting up a
     * LocationManager as the fallback when it cannot.
     */
    private void createFusedLocationRequest() {
        locationRequest = new LocationRequest();
        locationRequest.setInterval(20000);
        locationRequest.setFastestInterval(10000);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        // The client is built and connected only while the field is null. A repeat call leaves the
        // flag as the caller set it, so callers also check isConnected.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(context)
                    .addApi(LocationServices.API).build();
            try {
                // Connect on a separate thread and wait at most 5 seconds for it
                Thread th = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // If this call is still running when the 5-second wait below ends,
                        // connectionResult is still null when it is checked.
                        connectionResult = mGoogleApiClient.blockingConnect(5000, TimeUnit.MILLISECONDS);
                        connectLatch.countDown();
                    }
                });
                th.start();
                connectLatch.await(5000, TimeUnit.MILLISECONDS);
            } catch (Throwable e) {
                DiagLog.logError(TAG, " Exception in createFusedLocationRequest : " + e.getMessage());
            }
            // A null result, a failed result or a dropped connection all turn the fused path off,
            // even if the connection succeeds later.
            if (connectionResult != null && connectionResult.isSuccess() && mGoogleApiClient.isConnected()) {
                fusedProviderEnabled = true;
                DiagLog.logDebug(TAG, "Fused Provider: true");
            } else {
                fusedProviderEnabled = false;
                DiagLog.logDebug(TAG, "Fused Provider: false");
                // Gives the platform branch of getLastKnownLocation a manager to query.
                locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            }
        }
    }

    /**
     * Returns a cached fix, or null when neither location permission is granted, when no provider
     * has a fix, or when any Throwable is thrown (it is logged). Source 3 marks a fix from the
     * fused path and 4 one from the platform path.
     */
    public LocationFix getLastKnownLocation() {
        LocationFix locFix = null;
        try {
            DiagLog.logDebug(TAG, "getLastKnownLocation");
            if (isGooglePlayAvailable()) {
                // Set before connecting; createFusedLocationRequest clears it if the connection
                // fails.
                fusedProviderEnabled = true;
                createFusedLocationRequest();
            } else {
                locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            }
            Location location;
            locFix = new LocationFix();
            if (fusedProviderEnabled && mGoogleApiClient.isConnected()) {
                // Either fine or coarse permission is enough; null is returned only when both are
                // denied.
                if (ActivityCompat.checkSelfPermission(context.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context.getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return null;
                }
                location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                locFix.setSource(3);
            } else {
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                // Drop a GPS fix that is at least a minute old and less accurate than 100 m
                if (location != null)
                    if ((System.currentTimeMillis() - location.getTime()) >= 60000L) {
                        // For example, a fix 90 s old with 150 m accuracy is dropped, while one 90
                        // s old with 80 m, or 30 s old with any accuracy, is kept.
                        if (!(location.getAccuracy() <= 100.0F)) {
                            location = null;
                        }
                    }
                // The network provider's cached fix is the fallback and may also be null.
                if (location == null)
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                locFix.setSource(4);
            }
            // The source has already been set, but a missing location still yields null rather
            // than an empty LocationFix.
            if (location != null) {
                locFix.setAccuracy(location.getAccuracy());
                locFix.setAltitude(location.getAltitude());
                locFix.setLatitude(location.getLatitude());
                locFix.setLongitude(location.getLongitude());
                locFix.setTime(location.getTime());
                return locFix;
            } else {
                return null;
            }

        } catch (Throwable e) {
            DiagLog.logErrorSelf(e.getMessage());
        }
        return null;
    }

    /**
     * Asks for one fresh fix and blocks the calling thread for up to 30 s. Source 0 marks a fused
     * fix and 1 a network-provider fix. Returns null on missing permission, on timeout, or when
     * the provider reports it is unavailable or disabled.
     */
    public LocationFix requestLocationUpdate() {
        // Cleared so that a fix from an earlier call is never returned.
        lastLocation = null;
        HandlerThread locationHandlerThread;
        int source;
        if (fusedProviderEnabled && mGoogleApiClient.isConnected()) {
            // The handler thread supplies the looper for the callbacks, so they can arrive while
            // this thread blocks on the latch.
            locationHandlerThread = new HandlerThread("nwLocationThread");
            locationHandlerThread.start();
            if (ActivityCompat.checkSelfPermission(context.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context.getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                locationHandlerThread.quit();
                return null;
            }
            LocationListener fusedLocationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    lastLocation = location;
                    // The listener removes itself after the first fix, so only one update is
                    // taken.
                    LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
                    locationLatch.countDown();
                }
            };
            // locationRequest exists here, because a connected client can only have come from
            // createFusedLocationRequest, which builds the request first.
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, locationRequest, fusedLocationListener, locationHandlerThread.getLooper());
            source = 0;
            try {
                locationLatch.await(30000, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                DiagLog.logError(TAG, e.getMessage());
            } finally {
                // Runs on every outcome, whether a fix arrived, the wait timed out or the thread
                // was interrupted, so no listener or handler thread is left behind.
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, fusedLocationListener);
                locationHandlerThread.quit();
            }

        } else {
            locationHandlerThread = new HandlerThread("nwLocationThread");
            locationHandlerThread.start();
            if (ActivityCompat.checkSelfPermission(context.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context.getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                locationHandlerThread.quit();
                return null;
            }
            android.location.LocationListener nwLocationListener = new android.location.LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    DiagLog.logDebug(TAG, "onLocationChanged");
                    lastLocation = location;
                    locationLatch.countDown();
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                    // Ends the wait early with lastLocation still null, so the method returns null
                    // instead of waiting out the full 30 s.
                    if (status == LocationProvider.OUT_OF_SERVICE || status == LocationProvider.TEMPORARILY_UNAVAILABLE) {
                        locationLatch.countDown();
                    }
                }

                @Override
                public void onProviderEnabled(String provider) {

                }

                @Override
                public void onProviderDisabled(String provider) {
                    // A provider being disabled likewise ends the wait without a fix.
                    locationLatch.countDown();
                }
            };
            // Only the network provider is asked, and it delivers at most one fix. This relies on
            // locationManager having been set by an earlier call.
            locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, nwLocationListener, locationHandlerThread.getLooper());
            source = 1;
            try {
                locationLatch.await(30000L, TimeUnit.MILLISECONDS);
            } catch (Throwable e) {
                DiagLog.logError(TAG, e.getMessage());
            } finally {
                locationManager.removeUpdates(nwLocationListener);
                locationHandlerThread.quit();
            }
        }
        // Still null if the wait timed out or was ended by a status or disabled callback.
        if (lastLocation != null) {
            return new LocationFix(lastLocation.getLatitude(), lastLocation.getLongitude(), lastLocation.getAltitude(), lastLocation.getAccuracy(), lastLocation.getTime(), source);
        }
        return null;
    }

    /**
     * Drops the client and the manager, so the next getLastKnownLocation builds and connects a new
     * client.
     */
    public void disconnect() {
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected()) {
                mGoogleApiClient.disconnect();
            }
        }
        mGoogleApiClient = null;
        locationManager = null;
    }

}
