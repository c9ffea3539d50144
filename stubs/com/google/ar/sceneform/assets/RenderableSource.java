// Stand-in for com.google.ar.sceneform.assets.RenderableSource (Sceneform): only the members this app calls.
// Describes a model file to load at run time.
package com.google.ar.sceneform.assets;

import android.content.Context;
import android.net.Uri;

public final class RenderableSource {

    public enum SourceType {
        GLTF2,
        GLB
    }

    public enum RecenterMode {
        NONE,
        CENTER,
        ROOT
    }

    private final Uri uri;
    private final SourceType sourceType;
    private final float scale;
    private final RecenterMode recenterMode;

    private RenderableSource(Builder builder) {
        this.uri = builder.uri;
        this.sourceType = builder.sourceType;
        this.scale = builder.scale;
        this.recenterMode = builder.recenterMode;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Uri getUri() {
        return uri;
    }

    public SourceType getSourceType() {
        return sourceType;
    }

    public float getScale() {
        return scale;
    }

    public RecenterMode getRecenterMode() {
        return recenterMode;
    }

    public static final class Builder {
        private Uri uri;
        private SourceType sourceType;
        private float scale = 1f;
        private RecenterMode recenterMode = RecenterMode.NONE;

        Builder() {
        }

        /**
         * This stub ignores the context and keeps only the URI and type; Sceneform's builder uses
         * the context to open the file the URI names.
         */
        public Builder setSource(Context context, Uri uri, SourceType sourceType) {
            this.uri = uri;
            this.sourceType = sourceType;
            return this;
        }

        public Builder setScale(float scale) {
            this.scale = scale;
            return this;
        }

        public Builder setRecenterMode(RecenterMode recenterMode) {
            this.recenterMode = recenterMode;
            return this;
        }

        public RenderableSource build() {
            if (uri == null || sourceType == null) {
                throw new IllegalArgumentException("RenderableSource needs a source and a type");
            }
            return new RenderableSource(this);
        }
    }
}
