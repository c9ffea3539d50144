// Stand-in for com.google.ar.sceneform.rendering.ViewRenderable (Sceneform): only the members this app calls.
// Holds the Android view to show in the scene; building inflates the layout (on the main thread).
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.ar.sceneform.collision.Box;
import com.google.ar.sceneform.math.Vector3;

import java.util.concurrent.CompletableFuture;

public class ViewRenderable extends Renderable {

    public enum VerticalAlignment {
        BOTTOM,
        CENTER,
        TOP
    }

    public enum HorizontalAlignment {
        LEFT,
        CENTER,
        RIGHT
    }

    private final View view;
    private VerticalAlignment verticalAlignment = VerticalAlignment.BOTTOM;
    private HorizontalAlignment horizontalAlignment = HorizontalAlignment.CENTER;

    /**
     * The material here is a plain transparent white color, and the collision box is a fixed
     * one-metre square whatever the view's size. Sceneform draws the view through a texture
     * material and sizes the renderable from the view's dimensions, by default 250 dp per metre.
     */
    ViewRenderable(View view) {
        this.view = view;
        addSubmesh("view", MaterialFactory.makeTransparentWithColor(view.getContext(), new Color()).join());
        // A flat one-metre square for hit tests.
        setCollisionShape(new Box(new Vector3(1f, 1f, 0f)));
    }

    public static Builder builder() {
        return new Builder();
    }

    public View getView() {
        return view;
    }

    public VerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setVerticalAlignment(VerticalAlignment verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }

    public HorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setHorizontalAlignment(HorizontalAlignment horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }

    public static final class Builder {
        private Context context;
        private View view;
        private int layoutResource;
        private VerticalAlignment verticalAlignment = VerticalAlignment.BOTTOM;
        private HorizontalAlignment horizontalAlignment = HorizontalAlignment.CENTER;

        Builder() {
        }

        public Builder setView(Context context, View view) {
            this.context = context;
            this.view = view;
            return this;
        }

        public Builder setView(Context context, int layoutResource) {
            this.context = context;
            this.layoutResource = layoutResource;
            return this;
        }

        public Builder setVerticalAlignment(VerticalAlignment verticalAlignment) {
            this.verticalAlignment = verticalAlignment;
            return this;
        }

        public Builder setHorizontalAlignment(HorizontalAlignment horizontalAlignment) {
            this.horizontalAlignment = horizontalAlignment;
            return this;
        }

        public CompletableFuture<ViewRenderable> build() {
            CompletableFuture<ViewRenderable> result = new CompletableFuture<>();
            try {
                View content = view;
                if (content == null) {
                    if (context == null || layoutResource == 0) {
                        throw new IllegalStateException("ViewRenderable view is not set");
                    }
                    content = LayoutInflater.from(context).inflate(layoutResource, null);
                }
                ViewRenderable renderable = new ViewRenderable(content);
                renderable.setVerticalAlignment(verticalAlignment);
                renderable.setHorizontalAlignment(horizontalAlignment);
                result.complete(renderable);
            } catch (RuntimeException e) {
                result.completeExceptionally(e);
            }
            return result;
        }
    }
}
