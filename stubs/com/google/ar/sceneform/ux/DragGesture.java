// Stand-in for com.google.ar.sceneform.ux.DragGesture (Sceneform UX): only the members this app calls.
// A one-finger drag; positions are screen pixels and the delta is the move since the last update.
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.math.Vector3;

public class DragGesture extends BaseGesture<DragGesture> {
    private final int pointerId;
    private final Vector3 position;
    private final Vector3 delta = Vector3.zero();

    DragGesture(Node targetNode, int pointerId, Vector3 startPosition) {
        super(targetNode);
        this.pointerId = pointerId;
        this.position = new Vector3(startPosition);
    }

    public Vector3 getPosition() {
        return new Vector3(position);
    }

    public Vector3 getDelta() {
        return new Vector3(delta);
    }

    int getPointerId() {
        return pointerId;
    }

    void moveTo(Vector3 newPosition) {
        delta.set(Vector3.subtract(newPosition, position));
        position.set(newPosition);
        dispatchUpdated();
    }

    void end() {
        delta.set(Vector3.zero());
        dispatchFinished();
    }

    @Override
    protected DragGesture getSelf() {
        return this;
    }
}
