package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.cybemex.vva.fragment.CallForwarding;

/**
 * End of the step animation of the call forwarding card: the touch that was held during the animation is given back.
 */
public class AnimatorEndListener extends AnimatorListenerAdapter {

    private final CallForwarding fragment;

    public AnimatorEndListener(CallForwarding fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fragment.getActivity() != null) {
            fragment.enableTouch();
        }
    }
}
