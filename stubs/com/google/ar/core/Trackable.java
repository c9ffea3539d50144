// Stand-in for com.google.ar.core.Trackable (ARCore): something the session tracks in the world.
package com.google.ar.core;

public interface Trackable {
    TrackingState getTrackingState();

    Anchor createAnchor(Pose pose);
}
