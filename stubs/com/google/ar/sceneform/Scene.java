// Stand-in for com.google.ar.sceneform.Scene (Sceneform): only the members this app calls.
// The root of the scene graph of a SceneView: its camera, its nodes, and the per-frame update and
// touch listeners.
package com.google.ar.sceneform;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public class Scene extends NodeParent {

    /** Called once a frame before the scene is drawn. */
    public interface OnUpdateListener {
        void onUpdate(FrameTime frameTime);
    }

    /** Sees every touch on the scene before the nodes get it. */
    public interface OnPeekTouchListener {
        void onPeekTouch(HitTestResult hitTestResult, MotionEvent motionEvent);
    }

    /** Gets the touches that no node consumed. */
    public interface OnTouchListener {
        boolean onSceneTouch(HitTestResult hitTestResult, MotionEvent motionEvent);
    }

    private final SceneView view;
    private final Camera camera;
    private final CopyOnWriteArrayList<OnUpdateListener> onUpdateListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<OnPeekTouchListener> onPeekTouchListeners = new CopyOnWriteArrayList<>();
    private OnTouchListener onTouchListener;

    Scene(SceneView view) {
        this.view = view;
        this.camera = new Camera(view);
        addChild(camera);
    }

    public SceneView getView() {
        return view;
    }

    public Camera getCamera() {
        return camera;
    }

    public void addOnUpdateListener(OnUpdateListener listener) {
        if (listener != null) {
            onUpdateListeners.addIfAbsent(listener);
        }
    }

    public void removeOnUpdateListener(OnUpdateListener listener) {
        onUpdateListeners.remove(listener);
    }

    public void addOnPeekTouchListener(OnPeekTouchListener listener) {
        if (listener != null) {
            onPeekTouchListeners.addIfAbsent(listener);
        }
    }

    public void removeOnPeekTouchListener(OnPeekTouchListener listener) {
        onPeekTouchListeners.remove(listener);
    }

    public void setOnTouchListener(OnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
    }

    /** Nodes are not drawn, so a touch hits no node. */
    public HitTestResult hitTest(MotionEvent motionEvent) {
        return new HitTestResult();
    }

    void dispatchUpdate(FrameTime frameTime) {
        for (OnUpdateListener listener : onUpdateListeners) {
            listener.onUpdate(frameTime);
        }
        for (Node child : new ArrayList<>(children)) {
            child.dispatchUpdate(frameTime);
        }
    }

    boolean dispatchTouchEvent(MotionEvent motionEvent) {
        HitTestResult hitTestResult = hitTest(motionEvent);
        for (OnPeekTouchListener listener : onPeekTouchListeners) {
            listener.onPeekTouch(hitTestResult, motionEvent);
        }
        Node node = hitTestResult.getNode();
        if (node != null && node.dispatchTouchEvent(hitTestResult, motionEvent)) {
            return true;
        }
        return onTouchListener != null && onTouchListener.onSceneTouch(hitTestResult, motionEvent);
    }
}
