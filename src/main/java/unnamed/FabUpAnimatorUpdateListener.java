package unnamed;

import android.animation.ValueAnimator;

import com.cybemex.geofencing.smart.activity.SmartSearchWithVoiceActivityNew;

/**
 * Each frame of the microphone button's move up: the moving frame is laid out again.
 */
public class FabUpAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final SmartSearchWithVoiceActivityNew activity;

    public FabUpAnimatorUpdateListener(SmartSearchWithVoiceActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        activity.voiceInputFrame.requestLayout();
    }
}
