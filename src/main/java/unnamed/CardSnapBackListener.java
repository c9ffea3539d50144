package unnamed;

import android.animation.Animator;

import com.cybemex.vva.custom.view.CardContainer;
import com.cybemex.vva.pojo.response.SwipeCardData;

/**
 * A forward swipe has pulled the previous card (the bottom one) over the stack: that card is
 * taken, its set's listener told through onLike, and the stack is built again from the adapter.
 */
public class CardSnapBackListener implements Animator.AnimatorListener {

    private final CardContainer container;

    public CardSnapBackListener(CardContainer container) {
        this.container = container;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The pulled card was moved to the end of the child list, so it is the last child now.
        SwipeCardData liked = container.getChildCount() > 0
                ? CardEnterListener.cardModelOf(container.getChildAt(container.getChildCount() - 1)) : null;
        if (liked != null && liked.getOnCardDimissedListener() != null) {
            // The listener reorders the adapter's items; the adapter's change rebuilds the stack.
            liked.getOnCardDimissedListener().onLike(liked);
        } else {
            container.clearStack();
            container.ensureFull(2, false);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        CardContainer.setAnimationInProgress(false);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
