// Stand-in for com.google.ar.sceneform.SceneView (Sceneform): only the members this app calls.
// A SurfaceView that owns a Scene and, while resumed, updates it once a display frame. There is no
// 3D renderer in this build, so nothing is drawn on the surface.
package com.google.ar.sceneform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.google.ar.core.exceptions.CameraNotAvailableException;

public class SceneView extends SurfaceView implements Choreographer.FrameCallback {
    private final Scene scene;
    private boolean resumed;
    private long firstFrameNanos = -1;
    private long lastFrameNanos = -1;

    public SceneView(Context context) {
        super(context);
        scene = new Scene(this);
    }

    public SceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scene = new Scene(this);
    }

    public Scene getScene() {
        return scene;
    }

    public void resume() throws CameraNotAvailableException {
        if (!resumed) {
            resumed = true;
            lastFrameNanos = -1;
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    public void pause() {
        resumed = false;
        Choreographer.getInstance().removeFrameCallback(this);
    }

    public void destroy() {
        pause();
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (!resumed) {
            return;
        }
        Choreographer.getInstance().postFrameCallback(this);
        if (firstFrameNanos < 0) {
            firstFrameNanos = frameTimeNanos;
        }
        long delta = lastFrameNanos < 0 ? 0 : frameTimeNanos - lastFrameNanos;
        lastFrameNanos = frameTimeNanos;
        if (onBeginFrame(frameTimeNanos)) {
            scene.dispatchUpdate(new FrameTime(frameTimeNanos - firstFrameNanos, delta));
        }
    }

    /** Returns whether the scene should be updated this frame. */
    protected boolean onBeginFrame(long frameTimeNanos) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        scene.dispatchTouchEvent(motionEvent);
        return true;
    }
}
