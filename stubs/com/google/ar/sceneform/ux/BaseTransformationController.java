// Stand-in for com.google.ar.sceneform.ux.BaseTransformationController (Sceneform UX): only the members this app calls.
// Listens for its recognizer's gestures and, while enabled and attached to its node, lets the
// subclass change the node as the gesture goes on.
package com.google.ar.sceneform.ux;

public abstract class BaseTransformationController<T extends BaseGesture<T>>
        implements BaseGestureRecognizer.OnGestureStartedListener<T>, BaseGesture.OnGestureEventListener<T> {
    private final BaseTransformableNode transformableNode;
    private final BaseGestureRecognizer<T> gestureRecognizer;
    private boolean enabled = true;
    private T activeGesture;

    public BaseTransformationController(BaseTransformableNode transformableNode,
            BaseGestureRecognizer<T> gestureRecognizer) {
        this.transformableNode = transformableNode;
        this.gestureRecognizer = gestureRecognizer;
        gestureRecognizer.addOnGestureStartedListener(this);
    }

    public BaseTransformableNode getTransformableNode() {
        return transformableNode;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // The gesture is only detached, so onEndTransformation is not called, unlike Sceneform,
        // which cancels the gesture and so ends the transformation.
        if (!enabled && activeGesture != null) {
            activeGesture.setGestureEventListener(null);
            activeGesture = null;
        }
    }

    public boolean isTransforming() {
        return activeGesture != null;
    }

    @Override
    public void onGestureStarted(T gesture) {
        if (activeGesture != null || !enabled || !transformableNode.hasTransformationController(this)
                || !transformableNode.isActive()) {
            return;
        }
        if (canStartTransformation(gesture)) {
            activeGesture = gesture;
            gesture.setGestureEventListener(this);
        }
    }

    @Override
    public void onUpdated(T gesture) {
        onContinueTransformation(gesture);
    }

    @Override
    public void onFinished(T gesture) {
        onEndTransformation(gesture);
        gesture.setGestureEventListener(null);
        activeGesture = null;
    }

    protected abstract boolean canStartTransformation(T gesture);

    protected abstract void onContinueTransformation(T gesture);

    protected abstract void onEndTransformation(T gesture);
}
