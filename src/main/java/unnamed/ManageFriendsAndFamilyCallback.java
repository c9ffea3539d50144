package unnamed;

import com.cybemex.hss.myverizon.ui.fragments.profile.ManageFriendsAndFamilyFragment;

/**
 * Hands a detail page parsed for the friends and family screen to the screen's presenter; errors go to the screen.
 */
public class ManageFriendsAndFamilyCallback implements ResponseListener {

    private final ManageFriendsAndFamilyFragment fragment;

    public ManageFriendsAndFamilyCallback(ManageFriendsAndFamilyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onJsonSuccess(Object response) {
        Logger.debug(ManageFriendsAndFamilyFragment.getTag(fragment), "onJsonSuccess : " + response);
        BasePresenter presenter = ManageFriendsAndFamilyFragment.getPresenter(fragment);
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
