// Stand-in for androidx.camera.core.impl.CaptureConfig (AndroidX CameraX internals): only the
// members this app's camera code calls. Options use the app's unnamed.Config2.Option2.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.Config2;

/** The settings of one capture request: its target surfaces and template. */
public final class CaptureConfig {

    /** The rotation to write into a captured JPEG. */
    public static final Config2.Option2<Integer> OPTION_ROTATION =
            Config2.Option2.create("camerax.core.captureConfig.rotation", int.class);

    private final List<DeferrableSurface> mSurfaces;
    private final int mTemplateType;

    CaptureConfig(List<DeferrableSurface> surfaces, int templateType) {
        mSurfaces = surfaces;
        mTemplateType = templateType;
    }

    public List<DeferrableSurface> getSurfaces() {
        return Collections.unmodifiableList(mSurfaces);
    }

    public int getTemplateType() {
        return mTemplateType;
    }

    /** Builds a CaptureConfig. */
    public static final class Builder {
        private final List<DeferrableSurface> mSurfaces = new ArrayList<>();
        private int mTemplateType = -1;

        public Builder() {
        }

        public Builder addSurface(DeferrableSurface surface) {
            mSurfaces.add(surface);
            return this;
        }

        public Builder setTemplateType(int templateType) {
            mTemplateType = templateType;
            return this;
        }

        public CaptureConfig build() {
            return new CaptureConfig(new ArrayList<>(mSurfaces), mTemplateType);
        }
    }
}
