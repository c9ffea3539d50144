package unnamed;

import com.cybemex.hss.myverizon.ui.fragments.account.CallMessageBlockingReviewFragment;

/**
 * Hands a review page parsed while the call and message blocking review is shown to the screen; errors go to the screen.
 */
public class ReviewListener implements ResponseListener {

    private final CallMessageBlockingReviewFragment fragment;

    public ReviewListener(CallMessageBlockingReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onJsonSuccess(Object response) {
        if (response instanceof PageNode && CallMessageBlockingReviewFragment.getPresenter(fragment) != null) {
            CallMessageBlockingReviewFragment.getPresenter(fragment).setBean((PageNode) response);
            CallMessageBlockingReviewFragment.getPresenter(fragment).bindView(fragment.getView());
        }
    }

    @Override
    public void onJsonError(Object response) {
        fragment.onJsonError(response);
    }

    @Override
    public void onException(Exception exception) {
        fragment.onException(exception);
    }
}
