// Stand-in for com.google.ar.sceneform.ArSceneView (Sceneform): only the members this app calls.
// A SceneView driven by an AR session: each frame it takes the session's latest frame and then
// updates the scene. Without a session the scene is not updated.
package com.google.ar.sceneform;

import android.content.Context;
import android.util.AttributeSet;

import com.google.ar.core.Frame;
import com.google.ar.core.Session;
import com.google.ar.core.exceptions.CameraNotAvailableException;
import com.google.ar.sceneform.rendering.PlaneRenderer;
import com.google.ar.sceneform.rendering.Renderable;

public class ArSceneView extends SceneView {
    private final PlaneRenderer planeRenderer = new PlaneRenderer();
    private Session session;
    private Frame currentFrame;
    private int cameraStreamRenderPriority = Renderable.RENDER_PRIORITY_LAST;

    public ArSceneView(Context context) {
        super(context);
    }

    public ArSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupSession(Session session) {
        this.session = session;
    }

    public Session getSession() {
        return session;
    }

    /** The frame of the current update, or null before the first one. */
    public Frame getArFrame() {
        return currentFrame;
    }

    public PlaneRenderer getPlaneRenderer() {
        return planeRenderer;
    }

    public void setCameraStreamRenderPriority(int priority) {
        this.cameraStreamRenderPriority = priority;
    }

    public int getCameraStreamRenderPriority() {
        return cameraStreamRenderPriority;
    }

    @Override
    public void resume() throws CameraNotAvailableException {
        if (session != null) {
            session.resume();
        }
        super.resume();
    }

    @Override
    public void pause() {
        super.pause();
        if (session != null) {
            session.pause();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (session != null) {
            session.close();
            session = null;
        }
        currentFrame = null;
    }

    @Override
    protected boolean onBeginFrame(long frameTimeNanos) {
        if (session == null) {
            return false;
        }
        try {
            currentFrame = session.update();
            return true;
        } catch (CameraNotAvailableException | IllegalStateException e) {
            return false;
        }
    }
}
