package unnamed;

import android.animation.ValueAnimator;

import com.cybemex.geofencing.smart.activity.SmartSearchWithVoiceActivityNew;

/**
 * Each frame of the microphone button's move back down: the moving frame is laid out again.
 */
public class FabDownAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final SmartSearchWithVoiceActivityNew activity;

    public FabDownAnimatorUpdateListener(SmartSearchWithVoiceActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        activity.voiceInputFrame.requestLayout();
    }
}
