/*
 * Hands itself to the event bus as a location listener and copies every location it receives into
 * the SessionStore singleton. onHandleIntent injects the bus and posts a ListenerHolder wrapping
 * this service. Location fixes then arrive through the listener callbacks, and only
 * onLocationReceived acts on them.
 */
package com.cybemex.mobilefirst.ubiquitous.services;

import android.app.IntentService;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.common.ConnectionResult;
import com.cybemex.mobilefirst.MobileFirstApplication;

import unnamed.ListenerHolder;
import unnamed.SessionStore;
import unnamed.LocationTracker2;
import unnamed.EventBus2;

public class LocationTrackingService extends IntentService implements LocationTracker2.LocationTrackingListener {

    private static final String TAG = LocationTrackingService.class.getName();

    /**
     * Filled by the dependency injection in onHandleIntent and null until then.
     */
    public EventBus2 eventBus;

    public LocationTrackingService() {
        // IntentService uses this name for the worker thread that runs onHandleIntent.
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // Setting up dependency injection
        MobileFirstApplication.dependencyGraphOf(getApplicationContext()).inject(this);


        // Adding a listener to update Session Store
        MobileFirstApplication.getLogHandler().d(TAG, "onHandleIntent >>>");
        // Injection must come first, because eventBus is still null before it.
        ListenerHolder eventHolder = new ListenerHolder(this);
        // Whichever subscriber handles ListenerHolder receives this service as its listener, and
        // results come back through the callbacks below.
        eventBus.post(eventHolder);
        MobileFirstApplication.getLogHandler().d(TAG, "onHandleIntent Finished >>>");

    }



    @Override
    public void onLocationTrackingStarted() {
    }

    @Override
    public void onLocationReceived(Location mCurrentLocation) {

        // Updating SessionStore
        MobileFirstApplication.getLogHandler().d(TAG, "LocationReceived >>>");
        // Each new fix replaces the stored one, so SessionStore keeps only the latest location.
        SessionStore.getInstance().setLocation(mCurrentLocation);
    }

    @Override
    public void onLocationTrackingTimeout() {

    }

    @Override
    public void onLocationTrackingFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onLocationPermissionNotGranted() {

    }


}
