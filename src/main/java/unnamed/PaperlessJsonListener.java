/*
 * Forwards the results of a paperless billing request to ManagePaperlessBillingFragment. A
 * PageNode success is rendered into the fragment's content view, and errors and exceptions go to
 * the fragment's own handlers.
 */
package unnamed;

import com.cybemex.hss.myverizon.ui.fragments.account.ManagePaperlessBillingFragment;

/**
 * Hands the answer to a paperless billing change (updatePaperlessBill) to the screen; errors go to the screen.
 */
public class PaperlessJsonListener implements ResponseListener {

    private final ManagePaperlessBillingFragment fragment;

    public PaperlessJsonListener(ManagePaperlessBillingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onJsonSuccess(Object response) {
        // A response of any other type, or one arriving while the content view is null, is dropped
        // without a call.
        if (response instanceof PageNode && ManagePaperlessBillingFragment.getContentView(fragment) != null) {
            ManagePaperlessBillingFragment.getContentView(fragment).setResponse((PageNode) response);
            ManagePaperlessBillingFragment.getContentView(fragment).render(fragment.getView());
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
