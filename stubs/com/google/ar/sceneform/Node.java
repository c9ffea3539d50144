// Stand-in for com.google.ar.sceneform.Node (Sceneform): only the members this app calls.
// A node of the scene graph: a local transform (position, rotation, scale) relative to its parent
// node, from which the world transform is worked out; a renderable; children; a touch listener.
package com.google.ar.sceneform;

import android.view.MotionEvent;

import com.google.ar.sceneform.collision.CollisionShape;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderable;

public class Node extends NodeParent {

    /** Touches on this node. Returning true consumes the event. */
    public interface OnTouchListener {
        boolean onTouch(HitTestResult hitTestResult, MotionEvent motionEvent);
    }

    private NodeParent parentHolder;
    private String name = "Node";
    private boolean enabled = true;
    private Renderable renderable;
    private CollisionShape collisionShape;
    private OnTouchListener onTouchListener;
    private final Vector3 localPosition = new Vector3();
    private final Quaternion localRotation = new Quaternion();
    private final Vector3 localScale = Vector3.one();

    public Node() {
    }

    // Hierarchy.

    /** Moves this node under parent (null detaches it); the local transform stays the same. */
    public void setParent(NodeParent parent) {
        if (parent == parentHolder) {
            return;
        }
        for (NodeParent p = parent; p instanceof Node; p = ((Node) p).parentHolder) {
            if (p == this) {
                throw new IllegalArgumentException("A node cannot be its own ancestor");
            }
        }
        if (parentHolder != null) {
            parentHolder.children.remove(this);
        }
        parentHolder = parent;
        if (parent != null) {
            parent.children.add(this);
        }
    }

    public void setParent(Node parent) {
        setParent((NodeParent) parent);
    }

    /** The parent node, or null when the node is at the top of the scene or detached. */
    public final Node getParent() {
        return parentHolder instanceof Node ? (Node) parentHolder : null;
    }

    public final Scene getScene() {
        if (parentHolder instanceof Scene) {
            return (Scene) parentHolder;
        }
        return parentHolder instanceof Node ? ((Node) parentHolder).getScene() : null;
    }

    @Override
    public Node findByName(String name) {
        return name != null && name.equals(this.name) ? this : super.findByName(name);
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /** Enabled, in a scene, and every parent active. */
    public final boolean isActive() {
        if (!enabled || getScene() == null) {
            return false;
        }
        Node parent = getParent();
        return parent == null || parent.isActive();
    }

    // Rendering.

    public void setRenderable(Renderable renderable) {
        // This stub only stores the renderable and a copy of its collision shape, so nothing is
        // ever drawn; Sceneform also creates a render instance for the node that it then draws.
        this.renderable = renderable;
        this.collisionShape = renderable != null && renderable.getCollisionShape() != null
                ? renderable.getCollisionShape().makeCopy() : null;
    }

    public Renderable getRenderable() {
        return renderable;
    }

    public CollisionShape getCollisionShape() {
        return collisionShape;
    }

    public void setCollisionShape(CollisionShape collisionShape) {
        this.collisionShape = collisionShape;
    }

    // Local transform.

    public void setLocalPosition(Vector3 position) {
        localPosition.set(position);
    }

    public final Vector3 getLocalPosition() {
        return new Vector3(localPosition);
    }

    public void setLocalRotation(Quaternion rotation) {
        localRotation.set(rotation.normalized());
    }

    public final Quaternion getLocalRotation() {
        return new Quaternion(localRotation);
    }

    public void setLocalScale(Vector3 scale) {
        localScale.set(scale);
    }

    public final Vector3 getLocalScale() {
        return new Vector3(localScale);
    }

    // World transform.

    public final Vector3 getWorldPosition() {
        Node parent = getParent();
        if (parent == null) {
            return getLocalPosition();
        }
        return parent.localToWorldPoint(localPosition);
    }

    public void setWorldPosition(Vector3 position) {
        Node parent = getParent();
        setLocalPosition(parent == null ? position : parent.worldToLocalPoint(position));
    }

    public final Quaternion getWorldRotation() {
        Node parent = getParent();
        if (parent == null) {
            return getLocalRotation();
        }
        return Quaternion.multiply(parent.getWorldRotation(), localRotation);
    }

    public void setWorldRotation(Quaternion rotation) {
        Node parent = getParent();
        setLocalRotation(parent == null ? rotation
                : Quaternion.multiply(parent.getWorldRotation().inverted(), rotation));
    }

    public final Vector3 getWorldScale() {
        Node parent = getParent();
        if (parent == null) {
            return getLocalScale();
        }
        Vector3 parentScale = parent.getWorldScale();
        return new Vector3(parentScale.x * localScale.x, parentScale.y * localScale.y, parentScale.z * localScale.z);
    }

    public void setWorldScale(Vector3 scale) {
        Node parent = getParent();
        if (parent == null) {
            setLocalScale(scale);
            return;
        }
        Vector3 parentScale = parent.getWorldScale();
        setLocalScale(new Vector3(divide(scale.x, parentScale.x), divide(scale.y, parentScale.y),
                divide(scale.z, parentScale.z)));
    }

    private static float divide(float a, float b) {
        return Math.abs(b) < 1e-9f ? 0f : a / b;
    }

    /** A point in this node's space, in world space. */
    public final Vector3 localToWorldPoint(Vector3 point) {
        Vector3 scale = getWorldScale();
        Vector3 scaled = new Vector3(point.x * scale.x, point.y * scale.y, point.z * scale.z);
        return Vector3.add(getWorldPosition(), Quaternion.rotateVector(getWorldRotation(), scaled));
    }

    /** A world point, in this node's space. */
    public final Vector3 worldToLocalPoint(Vector3 point) {
        Vector3 unrotated = Quaternion.inverseRotateVector(getWorldRotation(), Vector3.subtract(point, getWorldPosition()));
        Vector3 scale = getWorldScale();
        return new Vector3(divide(unrotated.x, scale.x), divide(unrotated.y, scale.y), divide(unrotated.z, scale.z));
    }

    public final Vector3 localToWorldDirection(Vector3 direction) {
        return Quaternion.rotateVector(getWorldRotation(), direction);
    }

    public final Vector3 getUp() {
        return localToWorldDirection(Vector3.up());
    }

    public final Vector3 getDown() {
        return localToWorldDirection(Vector3.down());
    }

    public final Vector3 getLeft() {
        return localToWorldDirection(Vector3.left());
    }

    public final Vector3 getRight() {
        return localToWorldDirection(Vector3.right());
    }

    public final Vector3 getForward() {
        return localToWorldDirection(Vector3.forward());
    }

    public final Vector3 getBack() {
        return localToWorldDirection(Vector3.back());
    }

    // Events.

    public void setOnTouchListener(OnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
    }

    /** Gives the touch to the listener; returns whether it was consumed. */
    public boolean dispatchTouchEvent(HitTestResult hitTestResult, MotionEvent motionEvent) {
        if (!isActive()) {
            return false;
        }
        if (onTouchListener != null && onTouchListener.onTouch(hitTestResult, motionEvent)) {
            return true;
        }
        return onTouchEvent(hitTestResult, motionEvent);
    }

    public boolean onTouchEvent(HitTestResult hitTestResult, MotionEvent motionEvent) {
        return false;
    }

    /** Called once a frame while the node is active. */
    public void onUpdate(FrameTime frameTime) {
    }

    final void dispatchUpdate(FrameTime frameTime) {
        if (!enabled) {
            return;
        }
        onUpdate(frameTime);
        for (Node child : new java.util.ArrayList<>(children)) {
            child.dispatchUpdate(frameTime);
        }
    }

    @Override
    public String toString() {
        return name + "(" + super.toString() + ")";
    }
}
