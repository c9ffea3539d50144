// Stand-in for com.google.ar.sceneform.Camera (Sceneform): only the members this app calls.
// The scene's viewpoint: a node looking down its -Z axis with a vertical field of view, which
// projects world points to the view's pixels.
package com.google.ar.sceneform;

import com.google.ar.sceneform.math.Vector3;

public class Camera extends Node {
    private final SceneView view;
    private float verticalFovDegrees = 90f;
    private float nearClipPlane = 0.01f;
    private float farClipPlane = 30f;

    Camera(SceneView view) {
        this.view = view;
        setName("Camera");
    }

    public void setVerticalFovDegrees(float verticalFovDegrees) {
        this.verticalFovDegrees = verticalFovDegrees;
    }

    public float getVerticalFovDegrees() {
        return verticalFovDegrees;
    }

    public float getNearClipPlane() {
        return nearClipPlane;
    }

    public void setNearClipPlane(float nearClipPlane) {
        this.nearClipPlane = nearClipPlane;
    }

    public float getFarClipPlane() {
        return farClipPlane;
    }

    public void setFarClipPlane(float farClipPlane) {
        this.farClipPlane = farClipPlane;
    }

    /** The pixel position (x right, y down) of a world point; z is its depth in front of the camera. */
    public Vector3 worldToScreenPoint(Vector3 point) {
        Vector3 local = worldToLocalPoint(point);
        float width = view != null ? view.getWidth() : 0;
        float height = view != null ? view.getHeight() : 0;
        float depth = -local.z;
        if (Math.abs(depth) < 1e-6f) {
            depth = 1e-6f;
        }
        float focal = (float) ((height / 2f) / Math.tan(Math.toRadians(verticalFovDegrees) / 2));
        float x = width / 2f + local.x * focal / depth;
        float y = height / 2f - local.y * focal / depth;
        return new Vector3(x, y, depth);
    }
}
