// Stand-in for com.google.android.gms.location.LocationServices (Play services location): only the members
// this app calls. FusedLocationApi answers through android.location.LocationManager, as
// FusedLocationProviderClient does.
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class LocationServices {
    public static final Api<Object> API = new Api<>("LocationServices.API");

    private static final Map<LocationListener, android.location.LocationListener> LISTENERS =
            Collections.synchronizedMap(new WeakHashMap<LocationListener, android.location.LocationListener>());

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi() {
        @Override
        public Location getLastLocation(GoogleApiClient client) {
            // The client is used only for its context and its connection state is never checked,
            // whereas Play services throws IllegalStateException from FusedLocationApi calls on a
            // client that is not connected.
            return FusedLocationProviderClient.lastKnown(client.getContext());
        }

        @Override
        public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
            // With no looper given, register uses the calling thread's looper or else the main
            // looper, while Play services needs the calling thread to be a Looper thread for this
            // overload.
            requestLocationUpdates(client, request, listener, null);
        }

        @Override
        public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, final LocationListener listener, Looper looper) {
            removeLocationUpdates(client, listener);
            LISTENERS.put(listener, FusedLocationProviderClient.register(client.getContext(), request,
                    new FusedLocationProviderClient.FixSink() {
                        @Override
                        public void onFix(Location location) {
                            listener.onLocationChanged(location);
                        }
                    }, looper));
        }

        @Override
        public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            android.location.LocationListener registered = LISTENERS.remove(listener);
            if (registered != null) {
                FusedLocationProviderClient.unregister(client.getContext(), registered);
            }
        }
    };

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    public static GeofencingClient getGeofencingClient(Context context) {
        return GeofencingClient.forContext(context);
    }
}
