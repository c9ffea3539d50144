/*
 * Forwards user profile edits to one manager and web-view loading to another, with log messages
 * going to the session manager. All targets are injected through setters, and each call does
 * nothing while its target is unset.
 */
package unnamed

import androidx.lifecycle.ViewModel

class UserProfileController: ViewModel() {
    private var authenticationService: AuthenticationService? = null
    private var userProfileService: UserProfileManager? = null
    private var webViewService: ProfileManager? = null
    private var vzDefaultServices: CcidSessionManager? = null

    fun setAuthenticationService(vzAuthenticationService: AuthenticationService) {
        authenticationService = vzAuthenticationService
    }

    fun setUserProfileService(vzUserProfileService: UserProfileManager){
        userProfileService = vzUserProfileService
    }

    fun setVzDefaultServices(vzDefaultServices: CcidSessionManager){
        this.vzDefaultServices = vzDefaultServices
    }

    fun setWebViewService(vzWebViewService: ProfileManager) {
        webViewService = vzWebViewService
    }

    fun updateUserProfile(
        zipCode: String,
        email: String,
        firstName: String,
        lastName: String,
        blueBoxContext: HashMap<String, Any>,
        listener: AuthCallback,
    ) {
        // Named arguments let this call list the fields in a different order from this method's
        // parameters without swapping any values.
        userProfileService?.updateProfile(firstName = firstName, lastName = lastName, zipCode = zipCode, email = email, blueBoxContext = blueBoxContext, listener = listener)
    }

    fun setDefaultServiceToken(logMessage: String?){
        vzDefaultServices?.let{
            it.sendKibanaLogs(logMessage)
        }
    }

    /**
     * fetchUserProfile takes its arguments in reverse order, with the completion first and
     * blueBoxContext second. The completion receives an Outcome carrying no payload.
     */
    fun loadBlueBoxWebView(blueBoxContext: HashMap<String, Any>,
                           completion: (Outcome<Void?>) -> Unit) {
        webViewService?.fetchUserProfile(completion,blueBoxContext)
    }

    fun loadProfileWebView(listener: AuthCallback) {
        // Forwards to acceptTos on the web-view manager with the same listener.
        webViewService?.acceptTos(listener)
    }



}
