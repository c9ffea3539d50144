/*
 * Reveals the listening curve once the microphone button's upward animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.cybemex.geofencing.smart.activity.SmartSearchWithVoiceActivityNew;

/**
 * End of the microphone button's move up: the listening curve is shown.
 */
public class FabUpAnimatorListener extends AnimatorListenerAdapter {

    private final SmartSearchWithVoiceActivityNew activity;

    public FabUpAnimatorListener(SmartSearchWithVoiceActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.curveView.setVisibility(View.VISIBLE);
        // Alpha is reset to fully opaque because making the view visible alone keeps any earlier
        // fade.
        activity.curveView.setAlpha(1f);
    }
}
