package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.cybemex.geofencing.smart.activity.SmartSearchWithVoiceActivityNew;

/**
 * End of the microphone button's opening move to its rest position: the button takes the focus,
 * ready for a tap.
 */
public class FabIntroAnimatorListener extends AnimatorListenerAdapter {

    private final SmartSearchWithVoiceActivityNew activity;

    public FabIntroAnimatorListener(SmartSearchWithVoiceActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.voiceView.requestFocus();
    }
}
