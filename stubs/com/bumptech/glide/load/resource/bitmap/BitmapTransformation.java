// Stand-in for com.bumptech.glide.load.resource.bitmap.BitmapTransformation (Glide 4): the base of bitmap
// transformations (CenterCrop, FitCenter and the app's own). Subclasses implement the protected
// transform(pool, bitmap, outWidth, outHeight).
package com.bumptech.glide.load.resource.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.request.target.Target;

import java.security.MessageDigest;

public abstract class BitmapTransformation implements Transformation<Bitmap> {
    protected abstract Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);

    /** Applies this transformation; Target.SIZE_ORIGINAL (or a non-positive size) means the bitmap's own size. */
    public final Bitmap transform(Context context, Bitmap bitmap, int outWidth, int outHeight) {
        int width = outWidth == Target.SIZE_ORIGINAL || outWidth <= 0 ? bitmap.getWidth() : outWidth;
        int height = outHeight == Target.SIZE_ORIGINAL || outHeight <= 0 ? bitmap.getHeight() : outHeight;
        return transform(Glide.get(context).getBitmapPool(), bitmap, width, height);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(getClass().getName().getBytes());
    }
}
