// Stand-in for com.google.ar.core.Plane (ARCore): only the members this app calls.
package com.google.ar.core;

public class Plane implements Trackable {

    public enum Type {
        HORIZONTAL_UPWARD_FACING,
        HORIZONTAL_DOWNWARD_FACING,
        VERTICAL
    }

    private final Type type;
    private final Pose centerPose;
    private final float extentX;
    private final float extentZ;
    /**
     * Fixed at TRACKING here; in ARCore a plane can become STOPPED, as when another plane subsumes
     * it.
     */
    private TrackingState trackingState = TrackingState.TRACKING;

    Plane(Type type, Pose centerPose, float extentX, float extentZ) {
        this.type = type;
        this.centerPose = centerPose;
        this.extentX = extentX;
        this.extentZ = extentZ;
    }

    public Type getType() {
        return type;
    }

    public Pose getCenterPose() {
        return centerPose;
    }

    public float getExtentX() {
        return extentX;
    }

    public float getExtentZ() {
        return extentZ;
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
