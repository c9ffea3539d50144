// Stand-in for com.google.ar.sceneform.math.QuaternionEvaluator (Sceneform): interpolates rotations for
// ObjectAnimator.
package com.google.ar.sceneform.math;

import android.animation.TypeEvaluator;

public class QuaternionEvaluator implements TypeEvaluator<Quaternion> {
    @Override
    public Quaternion evaluate(float fraction, Quaternion startValue, Quaternion endValue) {
        return Quaternion.slerp(startValue, endValue, fraction);
    }
}
