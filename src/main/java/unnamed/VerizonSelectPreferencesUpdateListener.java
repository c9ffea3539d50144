package unnamed;

import com.cybemex.hss.myverizon.ui.fragments.account.VerizonSelectPreferencesFragment;

/**
 * Hands the answer to a change of the selects preferences to the screen; errors go to the screen.
 */
public class VerizonSelectPreferencesUpdateListener implements ResponseListener {

    private final VerizonSelectPreferencesFragment fragment;

    public VerizonSelectPreferencesUpdateListener(VerizonSelectPreferencesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onJsonSuccess(Object response) {
        fragment.onJsonSuccess(response);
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
