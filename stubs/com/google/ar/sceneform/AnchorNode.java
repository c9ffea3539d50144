// Stand-in for com.google.ar.sceneform.AnchorNode (Sceneform): only the members this app calls.
// A node placed at its anchor's pose.
package com.google.ar.sceneform;

import com.google.ar.core.Anchor;
import com.google.ar.core.Pose;
import com.google.ar.core.TrackingState;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;

public class AnchorNode extends Node {
    private Anchor anchor;

    public AnchorNode() {
    }

    public AnchorNode(Anchor anchor) {
        setAnchor(anchor);
    }

    public void setAnchor(Anchor anchor) {
        this.anchor = anchor;
        updateFromAnchor();
    }

    public Anchor getAnchor() {
        return anchor;
    }

    public boolean isTracking() {
        return anchor != null && anchor.getTrackingState() == TrackingState.TRACKING;
    }

    private void updateFromAnchor() {
        if (anchor == null) {
            return;
        }
        Pose pose = anchor.getPose();
        setWorldPosition(new Vector3(pose.tx(), pose.ty(), pose.tz()));
        setWorldRotation(new Quaternion(pose.qx(), pose.qy(), pose.qz(), pose.qw()));
    }

    @Override
    public void setParent(NodeParent parent) {
        super.setParent(parent);
        updateFromAnchor();
    }

    @Override
    public void onUpdate(FrameTime frameTime) {
        // Jumps straight to the anchor's pose each frame, whereas Sceneform's AnchorNode smooths
        // the move by default.
        updateFromAnchor();
    }
}
