// Stand-in for com.google.ar.core.Session (ARCore): only the members this app calls.
// A session opens where ArCoreApk reports ARCore installed (it does); its frames carry a paused
// camera and no trackables, so nothing is drawn or placed.
package com.google.ar.core;

import android.content.Context;

import com.google.ar.core.exceptions.CameraNotAvailableException;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class Session {
    private Config config = new Config(this);
    private final List<Trackable> trackables = new ArrayList<>();
    private boolean resumed;
    private boolean closed;

    public Session(Context context) throws UnavailableDeviceNotCompatibleException {
        if (ArCoreApk.getInstance().checkAvailability(context) != ArCoreApk.Availability.SUPPORTED_INSTALLED) {
            throw new UnavailableDeviceNotCompatibleException("AR is not supported on this device");
        }
    }

    public void configure(Config config) {
        if (config != null) {
            this.config = new Config(config);
        }
    }

    /** A copy of the current settings. */
    public Config getConfig() {
        return new Config(config);
    }

    public void resume() throws CameraNotAvailableException {
        if (closed) {
            throw new IllegalStateException("Session is closed");
        }
        resumed = true;
    }

    public void pause() {
        resumed = false;
    }

    public void close() {
        resumed = false;
        closed = true;
    }

    public Frame update() throws CameraNotAvailableException {
        // ARCore throws SessionPausedException, a subclass of IllegalStateException, here; this
        // stub throws a plain IllegalStateException.
        if (!resumed) {
            throw new IllegalStateException("Session is not resumed");
        }
        // Every frame has an identity camera pose in PAUSED state, no trackables and zero light,
        // unlike ARCore's live frames.
        return new Frame(new Camera(Pose.IDENTITY, TrackingState.PAUSED), Collections.<Trackable>emptyList(),
                new LightEstimate(0f));
    }

    public Anchor createAnchor(Pose pose) {
        return new Anchor(pose);
    }

    public <T extends Trackable> Collection<T> getAllTrackables(Class<T> filterType) {
        List<T> result = new ArrayList<>();
        for (Trackable trackable : trackables) {
            if (filterType.isInstance(trackable)) {
                result.add(filterType.cast(trackable));
            }
        }
        return result;
    }
}
