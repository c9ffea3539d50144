package unnamed;

import android.animation.Animator;

import com.cybemex.vva.custom.view.CardContainer;
import com.cybemex.vva.custom.view.SearchResultCard;
import com.cybemex.vva.pojo.response.SwipeCardData;

import android.view.View;
import android.widget.FrameLayout;

/**
 * A card has slid into the stack: drags are accepted again, and the page indicator, when one is
 * set, shows the card now on top.
 */
public class CardEnterListener implements Animator.AnimatorListener {

    private final CardContainer container;

    public CardEnterListener(CardContainer container) {
        this.container = container;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        CardContainer.setAnimationInProgress(false);
        if (container.pageIndicator != null && container.getChildCount() > 0) {
            SwipeCardData top = cardModelOf(container.getChildAt(container.getChildCount() - 1));
            if (top != null) {
                container.pageIndicator.setCurrentItem(top.getCardIndex());
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        CardContainer.setAnimationInProgress(false);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    /**
     * The model of a card view of the stack: a frame holding a frame holding the SearchResultCard,
     * as SearchResultsAdapter builds it. Null for any other view.
     */
    static SwipeCardData cardModelOf(View card) {
        if (card instanceof FrameLayout && ((FrameLayout) card).getChildAt(0) instanceof FrameLayout) {
            View inner = ((FrameLayout) ((FrameLayout) card).getChildAt(0)).getChildAt(0);
            if (inner instanceof SearchResultCard) {
                return ((SearchResultCard) inner).getModel();
            }
        }
        return null;
    }
}
