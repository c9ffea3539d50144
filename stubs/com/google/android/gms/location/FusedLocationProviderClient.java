// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (Play services location): only
// the members this app calls. Fixes come from android.location.LocationManager: the newest last-known
// fix of the enabled providers, and updates from the providers that fit the request's priority
// (GPS and network for high accuracy, network (else GPS) for balanced or low power, passive for no power).
// A missing location permission fails the task with the SecurityException.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class FusedLocationProviderClient {
    /** Receives each fix of a registration. */
    interface FixSink {
        void onFix(Location location);
    }

    private final Context context;
    private final Map<LocationCallback, android.location.LocationListener> registrations =
            Collections.synchronizedMap(new WeakHashMap<LocationCallback, android.location.LocationListener>());

    public FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        try {
            source.setResult(lastKnown(context));
        } catch (SecurityException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        try {
            removeRegistration(callback);
            android.location.LocationListener listener = register(context, request, new FixSink() {
                @Override
                public void onFix(Location location) {
                    // Each fix is delivered as its own one-location result, while Play services
                    // can batch several fixes into one result when the request sets a max wait
                    // time.
                    callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                }
            }, looper);
            registrations.put(callback, listener);
            source.setResult(null);
        } catch (SecurityException | IllegalArgumentException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        removeRegistration(callback);
        source.setResult(null);
        return source.getTask();
    }

    private void removeRegistration(LocationCallback callback) {
        android.location.LocationListener listener = registrations.remove(callback);
        if (listener != null) {
            unregister(context, listener);
        }
    }

    static Location lastKnown(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    static List<String> providersFor(LocationManager manager, LocationRequest request) {
        List<String> providers = new ArrayList<>();
        List<String> enabled = manager.getProviders(true);
        int priority = request != null ? request.getPriority() : LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;
        if (priority == LocationRequest.PRIORITY_NO_POWER) {
            if (enabled.contains(LocationManager.PASSIVE_PROVIDER)) {
                providers.add(LocationManager.PASSIVE_PROVIDER);
            }
            return providers;
        }
        if (priority == LocationRequest.PRIORITY_HIGH_ACCURACY) {
            if (enabled.contains(LocationManager.GPS_PROVIDER)) {
                providers.add(LocationManager.GPS_PROVIDER);
            }
            if (enabled.contains(LocationManager.NETWORK_PROVIDER)) {
                providers.add(LocationManager.NETWORK_PROVIDER);
            }
        } else if (enabled.contains(LocationManager.NETWORK_PROVIDER)) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        } else if (enabled.contains(LocationManager.GPS_PROVIDER)) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (providers.isEmpty() && enabled.contains(LocationManager.PASSIVE_PROVIDER)) {
            providers.add(LocationManager.PASSIVE_PROVIDER);
        }
        return providers;
    }

    static android.location.LocationListener register(Context context, LocationRequest request, final FixSink sink, Looper looper) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        android.location.LocationListener listener = new android.location.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                sink.onFix(location);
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
        if (manager == null) {
            return listener;
        }
        // A null looper falls back to the calling thread's looper and, if that thread has none, to
        // the main looper, while Play services fails the request when the calling thread has no
        // Looper.
        Looper target = looper != null ? looper : (Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        // Only the fastest interval reaches LocationManager, as the minimum time between fixes,
        // and the interval and max wait time are ignored; Play services aims for the interval and
        // uses the fastest interval only as a cap on the delivery rate.
        long interval = request != null ? Math.max(0, request.getFastestInterval()) : 0;
        for (String provider : providersFor(manager, request)) {
            manager.requestLocationUpdates(provider, interval, 0f, listener, target);
        }
        return listener;
    }

    static void unregister(Context context, android.location.LocationListener listener) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            manager.removeUpdates(listener);
        }
    }
}
