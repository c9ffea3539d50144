/*
 * Holds the services that drive password creation and account registration, and forwards each user
 * action to one of them with the caller's AuthCallback. The services arrive through setters rather
 * than the constructor, so they must be set before any action. Until then each forwarding call
 * does nothing because of the safe calls, and results reach the caller only through the listener.
 */
package unnamed

import androidx.lifecycle.ViewModel

class PasswordCreationController : ViewModel() {
    private var authenticationService: AuthenticationService? = null
    private var createPasswordService: RegistrationService? = null
    private var vzDefaultServices: CcidSessionManager? = null

    fun setAuthenticationService(vzAuthenticationService: AuthenticationService) {
        authenticationService = vzAuthenticationService
    }

    fun setCreatePasswordService(vzCreatePasswordService: RegistrationService) {
        createPasswordService = vzCreatePasswordService
    }

    fun setVzDefaultServices(vzDefaultServices: CcidSessionManager) {
        this.vzDefaultServices = vzDefaultServices
    }

    fun fetchPasswordBlacklist(listener: AuthCallback) {
        createPasswordService?.fetchPasswordBlacklist(listener)
    }

    fun createPassword(
        password: String,
        confirmPassword: String,
        email: String,
        listener: AuthCallback,
    ) {
        createPasswordService?.registerUser(password, confirmPassword, email, listener)
    }

    /**
     * Forwards to fetchAuthSvcAccessToken on the registration service.
     */
    fun loadPasswordRules(listener: AuthCallback) {
        createPasswordService?.fetchAuthSvcAccessToken(listener)
    }

    fun registerAccount(
        firstName: String,
        lastName: String,
        zipCode: String,
        email: String,
        userRegContext: HashMap<String, Any?>,
        listener: AuthCallback,
    ) {
        // The cast is unchecked because generics are erased at runtime, so null values in
        // userRegContext reach updateProfile unchanged despite the non-null value type.
        createPasswordService?.updateProfile(firstName, lastName, zipCode, email, userRegContext as HashMap<String, Any>, listener)
    }

    /**
     * Forwards to acceptTerms on the registration service.
     */
    fun cancelPasswordCreation(listener: AuthCallback) {
        createPasswordService?.acceptTerms(listener)

    }

    fun verifyAccount(userRegContext: HashMap<String, Any?>, listener: AuthCallback) {
        createPasswordService?.fetchUserProfile(userRegContext as HashMap<String, Any>, listener)
    }

    /**
     * Passes logMessage, null included, to sendKibanaLogs. Nothing happens if no session manager
     * has been set.
     */
    fun setDefaultServiceCode(logMessage: String?) {
        vzDefaultServices?.let {
            it.sendKibanaLogs(logMessage)
        }
    }


}
