package unnamed;

import android.animation.Animator;

import com.cybemex.vva.custom.view.CardContainer;

/**
 * A forward swipe was given up and the pulled card has slid back out: the stack is built again as
 * it was, from the adapter's first item.
 */
public class BottomCardOutListener implements Animator.AnimatorListener {

    private final CardContainer container;

    public BottomCardOutListener(CardContainer container) {
        this.container = container;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        container.clearStack();
        container.ensureFull(2, true);
        container.requestLayout();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        CardContainer.setAnimationInProgress(false);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
