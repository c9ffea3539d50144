// Stand-in for com.google.android.gms.location.Geofence (Play services location): only the members this app calls.
package com.google.android.gms.location;

public interface Geofence {
    int GEOFENCE_TRANSITION_ENTER = 1;
    int GEOFENCE_TRANSITION_EXIT = 2;
    int GEOFENCE_TRANSITION_DWELL = 4;
    long NEVER_EXPIRE = -1L;

    String getRequestId();

    final class Builder {
        private String requestId;
        private double latitude;
        private double longitude;
        private float radius;
        /**
         * Defaults to never expiring, so build succeeds without setExpirationDuration, whereas the
         * Play services builder throws IllegalArgumentException when no expiration was set.
         */
        private long expirationDuration = NEVER_EXPIRE;
        private int transitionTypes;
        /**
         * Defaults to 0 and build never checks it, so a dwell fence can report dwell on the same
         * fix that finds it inside; Play services requires a non-negative loitering delay to be
         * set when the transition types include dwell.
         */
        private int loiteringDelay;

        public Builder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder setCircularRegion(double latitude, double longitude, float radius) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            return this;
        }

        public Builder setExpirationDuration(long durationMillis) {
            this.expirationDuration = durationMillis;
            return this;
        }

        public Builder setTransitionTypes(int transitionTypes) {
            this.transitionTypes = transitionTypes;
            return this;
        }

        public Builder setLoiteringDelay(int loiteringDelayMs) {
            this.loiteringDelay = loiteringDelayMs;
            return this;
        }

        public Geofence build() {
            if (requestId == null) {
                throw new IllegalArgumentException("Request ID not set.");
            }
            if (transitionTypes == 0) {
                throw new IllegalArgumentException("Transitions types not set.");
            }
            if (radius <= 0f) {
                throw new IllegalArgumentException("Geofence region not set.");
            }
            return new CircularGeofence(requestId, latitude, longitude, radius, expirationDuration,
                    transitionTypes, loiteringDelay);
        }
    }

    /** A fence built by the Builder (or rebuilt from a transition event, with only its id). */
    final class CircularGeofence implements Geofence {
        final String requestId;
        final double latitude;
        final double longitude;
        final float radius;
        final long expiresAt;
        final int transitionTypes;
        final int loiteringDelay;

        CircularGeofence(String requestId, double latitude, double longitude, float radius,
                long expirationDuration, int transitionTypes, int loiteringDelay) {
            this.requestId = requestId;
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            this.expiresAt = expirationDuration < 0 ? Long.MAX_VALUE
                    : android.os.SystemClock.elapsedRealtime() + expirationDuration;
            this.transitionTypes = transitionTypes;
            this.loiteringDelay = loiteringDelay;
        }

        @Override
        public String getRequestId() {
            return requestId;
        }

        @Override
        public String toString() {
            return "Geofence[" + requestId + " " + latitude + "," + longitude + " r=" + radius + "]";
        }
    }
}
