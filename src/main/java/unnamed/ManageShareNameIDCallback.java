package unnamed;

import com.cybemex.hss.myverizon.ui.fragments.profile.ManageShareNameIDFragment;

/**
 * Hands a detail page parsed for the share name ID screen to the screen's presenter; errors go to the screen.
 */
public class ManageShareNameIDCallback implements ResponseListener {

    private final ManageShareNameIDFragment fragment;

    public ManageShareNameIDCallback(ManageShareNameIDFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onJsonSuccess(Object response) {
        Logger.debug(ManageShareNameIDFragment.getTag(fragment), "onJsonSuccess : " + response);
        BasePresenter presenter = ManageShareNameIDFragment.getPresenter(fragment);
        if (presenter != null) {
            presenter.update(response);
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
