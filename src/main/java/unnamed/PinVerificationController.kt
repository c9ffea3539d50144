/*
 * Routes the PIN screen's actions to a recovery manager or to the session manager, each supplied
 * through a setter beforehand. A call whose service is unset does nothing.
 */
package unnamed

import androidx.lifecycle.ViewModel

class PinVerificationController : ViewModel() {
    private var authenticationService: AuthenticationService? = null
    private var pinService: RecoveryCcidManager? = null
    private var vzDefaultServices: CcidSessionManager? = null

    fun setAuthenticationService(vzAuthenticationService: AuthenticationService) {
        authenticationService = vzAuthenticationService
    }

    fun setPinService(vzPinService: RecoveryCcidManager) {
        pinService = vzPinService
    }

    fun setVzDefaultServices(vzDefaultServices: CcidSessionManager) {
        this.vzDefaultServices = vzDefaultServices
    }

    fun sendVerificationPin(
        status: Boolean,
        listener: AuthCallback,
        called: Boolean,
    ) {
        // Passes status and called through unchanged to sendCcidSetupStatus.
        pinService?.sendCcidSetupStatus(status, listener, called)
    }

    fun resendPin(listener: AuthCallback) {
        // Forwards to clearProfile on the session manager, not to the recovery manager.
        vzDefaultServices?.clearProfile(listener)
    }

    fun verifyPin(listener: AuthCallback) {
        // Forwards to saveDefaultRecoveryMethods, and no PIN value is passed from here.
        pinService?.saveDefaultRecoveryMethods(listener)
    }

}
