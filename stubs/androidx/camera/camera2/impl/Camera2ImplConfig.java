// Stand-in for androidx.camera.camera2.impl.Camera2ImplConfig (AndroidX CameraX Camera2 internals):
// only the members this app's camera code calls.
package androidx.camera.camera2.impl;

import android.hardware.camera2.CaptureRequest;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Capture request values to set on every request of a session. */
public final class Camera2ImplConfig {
    private final Map<CaptureRequest.Key<?>, Object> mOptions;

    Camera2ImplConfig(Map<CaptureRequest.Key<?>, Object> options) {
        mOptions = options;
    }

    public Map<CaptureRequest.Key<?>, Object> getCaptureRequestOptions() {
        return Collections.unmodifiableMap(mOptions);
    }

    /** Collects capture request values. */
    public static final class Builder {
        private final Map<CaptureRequest.Key<?>, Object> mOptions = new LinkedHashMap<>();

        public Builder() {
        }

        public <T> Builder setCaptureRequestOption(CaptureRequest.Key<T> key, T value) {
            mOptions.put(key, value);
            return this;
        }

        public Camera2ImplConfig build() {
            return new Camera2ImplConfig(new LinkedHashMap<>(mOptions));
        }
    }
}
