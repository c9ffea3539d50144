// Stand-in for com.google.ar.sceneform.ux.BaseGestureRecognizer (Sceneform UX): turns touches into
// gestures and tells its listeners when one starts.
package com.google.ar.sceneform.ux;

import android.view.MotionEvent;

import com.google.ar.sceneform.HitTestResult;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseGestureRecognizer<T extends BaseGesture<T>> {

    public interface OnGestureStartedListener<T extends BaseGesture<T>> {
        void onGestureStarted(T gesture);
    }

    private final CopyOnWriteArrayList<OnGestureStartedListener<T>> gestureStartedListeners =
            new CopyOnWriteArrayList<>();

    public void addOnGestureStartedListener(OnGestureStartedListener<T> listener) {
        gestureStartedListeners.addIfAbsent(listener);
    }

    public void removeOnGestureStartedListener(OnGestureStartedListener<T> listener) {
        gestureStartedListeners.remove(listener);
    }

    public abstract void onTouch(HitTestResult hitTestResult, MotionEvent motionEvent);

    protected final void dispatchGestureStarted(T gesture) {
        for (OnGestureStartedListener<T> listener : gestureStartedListeners) {
            listener.onGestureStarted(gesture);
        }
    }
}
