// Stand-in for com.google.android.gms.location.GeofencingEvent (Play services location): reads the transition
// that GeofencingClient put into the Intent it sent.
package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;

import java.util.ArrayList;
import java.util.List;

public class GeofencingEvent {
    static final String EXTRA_ERROR_CODE = "com.google.android.gms.location.EXTRA_ERROR_CODE";
    static final String EXTRA_TRANSITION = "com.google.android.gms.location.EXTRA_TRANSITION";
    static final String EXTRA_REQUEST_IDS = "com.google.android.gms.location.EXTRA_REQUEST_IDS";
    static final String EXTRA_LOCATION = "com.google.android.gms.location.EXTRA_LOCATION";

    private final int errorCode;
    private final int transition;
    private final List<Geofence> triggeringGeofences;
    private final Location triggeringLocation;

    private GeofencingEvent(int errorCode, int transition, List<Geofence> triggeringGeofences, Location triggeringLocation) {
        this.errorCode = errorCode;
        this.transition = transition;
        this.triggeringGeofences = triggeringGeofences;
        this.triggeringLocation = triggeringLocation;
    }

    /** The event in the intent; an intent without one gives an event with GEOFENCE_NOT_AVAILABLE. */
    public static GeofencingEvent fromIntent(Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_TRANSITION)) {
            return new GeofencingEvent(GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE, -1, null, null);
        }
        List<Geofence> fences = new ArrayList<>();
        String[] ids = intent.getStringArrayExtra(EXTRA_REQUEST_IDS);
        if (ids != null) {
            for (String id : ids) {
                fences.add(new Geofence.CircularGeofence(id, 0, 0, 0, Geofence.NEVER_EXPIRE, 0, 0));
            }
        }
        return new GeofencingEvent(intent.getIntExtra(EXTRA_ERROR_CODE, -1),
                intent.getIntExtra(EXTRA_TRANSITION, -1), fences,
                (Location) intent.getParcelableExtra(EXTRA_LOCATION));
    }

    /**
     * GeofencingClient here never writes an error code, so only an intent without a transition
     * reports an error. Play services also sends error events, such as GEOFENCE_NOT_AVAILABLE when
     * location access is turned off.
     */
    public boolean hasError() {
        return errorCode != -1;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getGeofenceTransition() {
        return transition;
    }

    public List<Geofence> getTriggeringGeofences() {
        return triggeringGeofences;
    }

    public Location getTriggeringLocation() {
        return triggeringLocation;
    }
}
