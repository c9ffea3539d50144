/*
 * Handles deep links whose scheme is "cs-" followed by the app's package name, reading the
 * activationKey and userId query parameters. When both are present and the key matches the in-app
 * activation key in the current configuration, it calls the callback's onActivated, but only if
 * in-app features are enabled there. The configuration is fetched again on every check, so a
 * changed key applies without rebuilding the handler.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

public class ActivationLinkHandler {
    public static final Logger3 logger = new Logger3(true);

    public final ConfigurationManager settingsProvider;
    public final ActivationCallback callback;
    public final Context appContext;

    public static interface ActivationCallback {
        void onActivated();
    }

    public ActivationLinkHandler(Context context, ActivationCallback callback, ConfigurationManager configurationManager) {
        this.appContext = context.getApplicationContext();
        this.callback = callback;
        this.settingsProvider = configurationManager;
    }

    public void handleDeepLink(Uri uri) {
        String scheme = uri.getScheme();
        // For a package named a.b only the scheme cs-a.b is handled; every other scheme is ignored
        // without any feedback.
        if ("cs-".concat(appContext.getPackageName()).equals(scheme)) {
            handleActivationUri(uri);
        }
    }

    public final void handleActivationUri(Uri uri) {
        String activationKey = uri.getQueryParameter("activationKey");
        String userId = uri.getQueryParameter("userId");
        // userId is only checked for being non-empty; its value is never compared with anything.
        if(!TextUtils.isEmpty(activationKey)
                && !TextUtils.isEmpty(userId)
                && isActivationKeyValid(activationKey)) {
            callback.onActivated();
        }
    }

    public final boolean isActivationKeyValid(String activationKey) {
        SdkSettings settings = settingsProvider.getConfiguration();

        // With no configuration loaded no key can match, so activation is refused.
        if(settings == null){
            return false;
        }

        SdkSettings.InAppConfig inAppConfig = settings.getProjectConfiguration().getInAppConfig();

        String internalActivationKey = inAppConfig.getActivationKey();
        if(!TextUtils.isEmpty(internalActivationKey) && internalActivationKey.equals(activationKey)) {
            // A matching key with in-app features disabled is logged and still refused.
            if(inAppConfig.isEnabled()) {
                return true;
            } else {
                logger.log("Contentsquare in-app features is disabled in the project configuration");
            }
        }
        return false;
    }
}
