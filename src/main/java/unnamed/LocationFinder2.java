/*
 * Fetches one device location synchronously. getLocation holds a shared lock object and waits on
 * it, while callbacks fill the location field and notify it. The fused provider is tried first
 * through a Google API client. Its connection callback then takes one of three paths: it accepts a
 * fresh last-known fused fix, falls back to the platform LocationManager's last-known GPS and then
 * network fixes, or requests live fused updates delivered on a private handler thread. A fix
 * counts as usable only if it is younger than maxLocationAgeMs and its accuracy is under 100
 * metres. Each wait is capped at 60 seconds.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

/**
 * This class is responsible for getting the Location of a device.
 * The class implements {@link com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks},
 * {@link com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener} and
 * {@link com.google.android.gms.location.LocationListener} to be able to use LocationServices API for
 * fused location provider.
 */
public class LocationFinder2 implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {
    
    /**
     * Set at the start of each permitted getLocation call; the fallback methods read it, so they
     * rely on that having happened first.
     */
    private LocationManager mLocationManager;
    /**
     * Provider states are sampled once per call; requestGpsUpdates and requestNetworkUpdates
     * request nothing when their flag is false.
     */
    private boolean isGPSProviderEnabled = false;
    private boolean isNetworkProviderEnabled = false;
    /**
     * Copied from the getLocation argument so that onConnected and the fallback chain, which run
     * later, can decide whether to request fresh updates.
     */
    private boolean lastKnownOnly = false;

    /**
     * Monitor shared by the waiting caller and every callback; a new object is made on each
     * permitted call.
     */
    private Object syncObj;
    /**
     * Result slot written by callbacks and returned by getLocation once the wait ends.
     */
    private Location location;
    private Context context;
    private String logTag = "RDD";
    private SingleLocationListener singleListener;
    /**
     * Also used as the fused request interval, so it sets both the staleness limit and how often
     * fused updates are asked for.
     */
    public long maxLocationAgeMs = 30000;//30 Seconds = 1000 * 30;

    /**
     * Looper of the per-call handler thread on which single platform updates and fused updates are
     * delivered.
     */
    private Looper handlerLooper;

    private FusedLocationProviderApi fusedApi;
    GoogleApiClient mGoogleApiClient;

    /**
     * Built before connecting because onConnected may pass it to requestLocationUpdates.
     */
    LocationRequest locationRequest;


    public LocationFinder2(Context context) {

        this.context = context;

    }

    /**
     * Use this constructor instead of the other to set the max age of last known location.
     *
     * @param context          Application's context.
     * @param maxLocationAgeMs If last known location's age is older than this then try to get new location.
     */
    public LocationFinder2(Context context, long maxLocationAgeMs) {
        this.context = context;
        this.maxLocationAgeMs = maxLocationAgeMs;
    }

    /**
     * Allows customizing log tag.
     *
     * @param logTag Tag used for all log output of this class.
     */
    public void setLogTag(String logTag) {
        this.logTag = logTag;
    }

    /**
     * @param lastKnownOnly If true will return the latest known location. If false will try to
     *                      get location if the latest known location is too old to be considered.
     * @return The location found, or null if none was found.
     */
    public Location getLocation(boolean lastKnownOnly) {
        Logger7.debug(this.logTag, "getLocation");

        this.lastKnownOnly = lastKnownOnly;
        location = null;
        if (hasLocationPermission()) {

            //try fused location provider.
            mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            isGPSProviderEnabled = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            isNetworkProviderEnabled = mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            syncObj = new Object();

            // A dedicated thread with its own looper receives updates, so delivery does not depend
            // on the caller's thread having a looper.
            HandlerThread handlerThread = new HandlerThread("RDDFusedLocationRequestServiceHandlerThread");
            handlerThread.start();
            handlerLooper = handlerThread.getLooper();

            try {
                fusedApi = LocationServices.FusedLocationApi;

                // The lock is taken before connect so a callback cannot notify before the wait
                // starts; a callback reaching synchronized(syncObj) blocks until wait releases the
                // monitor.
                synchronized (syncObj) {

                    try {

                        locationRequest = new LocationRequest();
                        // Fused updates are asked for every maxLocationAgeMs, at most every 5 s,
                        // at balanced power accuracy; the wait below ends at the first notify from
                        // onLocationChanged.
                        locationRequest.setInterval(maxLocationAgeMs);
                        locationRequest.setFastestInterval(5000);
                        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);


                        // now connect
                        mGoogleApiClient = new GoogleApiClient.Builder(context)
                                .addApi(LocationServices.API)
                                .addConnectionCallbacks(this)
                                .addOnConnectionFailedListener(this)
                                .build();
                        Logger7.debug(logTag, "Connecting to fused google api client.");
                        mGoogleApiClient.connect();


                        // Returns on the first notify or after 60 s. The location field is
                        // cleared at the start of each call, so a call that gets nothing returns
                        // null.
                        syncObj.wait(60000);

                    } catch (Throwable e) {
                        Logger7.logException(logTag, e);
                    } finally {
                        // Runs whether the wait ended by notify, timeout or exception, removing
                        // fused updates, disconnecting the client and quitting the handler thread
                        // in that order; NullPointerException and IllegalStateException from these
                        // calls are only logged.
                        try {
                            fusedApi.removeLocationUpdates(mGoogleApiClient, this);
                            mGoogleApiClient.disconnect();

                            handlerLooper.quit();
                        } catch (NullPointerException npe) {
                            Logger7.debug(logTag, "Exception: " + npe.getMessage());
                        } catch (IllegalStateException ise) {
                            Logger7.debug(logTag, "Exception: " + ise.getMessage());
                        }

                    }


                }

            } catch (Throwable e) {
                // Any Throwable escaping the synchronized block, such as one from reading
                // FusedLocationApi, leads to the platform last-known fallback on this thread.
                Logger7.logException(logTag, e);
                //Fused Location Provider not implemented/available on the device.
                Logger7.debug(logTag, "Fused provider not available. Falling back to nw or gps provider.");
                tryLastKnownGps();
            }

        } else {
            Logger7.debug(logTag, "location permission not granted!");
        }

        return location;
    }

    /**
     * True when either fine or coarse location is granted; flag holds the negation, so with fine
     * denied and coarse granted, flag is false and the method returns true.
     */
    private boolean hasLocationPermission() {

        boolean fpGranted = ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        boolean cpGranted = ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        boolean flag = !(fpGranted || cpGranted);

        Logger7.debug(logTag, "permission granted : " + !flag);

        return !flag;
    }

    /**
     * Accepts the platform's last-known GPS fix only if it is fresh and accurate, else moves on to
     * the network provider. With maxLocationAgeMs at 30000, a fix 45 s old or one with 120 m
     * accuracy is rejected, while one 10 s old at 20 m is stored and the waiter notified.
     */
    @SuppressLint("MissingPermission")
    private void tryLastKnownGps() {

        Logger7.debug(logTag, "process location traditional way.");

        // A new listener is made here because the network step may request a single update with it
        // and then removes it.
        singleListener = new SingleLocationListener();

        Location gpsLocation = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

        if (null != gpsLocation) {
            Logger7.debug(logTag, "lastKnown gps provider Location : location collection time : " + (System.currentTimeMillis() - gpsLocation.getTime()) / 1000 + "\nAccuracy : " + gpsLocation.getAccuracy());
        } else {
            Logger7.debug(logTag, "last known GPS location is null.");
        }

        // The bounds are strict: an age of exactly maxLocationAgeMs or an accuracy of exactly 100
        // is rejected.
        if (null == gpsLocation || (System.currentTimeMillis() - gpsLocation.getTime() >= maxLocationAgeMs) || gpsLocation.getAccuracy() >= 100) {

            tryLastKnownNetwork();

        } else {
            location = gpsLocation;
            Logger7.debug(logTag, "Got location from GPS provider.");
            try {
                synchronized (syncObj) {
                    syncObj.notify();
                }
            } catch (Throwable e) {

            }

        }
    }

    @SuppressLint("MissingPermission")
    private void tryLastKnownNetwork() {
        Location nwLocation = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

        if (null != nwLocation) {
            Logger7.debug(logTag, "lastKnown nwprovider Location : location collection time : " + (System.currentTimeMillis() - nwLocation.getTime()) / 1000 + "\nAccuracy : " + nwLocation.getAccuracy());
        } else {
            Logger7.debug(logTag, "last known NW location is null.");
        }

        // With lastKnownOnly set, no update is requested and location is not set here.
        if (null == nwLocation || (System.currentTimeMillis() - nwLocation.getTime() >= maxLocationAgeMs) || nwLocation.getAccuracy() >= 100) {

            if (lastKnownOnly) {
                //nothing to do.
            } else {
                // When fresh updates are allowed, one GPS update is preferred if GPS was enabled
                // at the start of the call, otherwise one network update; each request blocks this
                // thread for up to 60 s.
                if (isGPSProviderEnabled) {
                    requestGpsUpdates();
                    Logger7.debug(logTag, "After requestLocationUsingGPSProvider");
                    // Removing the listener after the wait stops a fix that arrives after the
                    // timeout from overwriting location.
                    mLocationManager.removeUpdates(singleListener);

                } else {
                    requestNetworkUpdates();
                    Logger7.debug(logTag, "After requestLocationUsingNetworkProvider");
                    mLocationManager.removeUpdates(singleListener);
                }
            }

        } else {
            location = nwLocation;
            Logger7.debug(logTag, "Got location from Network Provider.");
        }

        // Notifies in every branch, including when nothing was found, so a caller waiting in
        // getLocation wakes early instead of at its 60 s limit.
        try {
            synchronized (syncObj) {
                syncObj.notify();
            }
        } catch (Throwable e) {

        }

    }

    @SuppressLint("MissingPermission")
    private void requestGpsUpdates() {
        Logger7.debug(logTag, "requestLocationUsingGPSProvider");
        if (isGPSProviderEnabled) {

            mLocationManager.requestSingleUpdate(
                    LocationManager.GPS_PROVIDER, singleListener,
                    handlerLooper);


            synchronized (syncObj) {

                try {
                    syncObj.wait(60000); // 60 seconds
                } catch (InterruptedException ex) {
                    Thread.currentThread().interrupt();
                }
            }

        }

    }

    @SuppressLint("MissingPermission")
    private void requestNetworkUpdates() {
        Logger7.debug(logTag, "requestLocationUsingNetworkProvider");
        if (isNetworkProviderEnabled) {

            mLocationManager.requestSingleUpdate(
                    LocationManager.NETWORK_PROVIDER, singleListener,
                    handlerLooper);

            synchronized (syncObj) {

                try {
                    syncObj.wait(60000); // 60 seconds
                } catch (InterruptedException ex) {
                    Thread.currentThread().interrupt();
                }
            }

        }

    }

    @Override
    public void onLocationChanged(Location location) {

        this.location = location;
        synchronized (syncObj) {
            syncObj.notify();
        }

    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        Logger7.debug(logTag, "fused google api client Connection Failed");

        synchronized (syncObj) {
            syncObj.notify();
        }

    }

    @Override
    @SuppressLint("MissingPermission")
    public void onConnected(Bundle bundle) {
        Logger7.debug(logTag, "fused google api client conection success");

        // May be null, which fails the freshness test below.
        Location fusedLocation = fusedApi.getLastLocation(mGoogleApiClient);

        if (null != fusedLocation) {
            Logger7.debug(logTag, "lastKnown fused Location : location collection time : " + (System.currentTimeMillis() - fusedLocation.getTime()) / 1000 + "\nAccuracy : " + fusedLocation.getAccuracy());
        } else {
            Logger7.debug(logTag, "last known fused location is null.");
        }

        if (null != fusedLocation && (System.currentTimeMillis() - fusedLocation.getTime() < maxLocationAgeMs) && fusedLocation.getAccuracy() < 100) {
            Logger7.debug(logTag, "Got a valid Last Known Fused Location, Fused");
            location = fusedLocation;
            synchronized (syncObj) {
                syncObj.notify();
            }

        } else if (lastKnownOnly) {
            //Old location, but the caller doesn't want us to request updates.
            //Try GPS and NW.
            tryLastKnownGps();

        } else {

            Logger7.debug(logTag, "Did not get a valid Last Known Fused Location, request it now");
            // Live fused updates arrive on handlerLooper and reach onLocationChanged; if none
            // comes, getLocation's wait ends after 60 s with location still null.
            fusedApi.requestLocationUpdates(mGoogleApiClient, locationRequest, this, handlerLooper);

        }

    }

    @Override
    public void onConnectionSuspended(int cause) {
        Logger7.debug(logTag, "fused google api client suspended!");
    }


    /**
     * Platform listener for the single GPS or network request; stores each fix without age or
     * accuracy checks and wakes the thread waiting in requestGpsUpdates or requestNetworkUpdates.
     */
    class SingleLocationListener implements android.location.LocationListener {

        private SingleLocationListener() {
        }

        @Override
        public void onLocationChanged(Location loc) {
            Logger7.debug(logTag, "onLocationChanged");
            location = loc;
            synchronized (syncObj) {
                syncObj.notify();
            }
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    }

}
