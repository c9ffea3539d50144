package unnamed;

import com.cybemex.hss.myverizon.ui.fragments.profile.ManageUserIDFragment;

/**
 * Hands a detail page parsed for the manage user ID screen to the screen's presenter; errors go to
 * the screen.
 */
public class ManageUserIDCallback implements ResponseListener {

    private final ManageUserIDFragment fragment;

    public ManageUserIDCallback(ManageUserIDFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onJsonSuccess(Object response) {
        Logger.debug(ManageUserIDFragment.getTag(fragment), "onJsonSuccess : " + response);
        BasePresenter presenter = ManageUserIDFragment.getPresenter(fragment);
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
