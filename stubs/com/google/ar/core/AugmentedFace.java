// Stand-in for com.google.ar.core.AugmentedFace (ARCore): only the members this app calls.
package com.google.ar.core;

public class AugmentedFace implements Trackable {
    private final Pose centerPose;
    /**
     * Fixed at TRACKING here; ARCore also reports PAUSED or STOPPED.
     */
    private TrackingState trackingState = TrackingState.TRACKING;

    AugmentedFace(Pose centerPose) {
        this.centerPose = centerPose;
    }

    public Pose getCenterPose() {
        return centerPose;
    }

    @Override
    public TrackingState getTrackingState() {
        return trackingState;
    }

    @Override
    public Anchor createAnchor(Pose pose) {
        return new Anchor(pose);
    }
}
