package unnamed;

import com.cybemex.hss.myverizon.ui.activities.SplashActivity;

/**
 * The splash screen's push (VNS) registration answer: whatever the registration gave, the app is
 * launched with the SSO token the activity holds.
 */
public class VnsCallbackImpl implements SsoCallback {
    private final SplashActivity activity;

    public VnsCallbackImpl(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSsoResult(String pushToken) {
        SplashActivity.launchWithToken(activity, SplashActivity.getSsoToken(activity));
    }
}
