// Stand-in for com.google.ar.sceneform.animation.ModelAnimator (Sceneform): only the members this app calls.
// Runs over the animation's duration like any ValueAnimator; there is no skeleton to move here.
package com.google.ar.sceneform.animation;

import android.animation.ValueAnimator;

import com.google.ar.sceneform.rendering.AnimationData;
import com.google.ar.sceneform.rendering.ModelRenderable;

public class ModelAnimator extends ValueAnimator {
    private final AnimationData animationData;
    private final ModelRenderable renderable;

    public ModelAnimator(AnimationData animationData, ModelRenderable renderable) {
        this.animationData = animationData;
        this.renderable = renderable;
        setFloatValues(0f, 1f);
        setDuration(animationData.getDurationMs());
    }

    public AnimationData getAnimationData() {
        return animationData;
    }

    public ModelRenderable getRenderable() {
        return renderable;
    }
}
