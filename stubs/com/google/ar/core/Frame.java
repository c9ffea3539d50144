// Stand-in for com.google.ar.core.Frame (ARCore): only the members this app calls.
// One camera frame of a session: the camera pose and the trackables that changed in it.
package com.google.ar.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class Frame {
    private final Camera camera;
    private final List<Trackable> updatedTrackables;
    private final LightEstimate lightEstimate;

    Frame(Camera camera, List<Trackable> updatedTrackables, LightEstimate lightEstimate) {
        this.camera = camera;
        this.updatedTrackables = updatedTrackables;
        this.lightEstimate = lightEstimate;
    }

    public Camera getCamera() {
        return camera;
    }

    public LightEstimate getLightEstimate() {
        return lightEstimate;
    }

    public <T extends Trackable> Collection<T> getUpdatedTrackables(Class<T> filterType) {
        List<T> result = new ArrayList<>();
        for (Trackable trackable : updatedTrackables) {
            if (filterType.isInstance(trackable)) {
                result.add(filterType.cast(trackable));
            }
        }
        return Collections.unmodifiableList(result);
    }
}
