// Stand-in for com.bumptech.glide.load.Transformation (Glide 4): a change applied to a loaded resource;
// the bitmap transformations (BitmapTransformation) are the kind this app uses.
package com.bumptech.glide.load;

import java.security.MessageDigest;

public interface Transformation<T> {
    void updateDiskCacheKey(MessageDigest messageDigest);
}
