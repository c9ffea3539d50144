package unnamed;

import com.cybemex.hss.myverizon.ui.fragments.account.VerizonSelectsParticipationFragment;

/**
 * Hands the answer to a change of the selects participation to the screen; errors go to the screen.
 */
public class VerizonSelectsParticipationUpdateListener implements ResponseListener {

    private final VerizonSelectsParticipationFragment fragment;

    public VerizonSelectsParticipationUpdateListener(VerizonSelectsParticipationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onJsonSuccess(Object response) {
        if (response instanceof PageNode) {
            new PageView(fragment, (PageNode) response).bindView(fragment.getView());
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
