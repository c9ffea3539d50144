// Stand-in for com.google.ar.sceneform.rendering.ModelRenderable (Sceneform): only the members this app calls.
// There is no 3D engine here, so a model file cannot be loaded: build() completes exceptionally and
// callers take their failure path. Shapes made by ShapeFactory are real (submesh, material, box).
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.net.Uri;

import com.google.ar.sceneform.assets.RenderableSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class ModelRenderable extends Renderable {
    private final List<AnimationData> animations = new ArrayList<>();

    ModelRenderable() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getAnimationDataCount() {
        return animations.size();
    }

    public AnimationData getAnimationData(int index) {
        return animations.get(index);
    }

    public AnimationData getAnimationData(String name) {
        for (AnimationData data : animations) {
            if (data.getName().equals(name)) {
                return data;
            }
        }
        return null;
    }

    public ModelRenderable makeCopy() {
        ModelRenderable copy = new ModelRenderable();
        for (int i = 0; i < getSubmeshCount(); i++) {
            copy.addSubmesh(getSubmeshName(i), getMaterial(i));
        }
        copy.setCollisionShape(getCollisionShape() != null ? getCollisionShape().makeCopy() : null);
        copy.setRenderPriority(getRenderPriority());
        copy.animations.addAll(animations);
        return copy;
    }

    public static final class Builder {
        private Object source;
        private Object registryId;

        Builder() {
        }

        public Builder setSource(Context context, Uri sourceUri) {
            this.source = sourceUri;
            return this;
        }

        public Builder setSource(Context context, int resource) {
            this.source = resource;
            return this;
        }

        public Builder setSource(Context context, RenderableSource renderableSource) {
            this.source = renderableSource;
            return this;
        }

        /**
         * The id is only stored here; Sceneform uses it to share one loaded model between builds
         * given the same id.
         */
        public Builder setRegistryId(Object registryId) {
            this.registryId = registryId;
            return this;
        }

        /**
         * This never yields a renderable. With no source it fails with IllegalStateException, and
         * with a source it fails with IOException. Sceneform instead loads the model from the
         * source and completes with it.
         */
        public CompletableFuture<ModelRenderable> build() {
            CompletableFuture<ModelRenderable> result = new CompletableFuture<>();
            if (source == null) {
                result.completeExceptionally(new IllegalStateException("ModelRenderable source is not set"));
            } else {
                String name = source instanceof RenderableSource
                        ? String.valueOf(((RenderableSource) source).getUri()) : String.valueOf(source);
                result.completeExceptionally(new IOException("3D models cannot be loaded on this device: " + name));
            }
            return result;
        }
    }
}
