package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.cybemex.vva.custom.view.CardContainer;
import com.cybemex.vva.pojo.response.SwipeCardData;

/**
 * Flings on the card stack: a fling to the left throws the top card out of the stack, its set's
 * listener is told through onDismiss, and the stack is built again from the adapter. Other gestures
 * are left to the stack's own drag handling and to the cards.
 */
public class CardGestureListener extends GestureDetector.SimpleOnGestureListener {

    private final CardContainer container;
    private final int flingSlop;

    public CardGestureListener(CardContainer container, Object unused) {
        this.container = container;
        this.flingSlop = ViewConfiguration.get(container.getContext()).getScaledMinimumFlingVelocity();
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        final int count = container.getChildCount();
        // A single card cannot be thrown away, and no fling starts while a card is moving.
        if (count < 2 || CardContainer.isAnimationInProgress()) {
            return false;
        }
        if (velocityX > -flingSlop || Math.abs(velocityX) < Math.abs(velocityY)) {
            return false;
        }
        final View topCard = container.getChildAt(count - 1);
        final SwipeCardData dismissed = CardEnterListener.cardModelOf(topCard);
        CardContainer.setAnimationInProgress(true);
        float targetX = -1.5f * Math.max(container.getWidth(), topCard.getWidth());
        topCard.animate()
                .setDuration(250)
                .translationX(targetX)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        topCard.animate().setListener(null);
                        if (dismissed != null && dismissed.getOnCardDimissedListener() != null) {
                            // The listener reorders the adapter's items; the adapter's change
                            // rebuilds the stack.
                            dismissed.getOnCardDimissedListener().onDismiss(dismissed);
                        } else {
                            container.clearStack();
                            container.ensureFull(2, true);
                        }
                    }
                });
        return true;
    }
}
