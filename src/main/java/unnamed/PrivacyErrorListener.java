/*
 * Takes the result of parsing the privacy settings page. A ManagePrivacySettingsBean is stored on
 * the screen, handed to its content view and drawn into the screen's view, while JSON errors and
 * exceptions go straight to the screen's own handlers.
 */
package unnamed;

import com.cybemex.hss.mvm.beans.account.ManagePrivacySettingsBean;
import com.cybemex.hss.myverizon.ui.fragments.account.ManagePrivacySettingsFragment;

/**
 * Hands a privacy settings page parsed while the screen is shown to the screen; errors go to the screen.
 */
public class PrivacyErrorListener implements ResponseListener {

    private final ManagePrivacySettingsFragment fragment;

    public PrivacyErrorListener(ManagePrivacySettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onJsonSuccess(Object response) {
        // Any other success object is dropped with no effect, so the screen keeps what it showed
        // before.
        if (response instanceof ManagePrivacySettingsBean) {
            ManagePrivacySettingsFragment.setSettingsBean(fragment, (ManagePrivacySettingsBean) response);
            ManagePrivacySettingsFragment.getContentView(fragment).setResponse((ManagePrivacySettingsBean) response);
            ManagePrivacySettingsFragment.getContentView(fragment).render(fragment.getView());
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
