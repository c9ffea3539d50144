/*
 * Forwards the profile screen's request to a registration manager and its log messages to the
 * session manager, both supplied through setters.
 */
package unnamed

import androidx.lifecycle.ViewModel

class ProfileCreationController : ViewModel() {
    private var authenticationService: AuthenticationService? = null
    private var createProfileService: RegistrationManager? = null
    private var vzDefaultServices: CcidSessionManager? = null

    fun setAuthenticationService(vzAuthenticationService: AuthenticationService) {
        authenticationService = vzAuthenticationService
    }

    fun setCreateProfileService(vzCreateProfileService: RegistrationManager) {
        createProfileService = vzCreateProfileService
    }

    fun setVzDefaultServices(vzDefaultServices: CcidSessionManager) {
        this.vzDefaultServices = vzDefaultServices
    }

    fun fetchProfileOptions(listener: AuthCallback) {

        // Forwards to verifyRegistration, and does nothing until setCreateProfileService has been
        // called.
        createProfileService?.verifyRegistration(listener)
    }

    /**
     * Passes logMessage, possibly null, to sendKibanaLogs.
     */
    fun setDefaultServiceSession(logMessage: String?) {
        vzDefaultServices?.let {
            it.sendKibanaLogs(logMessage)
        }
    }

}
