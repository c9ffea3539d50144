package unnamed;

import com.cybemex.hss.myverizon.ui.fragments.profile.ManageAccountInfoFragment;

/**
 * Hands a detail page parsed for the manage account info screen to the screen's presenter; errors go to the screen.
 */
public class ManageAccountInfoCallback implements ResponseListener {

    private final ManageAccountInfoFragment fragment;

    public ManageAccountInfoCallback(ManageAccountInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onJsonSuccess(Object response) {
        Logger.debug(ManageAccountInfoFragment.getTag(fragment), "onJsonSuccess : " + response);
        BasePresenter presenter = ManageAccountInfoFragment.getPresenter(fragment);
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
