// Stand-in for com.google.ar.core.Camera (ARCore): only the members this app calls.
package com.google.ar.core;

public class Camera {
    private final Pose pose;
    private final TrackingState trackingState;

    Camera(Pose pose, TrackingState trackingState) {
        this.pose = pose;
        this.trackingState = trackingState;
    }

    public Pose getPose() {
        return pose;
    }

    public TrackingState getTrackingState() {
        return trackingState;
    }
}
