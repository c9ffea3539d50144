// Stand-in for com.bumptech.glide.request.target.Target (Glide 4): only the members this app calls or
// overrides. A load calls onLoadStarted, then onResourceReady or onLoadFailed.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;

public interface Target<R> {
    /** Asks for the resource at its own size. */
    int SIZE_ORIGINAL = Integer.MIN_VALUE;

    void onLoadStarted(@Nullable Drawable placeholder);

    void onLoadFailed(@Nullable Drawable errorDrawable);

    void onResourceReady(@NonNull R resource, @Nullable Transition<? super R> transition);

    void onLoadCleared(@Nullable Drawable placeholder);
}
