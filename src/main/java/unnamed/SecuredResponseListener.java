package unnamed;

import com.cybemex.hss.myverizon.ui.fragments.auth.SecuredAuthenticationFragment;

/**
 * Where the secured authentication screen's profile detail parse reports. The screen itself has
 * moved on by then, so the outcome is only logged under the screen's tag.
 */
public class SecuredResponseListener implements ResponseListener {

    private final SecuredAuthenticationFragment fragment;

    public SecuredResponseListener(SecuredAuthenticationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onJsonSuccess(Object json) {
        Logger.d(SecuredAuthenticationFragment.getLogTag(fragment), "profileDetail parsed: " + json);
    }

    @Override
    public void onJsonError(Object json) {
        Logger.w(SecuredAuthenticationFragment.getWarnTag(fragment), "profileDetail error: " + json);
    }

    @Override
    public void onException(Exception exception) {
        Logger.e(SecuredAuthenticationFragment.getErrorTag(fragment), "profileDetail failed: " + exception);
    }
}
