package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.cybemex.geofencing.smart.activity.SmartSearchWithVoiceActivityNew;

/**
 * End of the microphone button's move back down: the search bar is shown again.
 */
public class FabDownAnimatorListener extends AnimatorListenerAdapter {

    private final SmartSearchWithVoiceActivityNew activity;

    public FabDownAnimatorListener(SmartSearchWithVoiceActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.searchView.setVisibility(View.VISIBLE);
    }
}
