package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.cybemex.geofencing.smart.activity.SmartSearchWithVoiceActivityNew;

/**
 * End of the hint popup's fade-out: the popup is then removed from the layout.
 */
public class PopupHideAnimatorListener extends AnimatorListenerAdapter {

    private final SmartSearchWithVoiceActivityNew activity;

    public PopupHideAnimatorListener(SmartSearchWithVoiceActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.popMessage.setVisibility(View.GONE);
    }
}
