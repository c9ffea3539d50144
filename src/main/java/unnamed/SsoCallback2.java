package unnamed;

import com.cybemex.hss.myverizon.ui.activities.SplashActivity;

/**
 * The splash screen's SSO answer: keeps the token (null when the device gave none) in the
 * activity and goes on to the push registration, which then launches the app.
 */
public class SsoCallback2 implements SsoCallback {
    private final SplashActivity activity;

    public SsoCallback2(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSsoResult(String token) {
        SplashActivity.setSsoToken(activity, token);
        SplashActivity.registerVnsStatic(activity);
    }
}
