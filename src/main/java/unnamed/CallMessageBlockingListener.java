/*
 * Receives the parsed call and message blocking page and passes it to the screen. On success it
 * stores the bean on the fragment, gives it to the screen's presenter, then has the presenter
 * redraw the fragment's current view. Errors and exceptions go to the fragment unchanged.
 */
package unnamed;

import com.cybemex.hss.mvm.beans.account.CallMessageBlockingBean;
import com.cybemex.hss.myverizon.ui.fragments.account.CallMessageBlockingFragment;

/**
 * Hands a call and message blocking page parsed while the screen is shown to the screen; errors go to the screen.
 */
public class CallMessageBlockingListener implements ResponseListener {

    private final CallMessageBlockingFragment fragment;

    public CallMessageBlockingListener(CallMessageBlockingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onJsonSuccess(Object response) {
        // A success of any other type is dropped without notice, and nothing is redrawn.
        if (response instanceof CallMessageBlockingBean) {
            CallMessageBlockingFragment.setPageResponseBean(fragment, (CallMessageBlockingBean) response);
            // setBean runs before bindView so that the redraw uses the new page.
            CallMessageBlockingFragment.getPresenter(fragment).setBean((CallMessageBlockingBean) response);
            // getView() is null when the fragment has no view, and bindView then receives null.
            CallMessageBlockingFragment.getPresenter(fragment).bindView(fragment.getView());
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
