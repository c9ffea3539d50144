// Stand-in for com.bumptech.glide.request.target.CustomTarget (Glide 4): a Target whose subclasses implement
// onResourceReady and onLoadCleared.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

public abstract class CustomTarget<T> implements Target<T> {
    private final int width;
    private final int height;

    public CustomTarget() {
        this(SIZE_ORIGINAL, SIZE_ORIGINAL);
    }

    /**
     * Glide's CustomTarget throws on invalid sizes; this stub accepts any values.
     */
    public CustomTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }
}
