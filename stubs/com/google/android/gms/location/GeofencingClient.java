// Stand-in for com.google.android.gms.location.GeofencingClient (Play services location): only the members
// this app calls. Registered fences are watched in this process with LocationManager updates
// (balanced priority); on an enter, exit or dwell transition (and the request's initial trigger) the
// fence's PendingIntent is sent with the event that GeofencingEvent.fromIntent reads.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GeofencingClient {
    private static final long UPDATE_INTERVAL_MS = 30000L;
    private static GeofencingClient instance;

    private final Context context;
    private final List<Watched> watched = new ArrayList<>();
    private android.location.LocationListener listener;

    private static final class Watched {
        final Geofence.CircularGeofence fence;
        final PendingIntent intent;
        final int initialTrigger;
        Boolean inside;
        long enteredAt;
        boolean dwellSent;

        Watched(Geofence.CircularGeofence fence, PendingIntent intent, int initialTrigger) {
            this.fence = fence;
            this.intent = intent;
            this.initialTrigger = initialTrigger;
        }
    }

    private GeofencingClient(Context context) {
        this.context = context;
    }

    static synchronized GeofencingClient forContext(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new GeofencingClient(app != null ? app : context);
        }
        return instance;
    }

    /**
     * Nothing here caps the number of fences or pending intents or checks that location is
     * enabled, whereas Play services fails with GEOFENCE_TOO_MANY_GEOFENCES beyond 100 fences per
     * app, GEOFENCE_TOO_MANY_PENDING_INTENTS beyond 5 pending intents, and GEOFENCE_NOT_AVAILABLE
     * when location is off.
     */
    public Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        try {
            synchronized (this) {
                for (Geofence geofence : request.getGeofences()) {
                    removeById(geofence.getRequestId());
                    watched.add(new Watched((Geofence.CircularGeofence) geofence, pendingIntent, request.getInitialTrigger()));
                }
                startWatching();
            }
            source.setResult(null);
        } catch (SecurityException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    public Task<Void> removeGeofences(List<String> requestIds) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        synchronized (this) {
            for (String id : requestIds) {
                removeById(id);
            }
            stopIfIdle();
        }
        source.setResult(null);
        return source.getTask();
    }

    public Task<Void> removeGeofences(PendingIntent pendingIntent) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        synchronized (this) {
            Iterator<Watched> it = watched.iterator();
            while (it.hasNext()) {
                if (it.next().intent.equals(pendingIntent)) {
                    it.remove();
                }
            }
            stopIfIdle();
        }
        source.setResult(null);
        return source.getTask();
    }

    private void removeById(String id) {
        Iterator<Watched> it = watched.iterator();
        while (it.hasNext()) {
            if (it.next().fence.requestId.equals(id)) {
                it.remove();
            }
        }
    }

    private void startWatching() {
        if (listener != null || watched.isEmpty()) {
            return;
        }
        LocationRequest request = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setInterval(UPDATE_INTERVAL_MS)
                .setFastestInterval(UPDATE_INTERVAL_MS);
        // A provider being turned off goes unnoticed, so fences stay registered and no
        // GEOFENCE_NOT_AVAILABLE intent is sent, unlike Play services, which then removes all
        // fences and sends that status.
        listener = FusedLocationProviderClient.register(context, request, new FusedLocationProviderClient.FixSink() {
            @Override
            public void onFix(Location location) {
                onLocation(location);
            }
        }, Looper.getMainLooper());
        Location last = FusedLocationProviderClient.lastKnown(context);
        if (last != null) {
            onLocation(last);
        }
    }

    private void stopIfIdle() {
        if (watched.isEmpty() && listener != null) {
            FusedLocationProviderClient.unregister(context, listener);
            listener = null;
        }
    }

    private void onLocation(Location location) {
        List<Object[]> toSend = new ArrayList<>();
        long now = SystemClock.elapsedRealtime();
        synchronized (this) {
            Iterator<Watched> it = watched.iterator();
            while (it.hasNext()) {
                Watched w = it.next();
                if (now > w.fence.expiresAt) {
                    it.remove();
                    continue;
                }
                float[] distance = new float[1];
                Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                        w.fence.latitude, w.fence.longitude, distance);
                boolean inside = distance[0] <= w.fence.radius;
                int transition = 0;
                if (w.inside == null) {
                    if (inside) {
                        w.enteredAt = now;
                        if ((w.initialTrigger & GeofencingRequest.INITIAL_TRIGGER_ENTER) != 0) {
                            transition = Geofence.GEOFENCE_TRANSITION_ENTER;
                        }
                        if ((w.initialTrigger & GeofencingRequest.INITIAL_TRIGGER_DWELL) == 0) {
                            w.dwellSent = true;
                        }
                    } else if ((w.initialTrigger & GeofencingRequest.INITIAL_TRIGGER_EXIT) != 0) {
                        transition = Geofence.GEOFENCE_TRANSITION_EXIT;
                    }
                } else if (inside && !w.inside) {
                    w.enteredAt = now;
                    w.dwellSent = false;
                    transition = Geofence.GEOFENCE_TRANSITION_ENTER;
                } else if (!inside && w.inside) {
                    transition = Geofence.GEOFENCE_TRANSITION_EXIT;
                }
                w.inside = inside;
                if (transition != 0 && (w.fence.transitionTypes & transition) != 0) {
                    toSend.add(new Object[]{w, transition});
                }
                if (inside && !w.dwellSent && now - w.enteredAt >= w.fence.loiteringDelay
                        && (w.fence.transitionTypes & Geofence.GEOFENCE_TRANSITION_DWELL) != 0) {
                    w.dwellSent = true;
                    toSend.add(new Object[]{w, Geofence.GEOFENCE_TRANSITION_DWELL});
                }
            }
            stopIfIdle();
        }
        for (Object[] entry : toSend) {
            Watched w = (Watched) entry[0];
            Intent fillIn = new Intent();
            fillIn.putExtra(GeofencingEvent.EXTRA_TRANSITION, (Integer) entry[1]);
            fillIn.putExtra(GeofencingEvent.EXTRA_REQUEST_IDS, new String[]{w.fence.requestId});
            fillIn.putExtra(GeofencingEvent.EXTRA_LOCATION, location);
            try {
                w.intent.send(context, 0, fillIn);
            } catch (PendingIntent.CanceledException e) {
                synchronized (this) {
                    watched.remove(w);
                }
            }
        }
    }
}
