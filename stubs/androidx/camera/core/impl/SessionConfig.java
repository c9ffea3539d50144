// Stand-in for androidx.camera.core.impl.SessionConfig (AndroidX CameraX internals): only the
// members this app's camera code calls.
package androidx.camera.core.impl;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.impl.Camera2ImplConfig;

import java.util.LinkedHashMap;
import java.util.Map;

/** The settings of a capture session: the request values every request carries. */
public final class SessionConfig {
    private final Map<CaptureRequest.Key<?>, Object> mOptions;

    SessionConfig(Map<CaptureRequest.Key<?>, Object> options) {
        mOptions = options;
    }

    public Map<CaptureRequest.Key<?>, Object> getImplementationOptions() {
        return mOptions;
    }

    /** Builds a SessionConfig. */
    public static final class Builder {
        private final Map<CaptureRequest.Key<?>, Object> mOptions = new LinkedHashMap<>();

        public Builder() {
        }

        /** Adds the request values; later values for the same key win. */
        public Builder addImplementationOptions(Camera2ImplConfig config) {
            mOptions.putAll(config.getCaptureRequestOptions());
            return this;
        }

        public SessionConfig build() {
            return new SessionConfig(new LinkedHashMap<>(mOptions));
        }
    }
}
