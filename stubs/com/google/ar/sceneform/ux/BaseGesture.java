// Stand-in for com.google.ar.sceneform.ux.BaseGesture (Sceneform UX): a gesture in progress, which
// tells its listener about each update and its end.
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;

public abstract class BaseGesture<T extends BaseGesture<T>> {

    public interface OnGestureEventListener<T extends BaseGesture<T>> {
        void onUpdated(T gesture);

        void onFinished(T gesture);
    }

    private final Node targetNode;
    private OnGestureEventListener<T> eventListener;
    private boolean finished;

    protected BaseGesture(Node targetNode) {
        this.targetNode = targetNode;
    }

    /** The node under the gesture's first touch, or null. */
    public Node getTargetNode() {
        return targetNode;
    }

    public boolean hasFinished() {
        return finished;
    }

    public void setGestureEventListener(OnGestureEventListener<T> eventListener) {
        this.eventListener = eventListener;
    }

    protected abstract T getSelf();

    protected final void dispatchUpdated() {
        if (!finished && eventListener != null) {
            eventListener.onUpdated(getSelf());
        }
    }

    protected final void dispatchFinished() {
        if (finished) {
            return;
        }
        finished = true;
        if (eventListener != null) {
            eventListener.onFinished(getSelf());
        }
    }
}
