// Stand-in for com.google.ar.sceneform.ux.ArFragment (Sceneform UX): only the members this app calls.
// Shows an ArSceneView and, on resume, starts an AR session for it; the session stand-in gives no
// camera image, so the scene draws nothing.
package com.google.ar.sceneform.ux;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.ar.core.Config;
import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.core.Session;
import com.google.ar.core.exceptions.CameraNotAvailableException;
import com.google.ar.core.exceptions.UnavailableException;
import com.google.ar.sceneform.ArSceneView;

public class ArFragment extends Fragment {
    private static final String TAG = "ArFragment";

    /** A tap on a detected plane. */
    public interface OnTapArPlaneListener {
        void onTapPlane(HitResult hitResult, Plane plane, MotionEvent motionEvent);
    }

    private ArSceneView arSceneView;
    private final PlaneDiscoveryController planeDiscoveryController = new PlaneDiscoveryController(null);
    private TransformationSystem transformationSystem;
    private OnTapArPlaneListener onTapArPlaneListener;
    private boolean sessionInitializationFailed;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frameLayout = new FrameLayout(inflater.getContext());
        arSceneView = new ArSceneView(inflater.getContext());
        frameLayout.addView(arSceneView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        arSceneView.getScene().addOnPeekTouchListener((hitTestResult, motionEvent) ->
                getTransformationSystem().onTouch(hitTestResult, motionEvent));
        return frameLayout;
    }

    public ArSceneView getArSceneView() {
        return arSceneView;
    }

    public PlaneDiscoveryController getPlaneDiscoveryController() {
        return planeDiscoveryController;
    }

    public TransformationSystem getTransformationSystem() {
        if (transformationSystem == null) {
            transformationSystem = new TransformationSystem(getResources().getDisplayMetrics(),
                    new FootprintSelectionVisualizer());
        }
        return transformationSystem;
    }

    /**
     * The listener is only stored and never called here. In Sceneform, a tap that hits a detected
     * plane calls it with the hit, the plane and the event.
     */
    public void setOnTapArPlaneListener(OnTapArPlaneListener onTapArPlaneListener) {
        this.onTapArPlaneListener = onTapArPlaneListener;
    }

    /** The settings a new session starts with; subclasses change them. */
    protected Config getSessionConfiguration(Session session) {
        Config config = new Config(session);
        config.setUpdateMode(Config.UpdateMode.LATEST_CAMERA_IMAGE);
        return config;
    }

    /** Told when no session can be made. */
    protected void onArUnavailableException(UnavailableException exception) {
        Log.w(TAG, "AR is not available: " + exception.getMessage());
    }

    /**
     * Unlike Sceneform's fragment, this neither asks for the camera permission nor checks that
     * ARCore is installed before it makes the session.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (arSceneView == null) {
            return;
        }
        if (arSceneView.getSession() == null && !sessionInitializationFailed) {
            try {
                Session session = new Session(requireActivity());
                session.configure(getSessionConfiguration(session));
                arSceneView.setupSession(session);
                planeDiscoveryController.show();
            } catch (UnavailableException e) {
                sessionInitializationFailed = true;
                onArUnavailableException(e);
            }
        }
        try {
            arSceneView.resume();
        } catch (CameraNotAvailableException e) {
            onArUnavailableException(new UnavailableException(e.getMessage()));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (arSceneView != null) {
            arSceneView.pause();
        }
    }

    @Override
    public void onDestroy() {
        if (arSceneView != null) {
            arSceneView.destroy();
        }
        super.onDestroy();
    }
}
