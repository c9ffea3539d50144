/*
 * Wraps a GoogleApiClient and the fused location API to deliver one fix, or a stream of fixes, to
 * a TrackLocationStatusListener. Callers run setup first and then locate(listener). locate checks
 * the location setting and the permission, then builds and connects a client. onConnected either
 * delivers a last-known fix under 10 s old or requests high-accuracy updates. onLocationChanged
 * accepts a fix once its accuracy is within 100 m or too many fixes have been rejected. A non-null
 * action means one shot, so updates stop after the first accepted fix; a null action keeps updates
 * running. handleMessage handles a timeout message from a Handler.
 */
package com.cybemex.mobilefirst.inStore.service;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.cybemex.mobilefirst.core.utils.DeviceUtils;

import java.util.concurrent.TimeUnit;

import unnamed.FileLogger2;

/**
 * <p>Utility class that provides location updates to the caller. It also integrates
 * with {@link Handler} for handling timeout events.
 * </p>
 */
public class LocationTracker implements Handler.Callback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {
    private static final String TAG = LocationTracker.class.getName();
    /**
     * Only locate assigns this field, so start and every callback rely on an earlier locate call
     * having set it.
     */
    private TrackLocationStatusListener trackLocationStatusListener;
    /**
     * Non-null ends tracking after the first delivered fix; null leaves updates running after
     * delivery.
     */
    private String mAction = null;
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest locationRequest;
    /**
     * A last-known fix whose age, from getLocationAgeInMillis, is at or under this value is
     * delivered without waiting for a new one.
     */
    public static final int LAST_KNOWN_LOCATION_LIFETIME_LIMIT = 10000; // millis
    private Context mContext;
    private int mExpireInMinutes;
    private long mlocationTrackerStartTimeStamp;
    private static final int HANDLE_TIMEOUT = 0;
    /**
     * Set once a fix is delivered, so a later timeout message does nothing.
     */
    private boolean mIsLocationRetrieved;
    /**
     * Counts fixes rejected for poor accuracy in the current attempt; getRealTimeLocation resets
     * it to 0.
     */
    private int counter;
    /**
     * Update interval of 45 s and fastest interval of 30 s, in milliseconds, used to build the
     * LocationRequest.
     */
    private final int UPDATE_INTERVAL = 45 * 1000, FASTEST_INTERVAL = 30 * 1000, ONE_MINUTE = 60 * 1000;
    /**
     * Accuracy limit in meters; Location.getAccuracy reports the radius in meters.
     */
    public static final float ACCURACY = 100.0F;
    /**
     * -1 means no maximum wait is set on the request.
     */
    private long MAX_WAIT_TIME_MILLIS = -1;
    /**
     * With the default of 2, a fix is accepted once counter exceeds 2. Three poor fixes raise
     * counter to 3, so the fourth fix is accepted whatever its accuracy.
     */
    private int RETRY_COUNTER = 2;

    public void setup(Context ctx, String action, int expireInMinutes){
        mContext = ctx;
        mAction = action;
        mExpireInMinutes = expireInMinutes;
        // Start time used later to work out the minutes elapsed in onLocationChanged.
        mlocationTrackerStartTimeStamp = System.currentTimeMillis();
    }

    /**
     * Same as the shorter setup, but also sets the maximum wait and the retry limit; passing -1
     * for the wait keeps the request without one.
     */
    public void setup(Context ctx, String action, int expireInMinutes,long max_wait_time_millis, int retryCounter){
        setup(ctx,action,expireInMinutes);
        MAX_WAIT_TIME_MILLIS = max_wait_time_millis;
        RETRY_COUNTER = retryCounter;

    }
    /**
     * Starts tracking location.
     */
    public void start() {
        // Check if location services are enabled or not
        if (isLocationEnabled(mContext)) {
            mIsLocationRetrieved = false;
            getRealTimeLocation();

        } else {
            // When location is off, failure is reported as SERVICE_DISABLED and no client is
            // built.
            ConnectionResult result = new ConnectionResult(ConnectionResult.SERVICE_DISABLED, null);
            trackLocationStatusListener.onLocationTrackingFailed(result);
        }
    }

    /**
     * Stop location tracking
     */
    public void stop() {
        try {
            FileLogger2.debug(TAG, "stop: ");

            // The check makes stop do nothing before a connection exists or after a disconnect; a
            // NullPointerException is only logged.
            if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
                mGoogleApiClient.disconnect();
            }
        }catch(NullPointerException e){
            FileLogger2.debug(TAG, "Exception while stopping location updates ");
        }
    }

    /**
     * User of this class should use this method to start in current location update process
     * @param listener listener , which listens to call back from the location tracking process
     */
    public void locate(TrackLocationStatusListener listener) {
        FileLogger2.debug(TAG ,"locate: ");
        // Stored before the checks so that even the disabled-location failure reaches this
        // listener.
        this.trackLocationStatusListener = listener;
        // Check if location services are enabled or not
        if (isLocationEnabled(mContext)) {
            mIsLocationRetrieved = false;
            getRealTimeLocation();

        } else {
            trackLocationStatusListener.onLocationTrackingFailed(new ConnectionResult(ConnectionResult.SERVICE_DISABLED, null));
        }

    }

    /**
     * Method to check if location services are enabled or not.
     *
     * @return Returns flag as true , if location services are enabled , else false
     */
    public static boolean isLocationEnabled(Context context) {

        // From API 19 the LOCATION_MODE setting is read; if it is missing, locationMode stays 0
        // (LOCATION_MODE_OFF) and the result is false. Older versions treat any non-empty
        // allowed-providers string as enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This is a new method provided in API 19
            int locationMode = 0;
            try {
                locationMode = android.provider.Settings.Secure.getInt(context.getContentResolver(), android.provider.Settings.Secure.LOCATION_MODE);
            } catch (android.provider.Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            return locationMode != android.provider.Settings.Secure.LOCATION_MODE_OFF;
        } else {
            // This is the old method, deprecated in API 19
            String locationProviders = android.provider.Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    @SuppressLint("MissingPermission")
    protected void startLocationUpdates() {
        FileLogger2.debug(TAG,"Inside startLocationUpdates called");
        FileLogger2.debug(TAG, "startLocationUpdates()");
        locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(UPDATE_INTERVAL)
                .setFastestInterval(FASTEST_INTERVAL);

        // With a maximum wait set, the fused provider may batch fixes and deliver them up to that
        // long after they were taken.
        if (MAX_WAIT_TIME_MILLIS !=-1) {
            locationRequest.setMaxWaitTime(MAX_WAIT_TIME_MILLIS);
        }
        // This is the place from where the live coordinates are registered

        if (mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, locationRequest, this);
        }
    }

    public static boolean isLocationPermissionGranted(final Context context){
        boolean isPermissionGranted = false;
        try{
            // Either fine or coarse permission is enough; an exception during the check counts as
            // not granted.
            if (ActivityCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
                //Do nothing
            }else{
                isPermissionGranted = true;
            }
        }catch(Exception e){
            isPermissionGranted = false;
        }
        return isPermissionGranted;
    }

    /**
     * Method to track the current location , which is used to get current position when location updates are not available
     */
    public void getRealTimeLocation() {
        if(isLocationPermissionGranted(mContext)){
            // Resets the rejection count so each attempt gets the full RETRY_COUNTER allowance.
            counter = 0;
            trackLocationStatusListener.onLocationTrackingStarted();
            mGoogleApiClient = new
                    GoogleApiClient.Builder(mContext)
                    .addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this)
                    .addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this)
                    .addApi(LocationServices.API)
                    .build();
            // Connection is asynchronous; the outcome arrives in onConnected or
            // onConnectionFailed.
            mGoogleApiClient.connect();
        }else{
            trackLocationStatusListener.onLocationPermissionNotGranted();
        }
    }
    /**
     * <p>Interface which provides call back facility to caller.</p>
     */
    public interface TrackLocationStatusListener {
        /**
         * Triggered when tracking started
         */
        public void onLocationTrackingStarted();

        /**
         * Triggered when location is received
         * @param result Result as {@link Location}
         * @param action Action given in setup
         */
        public void onLocationReceived(Location result, String action);

        /**
         * Triggered if location tracking failed.
         * @param connectionResult Connection Result
         */
        public void onLocationTrackingFailed(ConnectionResult connectionResult);

        /**
         * Triggered if location permission is not granted.
         */
        public void onLocationPermissionNotGranted();

        /**
         * Triggered when location tracking timed out.
         */
        public void onLocationTrackingTimeout();
    }




    @Override
    public boolean handleMessage(Message message) {
        FileLogger2.debug(TAG, "Receiving Timeout in Handler:" + message.what);
        switch (message.what) {
            case HANDLE_TIMEOUT:
                // If a fix was already delivered, the timeout is ignored. Otherwise updates stop
                // and the client disconnects before the listener hears of the timeout.
                if (mIsLocationRetrieved) {
                    // Location is retrieved , hence concluding to stop.
                } else {
                    if (null != mGoogleApiClient && mGoogleApiClient.isConnected()) {
                        LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
                        mGoogleApiClient.disconnect();
                    }

                    trackLocationStatusListener.onLocationTrackingTimeout();
                }
                break;
        }
        // Returns true for every message, including ones other than HANDLE_TIMEOUT, so the Handler
        // treats all of them as handled.
        return true;

    }

    @Override
    public void onLocationChanged(Location currentLocation) {
        FileLogger2.debug(TAG, "onLocationChanged Location:" + currentLocation);
        float accuracy = currentLocation.getAccuracy();
        // A fix is accepted when it is within 100 m, or when counter has passed RETRY_COUNTER. For
        // example, accuracy 150 with counter 0 is rejected and counter becomes 1.
        if (mGoogleApiClient.isConnected() && (accuracy <= ACCURACY || counter > RETRY_COUNTER)){
        long now = System.currentTimeMillis();
        // Whole minutes since setup, using integer division: 150 000 ms gives 2. The value is only
        // logged.
        long deltaTime = (now - mlocationTrackerStartTimeStamp) / (60 * 1000);
            FileLogger2.debug(TAG,"onLocationChanged deltaTime: "+deltaTime);
            FileLogger2.debug(TAG,"onLocationChanged ExpireInMinutes: "+mExpireInMinutes);
            // Only one-shot tracking, with a non-null action, stops here; continuous tracking
            // keeps receiving fixes.
            if(mAction != null) {
                FileLogger2.debug(TAG,"onLocationChanged stop location updates");
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient,this);
                mGoogleApiClient.disconnect();
            }
            mIsLocationRetrieved = true;
            trackLocationStatusListener.onLocationReceived(currentLocation,mAction);
        }else
        {
            counter++;
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        if(!mGoogleApiClient.isConnected()){
            ConnectionResult result =  new ConnectionResult(ConnectionResult.API_UNAVAILABLE,null);
            trackLocationStatusListener.onLocationTrackingFailed(result);
        }else {
            // check if we see the last known location available on the device
            Location lastKnownLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            if(null == lastKnownLocation){
                startLocationUpdates();
            }else {
                // Age of the cached fix in milliseconds, worked out by getLocationAgeInMillis.
                long lastKnownLocationTime = getLocationAgeInMillis(lastKnownLocation);
                FileLogger2.debug(TAG,"lastKnownLocationTime:" + lastKnownLocationTime + " time when last known loc UtilLogged:" + lastKnownLocation.getTime() );
                // For example, an age of 8000 ms is delivered at once, while 12000 ms falls
                // through to requesting fresh updates.
                if (lastKnownLocationTime <= LAST_KNOWN_LOCATION_LIFETIME_LIMIT) {
                    if (mAction != null) {
                        mGoogleApiClient.disconnect();
                    }
                    mIsLocationRetrieved = true;
                    trackLocationStatusListener.onLocationReceived(lastKnownLocation, mAction);
                    // In continuous mode, updates still start after the cached fix is delivered,
                    // so the listener keeps getting new fixes.
                    if (mAction == null) {
                        startLocationUpdates();
                    }
                } else {
                    startLocationUpdates();
                }
            }
        }
    }

    @TargetApi(17)
    private long getLocationAgeInMillis(Location location) {
        // On Jelly Bean MR1 and above, the fix's elapsed-realtime timestamp is converted from
        // nanoseconds to milliseconds. It is then compared with SystemClock.elapsedRealtime.
        long locationTimeInMillis = DeviceUtils.isJellyBeanMROrAbove() ? TimeUnit.NANOSECONDS.toMillis(location.getElapsedRealtimeNanos()) : location.getTime();
        long realTimeInMillis = SystemClock.elapsedRealtime();
        long lastKnownLocationTime = realTimeInMillis - locationTimeInMillis;
        // A negative age becomes 20000 ms, which is above the 10000 ms limit, so such a fix is
        // treated as stale.
        return ((lastKnownLocationTime < 0) ? 20000L : lastKnownLocationTime);
    }


    @Override
    public void onConnectionSuspended(int i) {
        // A suspension is only logged; the listener is not told.
        FileLogger2.debug(TAG,"onConnectionSuspended: "+i);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        FileLogger2.debug(TAG,"onConnectionFailed: "+connectionResult.getErrorMessage());
        // The failure result is passed to the listener unchanged.
        trackLocationStatusListener.onLocationTrackingFailed(connectionResult);
    }

}
