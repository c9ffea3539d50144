/*
 * Single-method contract for starting an animation with a Context.
 */
package com.cybemex.mobilefirst.commonviews.views;

import android.content.Context;

public interface AnimationHandler {
    void startAnimation(Context context);
}
