// Stand-in for com.google.ar.core.AugmentedImage (ARCore): only the members this app calls.
// An image of the session's database found in the camera view.
package com.google.ar.core;

public class AugmentedImage implements Trackable {

    public enum TrackingMethod {
        NOT_TRACKING,
        FULL_TRACKING,
        LAST_KNOWN_POSE
    }

    private final int index;
    private final String name;
    private final Pose centerPose;
    /**
     * Both states are fixed here; ARCore switches to LAST_KNOWN_POSE or NOT_TRACKING as the image
     * leaves view.
     */
    private TrackingState trackingState = TrackingState.TRACKING;
    private TrackingMethod trackingMethod = TrackingMethod.FULL_TRACKING;

    AugmentedImage(int index, String name, Pose centerPose) {
        this.index = index;
        this.name = name;
        this.centerPose = centerPose;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public Pose getCenterPose() {
        return centerPose;
    }

    public TrackingMethod getTrackingMethod() {
        return trackingMethod;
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
