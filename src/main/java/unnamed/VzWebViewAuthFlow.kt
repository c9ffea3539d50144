package unnamed

import androidx.lifecycle.ViewModel

/**
 * View model of the carrier sign-in web view. Each action is forwarded to a service injected
 * through a setter; if that setter was never called, the action does nothing and the listener is
 * never invoked.
 */
class VzWebViewAuthFlow : ViewModel() {
    private var authenticationService: AuthenticationService? = null
    private var webViewService: ProfileManager? = null
    private var vzDefaultServices: CcidSessionManager? = null

    fun setVzAuthenticationService(vzAuthenticationService: AuthenticationService) {
        authenticationService = vzAuthenticationService
    }

    fun setVzWebViewService(vzWebViewService: ProfileManager) {
        webViewService = vzWebViewService
    }

    fun setVzDefaultServices(vzDefaultServices: CcidSessionManager) {
        this.vzDefaultServices = vzDefaultServices
    }

    /**
     * Opens the session once the web view has stored the access and ID tokens: the terms are
     * accepted for the signed-in user, and the listener gets onSuccess or onFailure.
     */
    fun requestWebViewSession(listener: AuthCallback) {
        webViewService?.acceptTos(listener)
    }

    /**
     * Fetches the signed-in user's profile into the given carrier context; completion gets a
     * success once the profile is stored, or the failure.
     */
    fun launchBlueBox(blueBoxContext: HashMap<String, Any>, completion: (Outcome<Void?>) -> Unit) {
        webViewService?.fetchUserProfile(completion, blueBoxContext)
    }

    fun sendKibanaLogs(logMessage: String?) {
        // Sends the message as a Kibana log. A null message is passed on unchanged.
        vzDefaultServices?.sendKibanaLogs(logMessage)
    }
}
