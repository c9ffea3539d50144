package unnamed;

import android.view.animation.Interpolator;

/**
 * Ease-in-out timing: starts slowly, speeds up through the middle and slows into the end, along a
 * half cosine wave.
 */
public class EaseInterpolator implements Interpolator {

	@Override
	public float getInterpolation(float input) {
		return (float) (Math.cos((input + 1) * Math.PI) / 2.0) + 0.5f;
	}
}
