// Stand-in for com.google.ar.sceneform.ux.AugmentedFaceNode (Sceneform UX): only the members this app calls.
// A node that follows a tracked face and carries the renderable drawn on it.
package com.google.ar.sceneform.ux;

import com.google.ar.core.AugmentedFace;
import com.google.ar.core.Pose;
import com.google.ar.core.TrackingState;
import com.google.ar.sceneform.FrameTime;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.ModelRenderable;

public class AugmentedFaceNode extends Node {
    private AugmentedFace augmentedFace;
    private ModelRenderable faceRegionsRenderable;

    public AugmentedFaceNode() {
    }

    public AugmentedFaceNode(AugmentedFace augmentedFace) {
        this.augmentedFace = augmentedFace;
    }

    public AugmentedFace getAugmentedFace() {
        return augmentedFace;
    }

    public void setAugmentedFace(AugmentedFace augmentedFace) {
        this.augmentedFace = augmentedFace;
    }

    public ModelRenderable getFaceRegionsRenderable() {
        return faceRegionsRenderable;
    }

    /**
     * The regions renderable goes on this node itself and moves only with the face's center pose.
     * Sceneform deforms it with the face's region poses.
     */
    public void setFaceRegionsRenderable(ModelRenderable faceRegionsRenderable) {
        this.faceRegionsRenderable = faceRegionsRenderable;
        setRenderable(faceRegionsRenderable);
    }

    @Override
    public void onUpdate(FrameTime frameTime) {
        if (augmentedFace == null || augmentedFace.getTrackingState() != TrackingState.TRACKING) {
            return;
        }
        Pose pose = augmentedFace.getCenterPose();
        setWorldPosition(new Vector3(pose.tx(), pose.ty(), pose.tz()));
        setWorldRotation(new Quaternion(pose.qx(), pose.qy(), pose.qz(), pose.qw()));
    }
}
